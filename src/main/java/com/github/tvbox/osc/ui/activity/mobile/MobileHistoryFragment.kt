/*
 * Shows the user's watch history in a paged, pull-to-refresh list with a search box, long-press
 * deletion and a recovery path for records whose source is gone. initData keeps one coroutine that
 * collects history while the fragment is resumed, and the trailing load-state footer asks for
 * later pages through loadMoreData. A click either opens the player or, when the record's source
 * is missing from the config, runs searchAndJump. That method spreads name searches over a thread
 * pool and watches sourceViewModel.searchResult; the first exact name match re-keys the stored
 * record and opens it. A 3-second timer, dismissing the dialog and pressing back all end the
 * search through stopSearch, which tolerates repeated calls.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package com.github.tvbox.osc.ui.activity.mobile

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.Configuration
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.github.tvbox.osc.api.ApiConfig
import com.github.tvbox.osc.bean.AbsXml
import com.github.tvbox.osc.bean.Movie
import com.github.tvbox.osc.bean.SourceBean
import com.github.tvbox.osc.bean.VodInfo
import com.github.tvbox.osc.cache.RoomDataManger
import com.github.tvbox.osc.databinding.MobileFragmentHistoryBinding
import com.github.tvbox.osc.ui.activity.mobile.adapter.MobileHistoryGridAdapter
import com.github.tvbox.osc.util.SearchHelper
import com.github.tvbox.osc.viewmodel.SourceViewModel
import com.hjq.toast.Toaster
import com.kaopiz.kprogresshud.KProgressHUD
import com.chad.library.adapter4.loadState.trailing.DefaultTrailingLoadStateAdapter
import com.movie.libutils.FastKVExt
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MobileHistoryFragment : MobileBaseFragment<MobileFragmentHistoryBinding>() {

    companion object {
        /**
         * Takes no arguments, so every instance starts with the same empty state.
         */
        fun newInstance(): MobileHistoryFragment {
            return MobileHistoryFragment()
        }
    }

    // 历史记录列表适配器
    internal val historyGridAdapter: MobileHistoryGridAdapter by lazy(LazyThreadSafetyMode.NONE) {
        MobileHistoryGridAdapter()
    }

    /**
     * Null until init builds it. It wraps historyGridAdapter with a load-more footer, and its
     * adapter, not historyGridAdapter itself, is the one set on the RecyclerView.
     */
    internal var adapterHelper: QuickAdapterHelper? = null

    /**
     * Created once, so each removeItemDecoration call in checkAdapterStyle is given the same
     * instance.
     */
    private val linearDecoration by lazy {
        linearDecration()
    }

    // 获取sourceViewModel方法
    private val sourceViewModel by lazy {
        // Scoped to this fragment, so every search and its searchResult observers share one view
        // model instance.
        ViewModelProvider(this)[SourceViewModel::class.java]
    }

    // 预计搜索超时
    private var countDownTimer: CountDownTimer? = null

    // 主动取消
    @Volatile
    private var isStop = false

    /**
     * The coroutine from the latest initData call. It is cancelled before a new one starts, so
     * only one history collector runs at a time.
     */
    private var historyJob: Job? = null

    // The records shown before the search box was typed in, which every filter starts from.
    private var unfilteredHistory: List<VodInfo>? = null

    // 预计搜索超时提示
    private val progressDialog: KProgressHUD by lazy(LazyThreadSafetyMode.NONE) {
        // Built on first use from the current context, so the fragment must be attached by then.
        // Being cancellable lets back dismiss it, which fires the listener installed in
        // searchAndJump.
        KProgressHUD
            .create(context)
            .setCancellable(true)
            .setDetailsLabel("搜索视频中")
            .setLabel("请稍后")
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setDimAmount(0.5f)
    }

    // 获得进度条的dilog
    private fun getDialog(): Dialog? {
        // Reads KProgressHUD's private mProgressDialog field by reflection to reach the underlying
        // Dialog. It returns null if the field is missing or inaccessible; then no dismiss
        // listener is set, and only the timer or a match ends the search.
        try {
            var field = progressDialog.javaClass.getDeclaredField("mProgressDialog")
            field.isAccessible = true
            return field[progressDialog] as Dialog
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        return null
    }

    // 配置列表样式库
    private fun linearDecration() = object : RecyclerView.ItemDecoration() {}

    // 切换视图
    private fun checkAdapterStyle() {
        // 如果fragment没有和Activity绑定，就什么也不干
        if (isAdded == false) return
        // The decoration is removed before restyling so repeated style switches cannot stack
        // decorations.
        binding.mGridView.removeItemDecoration(linearDecoration)
        if (!historyGridAdapter.isGrid) {
            binding.mGridView.setLinearStyle()
        } else {
            binding.mGridView.setGridStyle()
        }
        // 需要动态刷新布局
        binding.mGridView.setSpanCount(binding.mGridView.spanCount)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 如果开启了平板视图
        if (FastKVExt.getInt("PAD_SETTING", 0) != 0) return
        // Setting the current span count again forces a relayout after rotation. This is skipped
        // when PAD_SETTING is nonzero (its default is 0).
        binding.mGridView.setSpanCount(binding.mGridView.spanCount)
    }

    /**
     * Null whenever no search is running; each searchAndJump creates a new pool, and stopSearch
     * shuts it down and clears it.
     */
    private var searchExecutorService: ExecutorService? = null

    // 源不存在时，搜索同名视频并跳转播放
    @SuppressLint("NotifyDataSetChanged")
    private fun searchAndJump(info: VodInfo?) {
        // With 10 threads, a list of 25 source keys runs 10 requests at once and queues the other
        // 15.
        searchExecutorService = Executors.newFixedThreadPool(10)
        val searchRequestList: MutableList<String> = ArrayList()
        // A separate list, so moving the home source below leaves ApiConfig's own list unchanged.
        val siteKey: MutableList<SourceBean> = ArrayList<SourceBean>()
        val apiConfig: ApiConfig = ApiConfig.getInstance()
        val sourceBeanList = apiConfig.searchableList
        siteKey.addAll(sourceBeanList)
        val home = apiConfig.homeSourceBean

        // The home source goes to the front so its request is submitted first; for example [A,
        // Home, B] becomes [Home, A, B].
        if (home != null) {
            siteKey.remove(home)
            siteKey.add(0, home)
        }
        searchRequestList.add("")
        // A source is queued only if it is non-null, searchable and has its key in
        // SearchHelper.checkedSources.
        for (bean: SourceBean? in siteKey) {
            if ((bean != null) && bean.isSearchable() && SearchHelper.checkedSources.containsKey(bean.key)) searchRequestList.add(
                bean.key
            )
        }
        // Cleared before submitting, so a flag left by an earlier search does not block this one.
        isStop = false
        // 执行请求
        for (key: String in searchRequestList) {
            if (isStop) {
                return
            }
            searchExecutorService?.let {
                it.execute {
                    // An exception from one source's request is swallowed; that source simply
                    // yields no result.
                    try {
                        // A task that starts after cancellation asks the main thread to run
                        // stopSearch and sends no request.
                        if (isStop) {
                            // 发出取消请求
                            ThreadUtils.runOnUiThread { stopSearch() }
                            return@execute
                        }
                        sourceViewModel.getSearch(key, info?.name)
                    } catch (_: Exception) {
                    }
                }
            }
        }
        // 显示进度条
        progressDialog.show()
        // 3秒超时弹窗
        countDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            // Runs after 3000 ms with no match. Dismissing the HUD also triggers the dismiss
            // listener, which calls stopSearch a second time; the method's null checks make that
            // second call do nothing. The fast search then opens with the record's name, or an
            // empty string when the record is null.
            override fun onFinish() {
                isStop = true
                progressDialog.dismiss()
                stopSearch()
                Toaster.show("没有搜索到对应的视频，重新发起搜索")
                MobileFastSearchActivity.startSearch(info?.name ?: "")
            }
        }.start()
        // 当用户点击返回直接取消搜索
        getDialog()?.setOnDismissListener {
            // Runs on every dismiss: user cancel, timeout, or a successful match in searchData.
            isStop = true
            stopSearch()
        }
        // The observer is bound to this fragment's lifecycle and is removed on the first matching
        // result or when the search stops.
        sourceViewModel.searchResult.observe(
            this
        ) { absXml: AbsXml? -> searchData(absXml, info) }
    }

    /**
     * 处理来自服务端搜索结果过滤并匹配到一个结果后发起跳转
     *
     * @param absXml
     */
    // 将源的sourceKey以及Id获取到之后，就调用跳转播放
    private fun searchData(absXml: AbsXml?, vod: VodInfo?) {
        // A null or empty videoList gives a size of 0, so the result is ignored; each source's
        // result arrives here separately.
        if (absXml?.movie?.videoList?.size ?: 0 > 0) {
            val data: MutableList<Movie.Video> =
                absXml?.movie?.videoList ?: mutableListOf()
            // The first video whose name exactly equals the record's name wins, and later results
            // are dropped because the observer is removed.
            for (video: Movie.Video in data) {
                if (video.name == vod?.name) {
                    stopSearch()
                    // 取消所有观察者的观察
                    sourceViewModel.searchResult.removeObservers(this)
                    // The record is deleted under its old key before the key changes and
                    // re-inserted under the new one, so it moves instead of being duplicated.
                    RoomDataManger.delete(vod?.sourceKey, vod)
                    vod?.sourceKey = video.sourceKey
                    vod?.id = video.id
                    RoomDataManger.insertVodRecord(vod?.sourceKey, vod)
                    progressDialog.dismiss()
                    MobilePlayActivity.startActivity(context, video.id, video.sourceKey)
                    return
                }
            }
        }
    }

    // 停止搜索任务
    private fun stopSearch() {
        // shutdownNow interrupts running tasks and drops queued ones. Each field is null-checked,
        // so calling this twice is harmless.
        searchExecutorService?.let {
            it.shutdownNow()
            searchExecutorService = null
        }
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        sourceViewModel.searchResult.removeObservers(this)
    }

    // 清空数据

    @SuppressLint("NotifyDataSetChanged")
    fun clearHistory() {
        // 清空所有数据
        historyGridAdapter.submitList(arrayListOf())
        // Runs on the caller's thread right after the list is emptied.
        RoomDataManger.clearAll()
        Toaster.show("历史记录已清空")
    }

    /**
     * Starts at 1. onLoad increments it before requesting, so the first load-more asks for page 2,
     * while onFailRetry asks again for the same page.
     */
    private var page = 1;

    /**
     * Runs in lifecycleScope on the IO dispatcher, so the task is cancelled when the fragment's
     * lifecycle is destroyed.
     */
    private fun loadMoreData(page: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            loadMoreDataTask(page, this@MobileHistoryFragment)
        }
    }




    private fun loadHistoryFromServer() {
    }

    private fun initData() {
        historyJob?.cancel()
        // Launched on the IO dispatcher; the fragment itself is passed to collectHistory.
        historyJob = lifecycleScope.launch(Dispatchers.IO) {
            // Collection restarts each time the fragment reaches RESUMED and is cancelled when it
            // leaves. Each refresh replaces the previous such coroutine.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                collectHistory(this@MobileHistoryFragment)
            }
        }
    }

    // 初始化控件
    override fun init() {

        adapterHelper = QuickAdapterHelper.Builder(historyGridAdapter).apply {

            setTrailingLoadStateAdapter(DefaultTrailingLoadStateAdapter().apply {
                this.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
                    override fun onFailRetry() {
                        loadMoreData(page);
                    }

                    override fun onLoad() {
                        page++;
                        loadMoreData(page);
                    }

                    // Paging is refused while pull-to-refresh is active, so the two loads never
                    // overlap.
                    override fun isAllowLoading(): Boolean {
                        // fix conflict refresh and loadmore
                        return !binding.refreshLayout.isRefreshing;
                    }
                })
            })
        }.build();
        binding.mGridView.adapter = adapterHelper?.adapter

        // 加载历史记录
        loadHistoryFromServer();
        binding.mGridView.enableTouchConflict(false);
        // A refresh restarts collection from scratch through initData.
        binding.refreshLayout.setOnRefreshListener {
            initData()
        }
        initData();
        // 重写历史记录点击事件把数据跳转到播放活动中

        historyGridAdapter.setOnItemClickListener { adapter, view, position ->
            val it = historyGridAdapter.getItem(position)
            val apiConfig: ApiConfig = ApiConfig.getInstance()
            // A null source means the record's sourceKey is no longer in the loaded config, so the
            // video is searched for by name.
            if (apiConfig.getSource(it?.sourceKey) == null) {
                searchAndJump(it);
            } else {
                MobilePlayActivity.startActivity(context, it?.id, it?.sourceKey)
            }

        }
        historyGridAdapter.setOnItemLongClickListener { adapter, view, position ->
            val vodInfo = historyGridAdapter.getItem(position);
            // The item leaves both the visible list and the filter snapshot at once. The snapshot
            // comparison is by identity, so clearing the filter cannot bring the item back before
            // the database delete finishes on the IO thread.
            historyGridAdapter.removeAt(position);
            unfilteredHistory = unfilteredHistory?.filter { it !== vodInfo }
            ThreadUtils.executeByIo(object: ThreadUtils.SimpleTask<VodInfo?>(){
                override fun doInBackground(): VodInfo? {
                    RoomDataManger.delete(vodInfo?.sourceKey, vodInfo)
                    return vodInfo;
                }

                override fun onSuccess(result: VodInfo?) {
                    Toaster.showShort("已删除${result?.name}");

                }
            })

            // 返回true消费事件，不然会触发onItemClick
            return@setOnItemLongClickListener true;
        }
        binding.searchHistory.addTextChangedListener(object : TextWatcher {
            @SuppressLint("NotifyDataSetChanged")
            override fun afterTextChanged(s: Editable?) {

                // Clearing the box drops the snapshot and reloads the full history through
                // initData.
                if (s == null || s.isEmpty()) {
                    // 列表还原
                    unfilteredHistory = null
                    initData();
                } else {
                    // Filters the records shown before typing began with a case-sensitive
                    // substring match. Items with a null name are dropped.
                    val data = unfilteredHistory ?: historyGridAdapter.items.also { unfilteredHistory = it };
                    // The first keystroke saves the visible items as the snapshot, and later
                    // keystrokes filter that snapshot. With snapshot [Alpha, Beta], typing "a"
                    // keeps both, "al" keeps none, and backspacing to "a" restores both.
                    val filter = data.filter {
                        return@filter it?.name?.contains(s.toString()) == true;
                    }
                    historyGridAdapter.submitList(filter.toMutableList());
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    /**
     * A non-null timer means a search is still running, so it is stopped before normal back
     * handling.
     */
    override fun onBackClick(): Boolean {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            stopSearch()
        }
        return super.onBackClick();
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MobileFragmentHistoryBinding {
        // Not attached to the container; the base fragment decides where the root view goes.
        return MobileFragmentHistoryBinding.inflate(layoutInflater, container, false);
    }
}
