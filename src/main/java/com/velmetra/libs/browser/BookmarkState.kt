/*
 * Four bookmark states: idle, a loaded list, an error message, or a count.
 */
package com.velmetra.libs.browser

import room.entity.BookmarkRecord

sealed class BookmarkState {
    data object BookmarkIdle : BookmarkState()

    /**
     * List entries may be null.
     */
    data class BookmarksEvent(val bookmarks: List<BookmarkRecord?>) : BookmarkState()

    data class BookmarkError(val message: String) : BookmarkState()

    data class BookmarkCount(val count: Int) : BookmarkState()
}
