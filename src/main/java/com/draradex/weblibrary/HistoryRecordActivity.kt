/*
 * Shows the browser history in a list fed by the view model's history state, and reopens a tapped
 * record's URL in MainActivity.
 */
package com.draradex.weblibrary

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.draradex.weblibrary.acitivity.MainActivity
import com.draradex.weblibrary.adapter.HistoryAdapter
import com.velmetra.libs.binding.HistoryActivityBinding
import com.velmetra.libs.browser.BrowserViewModel
import com.velmetra.libs.browser.UiState
import kotlinx.coroutines.launch

/** The browser's history, newest first; a tap opens the page again, "clear" empties it. */
class HistoryRecordActivity : AppCompatActivity() {
    private val viewModel: BrowserViewModel by viewModels()
    private val adapter = HistoryAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = HistoryActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.recyclerView.adapter = adapter
        binding.backButton.setOnClickListener { finish() }
        binding.clearButton.setOnClickListener { viewModel.clearAllHistory() }
        // getItem can give null for a position outside the list, and the null URL is then passed
        // on to MainActivity as it is.
        adapter.setOnItemClickListener { _, _, position ->
            MainActivity.startWithUrl(adapter.getItem(position)?.url)
        }
        lifecycleScope.launch {
            // Any state other than Success, such as loading or error, shows an empty list rather
            // than keeping the records shown before.
            viewModel.historyState.collect { state ->
                adapter.submitList(if (state is UiState.Success) state.records else emptyList())
            }
        }
        // The load is asked for only after the collector has been launched.
        viewModel.loadHistory(0)
    }
}
