/*
 * Shows the saved collection as a grid or list, read from the Room store, and lets the user open,
 * delete or clear entries. init builds the view: it attaches the adapter, wires pull-to-refresh
 * and the item listeners, and starts initData. initData re-reads all collected items each time the
 * view lifecycle resumes and submits them on the main thread. A long press removes the row from
 * the adapter at once and deletes the record on an IO thread, while clearCollect deletes every
 * listed record. loadJob keeps a single loading coroutine alive at a time.
 */
package com.github.tvbox.osc.ui.activity.mobile

import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.ThreadUtils
import com.github.tvbox.osc.cache.RoomDataManger
import com.github.tvbox.osc.cache.VodCollect
import com.github.tvbox.osc.databinding.MobileActivityCollectBinding
import com.github.tvbox.osc.ui.activity.mobile.adapter.MobileCollectGridAdapter
import com.hjq.toast.Toaster
import com.movie.libutils.FastKVExt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MobileCollectFragment : MobileBaseFragment<MobileActivityCollectBinding>() {

    companion object {
        fun newInstance(): MobileCollectFragment {
            return MobileCollectFragment()
        }
    }

    /**
     * Created on first use without any locking.
     */
    private val collectGridAdapter: MobileCollectGridAdapter by lazy(LazyThreadSafetyMode.NONE) { MobileCollectGridAdapter() }

    /**
     * The running load coroutine. It is cancelled before a new one starts, so repeated refreshes
     * do not stack several repeating collectors.
     */
    private var loadJob: Job? = null

    private fun initData() {
        // The database read runs on IO each time the view lifecycle reaches RESUMED, and the UI
        // update follows.
        loadJob?.cancel()
        loadJob = lifecycleScope.launch(Dispatchers.IO) {
            //在协程中如果加载了生命周期，那么就不需要考虑协程取消了
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                val list = withContext(Dispatchers.IO) { RoomDataManger.getAllCollect() }
                // The block runs on IO, so UI work switches to Main: it stops the refresh spinner
                // and reapplies the grid or linear style that matches the adapter's isGrid.
                withContext(Dispatchers.Main) {
                    collectGridAdapter.submitList(list?.toMutableList())
                    binding.refreshLayout?.isRefreshing = false;
                    if (collectGridAdapter.isGrid) {
                        binding.mGridView?.setGridStyle()
                    } else {
                        binding.mGridView?.setLinearStyle()
                    }
                }
            }
        }
    }

    private fun initView() {
        binding.mGridView?.adapter = collectGridAdapter;
        binding.mGridView?.enableTouchConflict(false);
        // Each pull cancels the current load and starts a fresh one through initData.
        binding.refreshLayout?.setOnRefreshListener {
            initData()
        }

        initData();
        // Both ids are read from the clicked item; if it is null, nulls are passed to
        // startActivity.
        collectGridAdapter.setOnItemClickListener { adapter, view, position ->
            MobilePlayActivity.startActivity(
                requireActivity(), collectGridAdapter.getItem(position)?.vodId,
                collectGridAdapter.getItem(position)?.sourceKey,
            )
        }

        // The item is captured before removeAt, so the background delete and the toast still have
        // its keys and name. Returning true marks the long press as consumed.
        collectGridAdapter.setOnItemLongClickListener { adapter, view, position ->
            val item = collectGridAdapter.getItem(position)
            collectGridAdapter.removeAt(position)
            ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<VodCollect>() {
                override fun doInBackground(): VodCollect? {
                    RoomDataManger.deleteVodCollect(item?.sourceKey, item?.vodId)
                    return item
                }

                override fun onSuccess(result: VodCollect?) {
                    Toaster.showShort(result?.name + "已取消收藏")
                }
            })
            return@setOnItemLongClickListener true
        }

        // Reapplies the current span count, falling back to 3 when the grid view or its count is
        // null.
        binding.mGridView?.setSpanCount(binding.mGridView?.spanCount ?: 3)
    }

    /**
     * The deletes run one by one by id on the calling thread, and only then is the adapter
     * emptied.
     */
    fun clearCollect() {
        for (item in collectGridAdapter.items) {
            RoomDataManger.deleteCollectById(item.id);
        }
        collectGridAdapter.submitList(ArrayList());
        Toaster.show("收藏已清空");
    }


    override fun init() {
        initView()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // When the stored PAD_SETTING value is non-zero, a configuration change leaves the span
        // count alone. At the default 0 it is reapplied as in initView.
        if (FastKVExt.getInt("PAD_SETTING", 0) != 0) return
        binding.mGridView?.setSpanCount(binding.mGridView?.spanCount ?: 3)
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): MobileActivityCollectBinding {
        // Uses the fragment's own layoutInflater instead of the inflater parameter. attachToParent
        // is false because the fragment manager adds the root view itself.
        return MobileActivityCollectBinding.inflate(layoutInflater, container, false)
    }

    override fun onResume() {
        super.onResume()

    }


}
