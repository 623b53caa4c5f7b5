/*
 * Stops at the first element that matches a predicate. findFirst returns that element or null, and
 * removeFirstMatch deletes it and reports whether a match was found.
 */
package com.velmetra.libs.ui

//<!--扩展了 Java 中的泛型接口 Collection，为其添加了两个泛型扩展函数-->
fun <T> Collection<T>.findFirst(predicate: (T) -> Boolean): T? {
    for (item in this) {
        if (predicate(item)) {
            return item
        }
    }
    return null
}

fun <T> MutableCollection<T>.removeFirstMatch(
    predicate: (T) -> Boolean
): Boolean {
    val iterator = this.iterator()
    while (iterator.hasNext()) {
        if (predicate(iterator.next())) {
            // Removing through the iterator avoids a ConcurrentModificationException during the
            // loop.
            iterator.remove()
            return true
        }
    }
    return false
}
