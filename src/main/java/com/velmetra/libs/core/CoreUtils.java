/*
 * Declares a final class that holds no state and defines no methods.
 */
package com.velmetra.libs.core;

public final class CoreUtils {
}
