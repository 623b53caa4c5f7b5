/*
 * Declares an empty final class with no members.
 */
package com.velmetra.libs.util;

public final class Marker {
}
