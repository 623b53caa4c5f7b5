/*
 * A growable array of atomic slots that may contain gaps, where unset slots read as null. Reads
 * past the end return null. Writes past the end copy into a larger array and publish it through
 * the volatile field.
 */
package com.velmetra.libs.coroutines2

import java.util.concurrent.atomic.AtomicReferenceArray

/**
 * 允许有空洞。
 */
internal class ResizableArray<T>(
    size: Int
) {

    @Volatile
    private var array = AtomicReferenceArray<T?>(size)

    fun size(): Int = array.length()

    fun get(index: Int): T? {
        val currentArray = array
        return if (index < currentArray.length()) currentArray[index] else null
    }

    fun set(index: Int, value: T) {
        val currentArray = array

        if (index < currentArray.length()) {
            currentArray[index] = value
            return
        }

        // The new length is the larger of index + 1 and double the old length: writing index 10
        // into a length-4 array gives max(11, 8) = 11.
        val newArray = AtomicReferenceArray<T?>((index + 1).coerceAtLeast(currentArray.length() * 2))

        for (j in 0 until currentArray.length()) {
            newArray[j] = currentArray[j]
        }

        newArray[index] = value
        array = newArray
    }
}
