/*
 * Shows one category's video list in a fragment, fetched page by page through SourceViewModel and
 * displayed in a grid or linear list with a trailing load-more footer. onResume and initData call
 * loadData, which asks the view model for the current page of sortData. The listResult observer
 * fills the adapter, advances page and sets the footer state against maxPage. Opening a folder
 * item pushes the current sortData.id onto iDstack and swaps in the folder id; onBackClick pops
 * that stack to go back up. The isLoad flag stops repeat fetches on resume, and the refresh and
 * filter paths clear it and reset page to 1.
 */
package com.github.tvbox.osc.ui.activity.mobile

import android.content.Intent
import android.content.res.Configuration
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.github.tvbox.osc.api.ApiConfig
import com.github.tvbox.osc.bean.MovieSort
import com.github.tvbox.osc.databinding.MobileFragmentGridBinding
import com.github.tvbox.osc.ui.activity.mobile.adapter.MobileGridAdapter
import com.github.tvbox.osc.ui.activity.mobile.dialog.MobileFilterDialog
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.github.tvbox.osc.util.FastClickCheckUtil
import com.github.tvbox.osc.viewmodel.SourceViewModel
import com.hjq.toast.Toaster
import com.movie.libutils.DefaultTrailingLoadStateAdapter
import com.movie.libutils.FastKVExt
import java.util.Stack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import kotlin.LazyThreadSafetyMode

class MobileGridFragment : MobileBaseFragment<MobileFragmentGridBinding>() {
    /**
     * Set when a folder item is opened; onBackClick walks back through stacked ids only while this
     * is true, and clears it when it falls through to the default back handling.
     */
    private var isFolederMode = false

    @JvmField
    var sortData: MovieSort.SortData? = null
    /**
     * Becomes true once a non-empty first page is shown; loadData returns early while it is set,
     * so a later onResume does not refetch.
     */
    private var isLoad = false
    private var sourceViewModel: SourceViewModel? = null
    private var mLoadType = -1
    private val gridAdapter by lazy(LazyThreadSafetyMode.NONE) { MobileGridAdapter() }
    /**
     * Ids that were left when folders were entered, with the newest on top.
     */
    private val iDstack by lazy(LazyThreadSafetyMode.NONE) { Stack<String>() }
    /**
     * The next page to request; the observer increments it only after a non-empty result.
     */
    private var page = 1
    /**
     * Taken from the response's pagecount, and a non-positive count becomes Int.MAX_VALUE, so
     * paging then runs until an empty page arrives.
     */
    private var maxPage = 1
    private var helper: QuickAdapterHelper? = null
    /**
     * Records that grid style was switched off only because a folder list arrived, so the next
     * non-folder first page can turn grid back on.
     */
    private var folderLinear = false

    /*
     *分类切换
     **/
    private fun changeView(id: String) {
        // Returns silently when sortData is null; otherwise restarts at page 1 under the new id.
        if (sortData == null) return
        page = 1
        // Pushing before the overwrite is what lets onBackClick restore the parent id.
        iDstack.push(sortData?.id)
        sortData!!.id = id
        initData()
    }

    private fun initData() {
        // Needed because loadData skips the request whenever isLoad is set.
        isLoad = false
        loadData()
    }

    override fun init() {
        initView()
        initViewModel()
        binding.mGridView.spanCount = binding.mGridView.spanCount
    }

