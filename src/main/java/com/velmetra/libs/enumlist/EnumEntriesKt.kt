/*
 * Wraps an enum constants array as EnumEntries without copying it.
 */
package com.velmetra.libs.enumlist

public fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> = EnumEntriesList(entries)
