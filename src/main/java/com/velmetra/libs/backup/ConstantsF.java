/*
 * Declares an empty final class with no fields or methods.
 */
package com.velmetra.libs.backup;

public final class ConstantsF {
}
