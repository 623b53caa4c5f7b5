/*
 * Exposes an enum constants array as a fixed-size list whose lookups use ordinals instead of
 * scanning. When serialized, it is written as an EnumEntriesSerialized proxy rather than as the
 * array.
 */
package com.velmetra.libs.enumlist

import com.velmetra.libs.collections.BaseList
import java.io.Serializable

class EnumEntriesList<T : Enum<T>>(private val entries: Array<T>) : BaseList<T>(), EnumEntries<T>, Serializable {
    override val size: Int get() = entries.size

    override fun get(index: Int): T {
        BaseList.checkElementIndex(index, entries.size)
        return entries[index]
    }

    // We expect ordinals to be correct here
    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        // A constant whose ordinal slot holds another value or lies past the array gives -1.
        return if (entries.getOrNull(ordinal) != element) {
            -1
        } else {
            ordinal
        }
    }

    /**
     * Enum constants are distinct, so the first and last index always agree.
     */
    override fun lastIndexOf(element: T): Int = indexOf(element)

    override fun contains(element: T): Boolean = entries.getOrNull(element.ordinal) == element


    private fun writeReplace(): Any = EnumEntriesSerialized(entries)
}
