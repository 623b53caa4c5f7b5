/*
 * Adds null-tolerant content comparison for short, int, byte and long arrays, each delegating to
 * java.util.Arrays.equals; the file annotations merge these functions into a shared JVM facade
 * class.
 */
@file:JvmName("PrimitiveArrayEqualsKt")
@file:JvmMultifileClass

package com.velmetra.libs.arrays

import java.util.Arrays

// Content comparison; either side may be null.
fun ShortArray?.contentEquals(other: ShortArray?): Boolean {
    return Arrays.equals(this, other)
}

/**
 * Two null arrays are equal, a null and a non-null array are not, and otherwise the lengths and
 * every element must match.
 */
fun IntArray?.contentEquals(other: IntArray?): Boolean {
    return Arrays.equals(this, other)
}

fun ByteArray?.contentEquals(other: ByteArray?): Boolean {
    return Arrays.equals(this, other)
}

fun LongArray?.contentEquals(other: LongArray?): Boolean {
    return Arrays.equals(this, other)
}
