package com.github.tvbox.osc.ui.activity.mobile

import com.chad.library.adapter4.loadState.LoadState
import com.github.tvbox.osc.cache.RoomDataManger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Records shown per page of the history screen. */
private const val HISTORY_PAGE_SIZE = 30

/**
 * Reads the first page of the watch history (off the main thread) and shows it, ending the
 * pull-to-refresh.
 */
suspend fun collectHistory(fragment: MobileHistoryFragment) {
    showHistory(fragment, 1)
    withContext(Dispatchers.Main) {
        fragment.binding.refreshLayout.isRefreshing = false
    }
}

/** Shows the history up to the given page; loading ends once a page comes back short. */
suspend fun loadMoreDataTask(page: Int, fragment: MobileHistoryFragment) {
    showHistory(fragment, page)
}

private suspend fun showHistory(fragment: MobileHistoryFragment, page: Int) {
    val list = RoomDataManger.getVodRecords(page * HISTORY_PAGE_SIZE)
    withContext(Dispatchers.Main) {
        fragment.historyGridAdapter.submitList(list.toMutableList())
        fragment.adapterHelper?.trailingLoadState = LoadState.NotLoading(list.size < page * HISTORY_PAGE_SIZE)
    }
}