    private fun initView() {
        setLoadSir(binding.mGridView)
        viewLifecycleOwner.lifecycle.addObserver(binding.mGridView)

        // The list style follows the adapter's isGrid flag, which the observer can change for
        // folder results.
        if (!gridAdapter.isGrid) {
            binding.mGridView.setLinearStyle()
        } else {
            binding.mGridView.setGridStyle()
        }
        val load: TrailingLoadStateAdapter<DefaultTrailingLoadStateAdapter.TrailingLoadStateVH> = DefaultTrailingLoadStateAdapter()
        load.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
            // Load-more is held back while a pull-to-refresh runs, so two requests for the same
            // page don't overlap.
            override fun isAllowLoading(): Boolean {
                return !binding.refreshLayout.isRefreshing
            }

            override fun onFailRetry() {
                // Retrying reuses page unchanged, because page advances only after a successful
                // non-empty result.
                sourceViewModel!!.getList(sortData, page)
            }

            override fun onLoad() { //加载更多数据
                sourceViewModel!!.getList(sortData, page)
            }
        })
        helper = QuickAdapterHelper.Builder(gridAdapter)
            .setTrailingLoadStateAdapter(load)
            .build()
        binding.mGridView.adapter = helper?.adapter

        gridAdapter.setOnItemClickListener { adapter, view, position ->
            FastClickCheckUtil.check(view)
            val homeSourceBean = ApiConfig.getInstance().homeSourceBean
            val video = gridAdapter.getItem(position)
            if (video == null) return@setOnItemClickListener
            // Items with an action run it through the home source's CSP on the IO dispatcher and
            // open nothing.
            if (!TextUtils.isEmpty(video.action)) { //添加action行为的区域处理
                lifecycleScope.launch(Dispatchers.IO) {
                    ApiConfig.getInstance().getCSP(homeSourceBean).action(video.action)
                }
                return@setOnItemClickListener
            }
            val intent = Intent(context, MobileFastSearchActivity::class.java)
            intent.putExtra("id", video.id)
            intent.putExtra("sourceKey", video.sourceKey)
            intent.putExtra("title", video.name)
            intent.putExtra("title", video.name)
            intent.putExtra("poster", video.pic)
            // For folders the built intent is never started; the fragment navigates into the
            // folder in place.
            if (video.isFolder()) {
                isFolederMode = true
                changeView(video.id)
            } else {
                // An empty id or an id with the "msearch:" prefix opens MobileFastSearchActivity;
                // any other id opens MobilePlayActivity.
                if (video.id.isNullOrEmpty()) {
                    intent.setClass(requireContext(), MobileFastSearchActivity::class.java)
                } else if (video.id?.startsWith("msearch:") == true) {
                    intent.setClass(requireContext(), MobileFastSearchActivity::class.java)
                } else {
                    if (homeSourceBean != null && homeSourceBean.canNotFastSearch()) {
                        intent.setClass(requireContext(), MobilePlayActivity::class.java)
                    } else {
                        intent.setClass(requireContext(), MobilePlayActivity::class.java)
                    }
                }
                startActivity(intent)
            }
        }
        // A long press opens MobileFastSearchActivity for the item and returns true to consume the
        // event, or false when there is no item at that position.
        gridAdapter.setOnItemLongClickListener { adapter, view, position ->
            val video = gridAdapter.getItem(position) ?: return@setOnItemLongClickListener false
            val intent = Intent(context, MobileFastSearchActivity::class.java)
            intent.putExtra("id", video.id)
            intent.putExtra("sourceKey", video.sourceKey)
            intent.putExtra("title", video.name)
            ActivityUtils.startActivity(intent)
            return@setOnItemLongClickListener true
        }

        binding.refreshLayout.setOnRefreshListener {
            // Tag 1 marks a user refresh, so the observer shows a one-time toast when the result
            // arrives and then resets the tag to -1.
            binding.refreshLayout.tag = 1
            reloadData()
            binding.refreshLayout.isRefreshing = false
        }
        binding.fab.setOnClickListener { view ->
            val mobileFilterDialog = MobileFilterDialog.newInstance(sortData)
            // The chosen filters are stored on sortData before reloading from page 1, so the
            // request carries them.
            mobileFilterDialog.setSelectChangeCallBack { sortData?.filterSelect = it;reloadData() }
            mobileFilterDialog.show(childFragmentManager, MobileFilterDialog::class.simpleName)
        }
    }

    private fun initViewModel() {
        // Stops a second observer being registered if init runs again.
        if (sourceViewModel != null) {
            return
        }
        sourceViewModel = ViewModelProvider(this).get(SourceViewModel::class.java)
        // The observer is bound to the fragment itself, not to viewLifecycleOwner.
        sourceViewModel!!.listResult.observe(this) { absXml ->
            if (binding.refreshLayout.tag == 1) {
                Toaster.show("当前页面已刷新")
                binding.refreshLayout.tag = -1
            }
            binding.refreshLayout.isRefreshing = false
            if (absXml?.movie != null) {
                maxPage = if (absXml.movie.pagecount <= 0) Int.MAX_VALUE else absXml.movie.pagecount
            }
            // A null response, a missing movie or an empty list counts as no data; on page 1 this
            // shows the empty state.
            if (absXml == null || absXml.movie == null || absXml.movie.videoList == null || absXml.movie.videoList.size <= 0) {
                if (page == 1) {
                    showEmpty()
                    return@observe
                } else {
                    // Inside this branch the list is always empty, so the footer ends up marked as
                    // finished.
                    if (page > maxPage || absXml?.movie?.videoList.isNullOrEmpty()) {
                        Toast.makeText(context, "没有更多了", Toast.LENGTH_SHORT).show()
                        helper?.trailingLoadState = LoadState.NotLoading(true)
                    }
                    if (page <= maxPage && !absXml?.movie?.videoList.isNullOrEmpty()) {
                        helper?.trailingLoadState = LoadState.NotLoading(false)
                    } else {
                        helper?.trailingLoadState = LoadState.NotLoading(true)
                    }
                }
            } else {
                if (page == 1) {
                    showSuccess()
                    isLoad = true
                    // If the first item of page 1 is a folder, the list switches to linear style,
                    // and folderLinear records whether grid style was on before.
                    if (absXml.movie.videoList[0]?.isFolder() == true) {
                        if (gridAdapter.isGrid) folderLinear = true
                        gridAdapter.isGrid = false
                        binding.mGridView.setLinearStyle()
                    } else if (folderLinear) {
                        folderLinear = false
                        gridAdapter.isGrid = true
                        if (gridAdapter.isGrid) binding.mGridView.setGridStyle() else binding.mGridView.setLinearStyle()
                    }
                    // Page 1 replaces the whole list, and later pages append to it.
                    gridAdapter.submitList(absXml.movie.videoList)
                } else {
                    gridAdapter.addAll(absXml.movie.videoList)
                }
                // For example, with pagecount 3, loading page 3 moves page to 4, which is above
                // maxPage, so the footer is marked finished.
                page += 1
                if (page <= maxPage && !absXml.movie.videoList.isNullOrEmpty()) {
                    helper?.trailingLoadState = LoadState.NotLoading(false)
                } else {
                    helper?.trailingLoadState = LoadState.NotLoading(true)
                }
            }
            // The filter button is shown only when sortData has filters; the event carries whether
            // the button is hidden.
            binding.fab.isVisible = !sortData?.filters.isNullOrEmpty()
            EventBus.getDefault()
                .post(MobileEvent(57, !binding.fab.isVisible))
        }
    }

    private fun loadData() {
        if (isLoad) {
            return
        }
        showLoading()
        // The result arrives later through the listResult observer, not as a return value.
        sourceViewModel!!.getList(sortData, page)
    }

    fun reloadData() {
        // Clearing isLoad and resetting page makes the next request replace the list rather than
        // append to it.
        isLoad = false
        page = 1
        loadData()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // When PAD_SETTING is non-zero, the span count is left alone on configuration change.
        if (FastKVExt.getInt("PAD_SETTING", 0) != 0) return
        binding.mGridView.spanCount = binding.mGridView.spanCount
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * A null argument is replaced by a new empty SortData, so sortData is non-null after this
     * call; it returns this so the call can be chained.
     */
    fun setArguments(sortData: MovieSort.SortData?): MobileGridFragment {
        //设置分类默认选择的数据
        this.sortData = sortData
        if (sortData == null) {
            this.sortData = MovieSort.SortData()
        }
        return this
    }

    /**
     * With an empty stack, the default back handling runs.
     */
    override fun onBackClick(): Boolean {
        if (iDstack.isEmpty()) {
            return super.onBackClick()
        }
        val id = iDstack.pop()
        // Going back reloads the parent id from page 1; if folder mode is off or the popped id is
        // empty, that id is dropped and the default handling runs.
        return if (isFolederMode && !id.isNullOrEmpty()) {
            page = 1
            sortData?.id = id
            initData()
            true
        } else {
            isFolederMode = false
            super.onBackClick()
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MobileFragmentGridBinding {
        // Inflates with the fragment's layoutInflater rather than the inflater parameter, and does
        // not attach the view to the container.
        return MobileFragmentGridBinding.inflate(layoutInflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but loadData does nothing once isLoad is set.
        loadData()
    }

    companion object {
        /**
         * Builds the fragment through setArguments, so a null sortData becomes an empty one.
         */
        public fun newInstance(
            sortData: MovieSort.SortData?
        ): MobileGridFragment {
            return MobileGridFragment().setArguments(
                sortData
            )
        }
    }
}
