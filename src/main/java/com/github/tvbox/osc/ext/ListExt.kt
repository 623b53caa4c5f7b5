/*
 * Inline predicate helpers for collections: find the first matching element, or remove only the
 * first match in place.
 */
package com.github.tvbox.osc.ext

inline fun <T> Collection<T>.firstMatching(predicate: (T) -> Boolean): T? {
    forEach { if(predicate(it)) return it }
    return null
}

inline fun <T> MutableCollection<T>.removeFirstMatching(predicate: (T) -> Boolean): Boolean {
    val each = iterator()
    while (each.hasNext()) {
        if(predicate(each.next())) {
            // Removing through the iterator avoids a concurrent modification error, and any later
            // matches are left in place.
            each.remove()
            return true
        }
    }
    return false
}
