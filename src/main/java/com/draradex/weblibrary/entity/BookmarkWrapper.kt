/*
 * Wraps a BookmarkRecord, whose isSelected value is always fixed at true.
 */
package com.draradex.weblibrary.entity

import room.entity.BookmarkRecord

class BookmarkWrapper(
    var record: BookmarkRecord,
) {
    val isSelected: Boolean = true
}
