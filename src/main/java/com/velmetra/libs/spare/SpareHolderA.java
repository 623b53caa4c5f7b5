/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.velmetra.libs.spare;

public final class SpareHolderA {
}
