/*
 * Declares an empty final class with no fields or methods.
 */
package com.velmetra.libs.marker2;

public final class MarkerOne {
}
