/*
 * A read-only list of one enum type's constants. Because it is sealed, its implementations stay in
 * this module and package.
 */
package com.velmetra.libs.enumlist

sealed interface EnumEntries<E : Enum<E>> : List<E> {
}
