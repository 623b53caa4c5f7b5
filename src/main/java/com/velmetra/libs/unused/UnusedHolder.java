/*
 * Declares an empty final class; it defines no fields or methods.
 */
package com.velmetra.libs.unused;

public final class UnusedHolder {
}
