/*
 * Wraps a bookmark record with a mutable enabled flag, true by default.
 */
package com.velmetra.libs.bookmark2

import room.entity.BookmarkRecord

class BookmarkItem(
    var bookmark: BookmarkRecord
) {
    var enabled: Boolean = true
}
