/*
 * Declares an empty final class with no fields or methods.
 */
package com.velmetra.libs.reserved;

public final class Placeholder {
}
