/*
 * Wraps the bookmark and history DAOs for the browser UI. Each write runs in viewModelScope and
 * reports failures through state flows: bookmark failures go to bookmarkState and history failures
 * go to historyState. loadHistory keeps at most one history collection alive, and its results
 * drive historyState. Every launched coroutine ends when the ViewModel is cleared.
 */
package com.velmetra.libs.browser

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import room.BrowserDatabase
import room.dao.BookmarkDao
import room.dao.HistoryDao
import room.entity.BookmarkRecord
import room.entity.HistoryRecord

class BrowserViewModel : ViewModel() {
    /**
     * Both DAOs are fetched once, at construction, from the database that getInstance returns for
     * the application context from Utils.getApp().
     */
    private val bookmarkDao: BookmarkDao = BrowserDatabase.getInstance(Utils.getApp()).bookmarkDao()
    private val historyDao: HistoryDao = BrowserDatabase.getInstance(Utils.getApp()).historyDao()

    /**
     * Starts idle and changes only when a bookmark write fails or getBookmarkCount collects a
     * count.
     */
    private val bookmarkMutableState = MutableStateFlow<BookmarkState>(BookmarkState.BookmarkIdle)
    val bookmarkState: StateFlow<BookmarkState> = bookmarkMutableState.asStateFlow()

    private val mutableOffset = MutableStateFlow<Int>(0)
    private val offset: StateFlow<Int> = mutableOffset

    /**
     * Stays Loading until loadHistory collects a result or a history write fails.
     */
    private val historyMutableState = MutableStateFlow<UiState>(UiState.Loading)
    val historyState = historyMutableState.asStateFlow()

    private val statusMutable = MutableStateFlow<UiState>(UiState.Empty)
    private val status = statusMutable.asStateFlow()

    // 添加书签
    fun addBookmark(title: String, url: String, logoUrl: String? = null, ext: String? = null) {
        // Returns at once; a successful insert leaves bookmarkState unchanged, so callers hear
        // back only on failure.
        viewModelScope.launch {
            try {
                val bookmark = BookmarkRecord(
                    url = url,
                    name = title,
                    logoUrl = logoUrl,
                    timestamp = System.currentTimeMillis(),
                    ext = ext
                )
                // The id that insert returns is not kept here, unlike the overload that takes a
                // record.
                bookmarkDao.insert(bookmark)

            } catch (e: Exception) {
                bookmarkMutableState.value = BookmarkState.BookmarkError("Failed to add bookmark: ${e.message}")
            }
        }
    }

    // 添加书签
    fun addBookmark(bookmark: BookmarkRecord) {
        viewModelScope.launch {
            try {
                // The stored id goes back into the record, so a tile showing it can be changed or
                // deleted at once.
                bookmark.id = bookmarkDao.insert(bookmark)

            } catch (e: Exception) {
                bookmarkMutableState.value = BookmarkState.BookmarkError("Failed to add bookmark: ${e.message}")
            }
        }
    }

    /**
     * Like the other writes, success is silent and only a failure reaches bookmarkState.
     */
    fun deleteBookmark(bookmark: BookmarkRecord) {
        viewModelScope.launch {
            try {
                bookmarkDao.delete(bookmark)
            } catch (e: Exception) {
                bookmarkMutableState.value = BookmarkState.BookmarkError("Failed to delete bookmark: ${e.message}")
            }
        }
    }

    fun updateBookmark(bookmark: BookmarkRecord) {
        viewModelScope.launch {
            try {
                bookmarkDao.update(bookmark)
            } catch (e: Exception) {
                bookmarkMutableState.value = BookmarkState.BookmarkError("Failed to update bookmark: ${e.message}")
            }
        }
    }


    // 扩展：观察书签总数
    fun getBookmarkCount() {
        // This collection lasts until viewModelScope is cancelled, and each new count replaces
        // whatever bookmarkState held, including an earlier error.
        viewModelScope.launch {
            bookmarkDao.getBookmarkCount().collect { count ->
                bookmarkMutableState.value = BookmarkState.BookmarkCount(count)
            }
        }
    }

    // 扩展：分页获取书签
    suspend fun fetchBookmarksPage(offset: Int, limit: Int): List<BookmarkRecord> {
        // Runs in the caller's coroutine and passes offset and limit through unchanged; a null
        // result from the DAO becomes an empty list, so callers never get null.
        return bookmarkDao.getBookmarksByPage(offset, limit) ?: emptyList()
    }

    /**
     * The caller supplies host separately; it is not taken from url here.
     */
    fun addHistoryRecord(title: String, url: String, logoUrl: String?, host: String, ext: String? = null) {
        viewModelScope.launch {
            try {
                val record = HistoryRecord(
                    url = url,
                    name = title,
                    logoUrl = logoUrl,
                    timestamp = System.currentTimeMillis(),
                    ext = ext,
                    host = host
                )
                historyDao.insert(record)
            } catch (e: Exception) {
                // A failed write replaces whatever historyState showed, even a loaded Success
                // list.
                historyMutableState.value = UiState.Error("Failed to add history record: ${e.message}")
            }
        }
    }

    // 清空历史
    fun clearAllHistory() {
        viewModelScope.launch {
            try {
                // If the flow collected by loadHistory re-emits on table changes, it then delivers
                // an empty result and historyState becomes Empty.
                historyDao.deleteAll()
            } catch (e: Exception) {
                historyMutableState.value = UiState.Error("Failed to clear history: ${e.message}")
            }
        }
    }

    /**
     * Holds the running history collection so that the next loadHistory call can cancel it.
     */
    private var historyJob: Job? = null

    fun loadHistory(offset: Int) {
        // Cancelling first stops the old collector from overwriting historyState with results for
        // the previous offset.
        historyJob?.cancel()
        historyJob = viewModelScope.launch {
            // Each call launches a new collection; the collection started by the previous call
            // is cancelled first.
            historyDao.getHistoryWithOffset(offset)
                .catch {
                    // After catch handles an upstream error the flow completes, so historyState
                    // stops updating until loadHistory is called again.
                    error ->
                    historyMutableState.value = UiState.Error(error.message ?: "Unknown error")
                }
                .collect { records ->
                    historyMutableState.value = if (records.isNullOrEmpty()) UiState.Empty else UiState.Success(records)
                }
        }
    }

}
