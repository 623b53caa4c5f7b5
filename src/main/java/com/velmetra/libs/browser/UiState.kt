/*
 * Lists the states the history list can show: loading, empty, records, or an error message.
 */
package com.velmetra.libs.browser

import room.entity.HistoryRecord

// 密封类表示所有可能的状态
sealed class UiState {
    data object Loading : UiState()

    data object Empty : UiState()

    data class Success(val records: List<HistoryRecord>) : UiState()

    data class Error(val message: String) : UiState()
}
