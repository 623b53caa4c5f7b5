/*
 * Shows a pageable grid or list of short dramas for one category, fetched from the DJX service 20
 * items at a time. onViewCreated reads the position and category arguments and makes sure the SDK
 * is started. init then loads any cached first page from DataStore and requests page 1. loadRecDjx
 * picks the recommendation or category request, and its callbacks fill mobileGridAdapter, advance
 * pageIndex and set the trailing load state that QuickAdapterHelper uses to trigger the next
 * onLoad. Pull-to-refresh resets pageIndex and cachedData so the fresh page 1 replaces the list
 * and becomes the new cache.
 */
package com.github.tvbox.osc.ui.activity.mobile.fragment.djx

import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.github.tvbox.osc.bean.Movie
import com.github.tvbox.osc.databinding.MobileKsShortVideoListFragmentBinding
import com.github.tvbox.osc.ui.activity.mobile.adapter.MobileGridAdapter
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.github.tvbox.osc.ui.activity.mobile.util.DjxHelper
import com.github.tvbox.osc.ui.activity.mobile.util.DjxManager
import com.github.tvbox.osc.ui.activity.mobile.view.HomeHeadAdapter
import com.movie.libutils.DataStoreUtils
import com.movie.libutils.DefaultTrailingLoadStateAdapter
import com.movie.libutils.FastKVExt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe

class DyShortVideoFragment : Fragment() {
    private var helper: QuickAdapterHelper? = null
    private var isInited: Boolean = false
    private var position: Int = 0
    /**
     * Next page to request. It starts at 1 and refresh sets it back to 1, so after page 1 succeeds
     * it holds 2.
     */
    private var pageIndex: Int = 1
    private val mobileGridAdapter: MobileGridAdapter by lazy { MobileGridAdapter() }
    private val bannerAdapter: HomeHeadAdapter by lazy { HomeHeadAdapter() }
    private var djxHelper: DjxHelper? = null
    /**
     * Filled from DataStore in init. While it is non-empty, the page-1 response is appended after
     * it instead of replacing the list; refresh clears it.
     */
    private val cachedData: MutableList<Movie.Video> = mutableListOf()
    private lateinit var binding: MobileKsShortVideoListFragmentBinding
    private var category: String? = ""

    companion object {
        /**
         * Both arguments are read back in onViewCreated; a null category ends up as an
         * empty-string cache key.
         */
        fun newInstance(position: Int, category: String?): Fragment {
            val fragment = DyShortVideoFragment()
            val args = Bundle().apply {
                putInt("position", position)
                putString("category", category)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private fun init() {
        if (isInited) return
        // Reading DataStore and parsing JSON run on the IO dispatcher, and loadRecDjx(1) starts
        // from the same coroutine only after cachedData is filled, so the page-1 callback sees the
        // cache.
        lifecycleScope.launch(Dispatchers.IO) {
            // cached first page is stored under the category name
            val preferencesKey = stringPreferencesKey(category ?: "")
            val dataString = DataStoreUtils.getStringData(preferencesKey)
            if (!dataString.isNullOrEmpty()) {
                cachedData.addAll(
                    GsonUtils.fromJson<List<Movie.Video>>(dataString, GsonUtils.getListType(Movie.Video::class.java))
                )
            }
            loadRecDjx(1)
        }
        // setStyle runs at once on the calling thread, without waiting for the coroutine.
        setStyle()
    }

    private val urlList = mutableListOf(
        "https://files.example/banner_new.txt",
        "https://cloud.example/f/share/banner_new.txt",
        "https://gitlab.com/sampleuser/samplerepo/-/raw/main/banner_new.txt",
        "https://ghp.ci/https://raw.githubusercontent.com/sampleuser/samplerepo/main/banner_new.txt",
        "https://mirror.ghproxy.com/https://raw.githubusercontent.com/sampleuser/samplerepo/main/banner_new.txt"
    )
    private val bannerData: String = """
        clJ+M9B9udmCukyjPxW4PpWiF8nJ0Pf22hVFwLr7CRYr6KfUOKwopLBgA0PdR3En4cvNACH5UTfJDSvZXLV95Ld8UxLydW505ICNAZwji8BZ0EW1EFsJzeL+VLMf2Jr7A72RouiTAsmk+Pfma111eM/dUKWLNTphdIlzGAHbab/9yI18OEUtIUvF69HUjdKqcbinp/Pv6TP8qx9/2qYehM4r0rxCn4ettEnBAwQqk32GqdeEFfS/iaP30yGCHjST6ZBMFlsbZXdqJAsQPIy+4a4CROi3C8svpR7s/Ay5aq43ZWDD0q9si6fn3mjy+Keb 
    """

    /**
     * True when the stored api_url string is null or empty.
     */
    private fun checkApiUrlIsEmpty() = TextUtils.isEmpty(FastKVExt.getString("api_url"))

    /**
     * Spacing for the one-column mode: the first item gets 10dp above and every item 10dp below,
     * so neighbouring items end up exactly 10dp apart.
     */
    private fun linearStyle(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                with(outRect) {
                    val position = parent.getChildAdapterPosition(view)
                    if (position == 0) {
                        top = SizeUtils.dp2px(10f)
                    }
                    bottom = SizeUtils.dp2px(10f)
                }
            }
        }
    }


    /**
     * page is the page number to fetch, with null meaning 1. If DjxManager.getService() returns
     * null, nothing is requested and the refresh spinner and trailing state are left as they were.
     */
    private fun loadRecDjx(page: Int?) {
        // The recommendation feed is used only when category equals this exact literal; any other
        // value, null included, goes to requestDramaByCategory.
        val isRecommend = category == "推荐"
        if (isRecommend) {
            val service = DjxManager.getService()
            service?.requestAllDramaByRecommend(page ?: 1, 20, object : IDJXService.IDJXCallback<List<DJXDrama>>{
                override fun onError(error: DJXError) {
                    binding.refreshLayout.isRefreshing = false
                    // The error state lets the trailing adapter offer a retry, and onFailRetry
                    // requests the same pageIndex again.
                    helper?.trailingLoadState = LoadState.Error(Throwable(error.msg))
                }

                override fun onSuccess(data: List<DJXDrama>?, others: DJXOthers?) {
                    binding.refreshLayout.isRefreshing = false
                    // Page 1 with a cache, e.g. 20 cached plus 20 fetched, shows 40 items and
                    // leaves the stored cache untouched. Without a cache, the fetched list
                    // replaces the adapter contents and is saved for this category.
                    if (page == 1) {
                        if (!CollectionUtils.isEmpty(cachedData)) {
                            mobileGridAdapter.addAll(cachedData)
                            mobileGridAdapter.addAll(djxHelper?.convertToVideos(data) ?: emptyList())
                        } else {
                            val latest =
                                djxHelper?.convertToVideos(data) ?: emptyList()
                            lifecycleScope.launch(Dispatchers.IO) {
                                val preferencesKey = stringPreferencesKey(category ?: "")
                                DataStoreUtils.saveData(preferencesKey, GsonUtils.toJson(latest))
                            }
                            mobileGridAdapter.submitList(latest)
                        }
                    } else {
                        // A null or empty later page counts as the end: NotLoading(true) marks
                        // paging finished, and the early return keeps pageIndex from moving.
                        if (!data.isNullOrEmpty()) {
                            mobileGridAdapter.addAll(djxHelper?.convertToVideos(data) ?: emptyList())
                        } else {
                            helper?.trailingLoadState = LoadState.NotLoading(true)
                            return
                        }
                    }
                    // The page counter advances only on success. onError leaves it unchanged, so
                    // a retry asks for the same page again.
                    helper?.trailingLoadState = LoadState.NotLoading(false)
                    pageIndex += 1
                }
            })
        } else {
            val service = DjxManager.getService()
            // Handles results exactly as the recommendation branch does, so a change to the result
            // handling of one branch needs the same change here to keep both kinds of category
            // consistent.
            service?.requestDramaByCategory(category, page ?: 1, 20, 0, object : IDJXService.IDJXCallback<List<DJXDrama>>{
                override fun onError(error: DJXError) {
                    binding.refreshLayout.isRefreshing = false
                    helper?.trailingLoadState = LoadState.Error(Throwable(error.msg))
                }

                override fun onSuccess(data: List<DJXDrama>?, others: DJXOthers?) {
                    binding.refreshLayout.isRefreshing = false
                    if (page == 1) {
                        if (!CollectionUtils.isEmpty(cachedData)) {
                            mobileGridAdapter.addAll(cachedData)
                            mobileGridAdapter.addAll(djxHelper?.convertToVideos(data) ?: emptyList())
                        } else {
                            val latest =
                                djxHelper?.convertToVideos(data) ?: emptyList()
                            lifecycleScope.launch(Dispatchers.IO) {
                                val preferencesKey = stringPreferencesKey(category ?: "")
                                DataStoreUtils.saveData(preferencesKey, GsonUtils.toJson(latest))
                            }
                            mobileGridAdapter.submitList(latest)
    
                        }
                    } else {
                        if (!data.isNullOrEmpty()) {
                            mobileGridAdapter.addAll(djxHelper?.convertToVideos(data) ?: emptyList())
                        } else {
                            helper?.trailingLoadState = LoadState.NotLoading(true)
                            return
                        }
                    }
                    // false keeps paging open, so the trailing adapter may call onLoad again with
                    // the new pageIndex.
                    helper?.trailingLoadState = LoadState.NotLoading(false)
                    pageIndex += 1
                }
            })
        }
    }

    private fun setStyle() {
        // Removing the first decoration before adding one means repeated setStyle calls swap the
        // spacing instead of stacking it.
        if (binding.mGridView.itemDecorationCount > 0)
            binding.mGridView.removeItemDecorationAt(0)
        with(binding.mGridView) {
            setSpanCount(binding.mGridView.spanCount)
            // A SEARCH_VIEW_TYPE of 0 selects a one-column list; any other value, including the
            // default 1 when unset, selects the grid.
            if(FastKVExt.getInt("SEARCH_VIEW_TYPE",1) == 0){
                mobileGridAdapter.setIsGrid(false)
                binding.mGridView.layoutManager = GridLayoutManager(activity, 1)
                binding.mGridView.addItemDecoration(linearStyle())
            }else{
                mobileGridAdapter.setIsGrid(true)
                binding.mGridView.setGridStyle()
                addItemDecoration(binding.mGridView.gridDecoration)
            }

        }
    }

    /**
     * Runs when a MobileEvent is posted to an EventBus this fragment is registered with; events
     * with other types are ignored.
     */
    @Subscribe
    fun closeBanner(mobileEvent: MobileEvent) {
        // event type 19 closes the banner
        if (mobileEvent.eventType == 19) {
            helper?.removeAdapter(bannerAdapter)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        with(binding) {
            mGridView.setSpanCount(binding.mGridView.spanCount)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MobileKsShortVideoListFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Callbacks that arrive after this see a null djxHelper, and the ?: fallbacks turn their
        // data into empty lists.
        djxHelper=null
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If arguments exist but lack the position key, getInt returns 0; -1 is used only when
        // arguments is null.
        position = arguments?.getInt("position") ?: -1
        category = arguments?.getString("category")
        djxHelper = DjxHelper()
        // init needs a started SDK, so when startup has not succeeded yet, init runs from the
        // initDjx callback instead.
        if (DJXSdk.isStartSuccess()) {
            init()
        } else {
            DjxManager.initDjx(requireContext()) {
                init()
            }
        }
        // Resetting pageIndex and clearing cachedData makes the next page-1 success take the
        // replace-and-save path.
        binding.refreshLayout.setOnRefreshListener {
            pageIndex = 1
            cachedData.clear()
            loadRecDjx(pageIndex)
        }
        // The initial layout follows the adapter's current isGrid flag; setStyle inside init later
        // applies the SEARCH_VIEW_TYPE choice.
        if (!mobileGridAdapter.isGrid) {
            binding.mGridView.setLinearStyle()
        } else {
            binding.mGridView.setGridStyle()
        }
        // The helper wraps mobileGridAdapter with a trailing load-state footer whose listener
        // drives paging through pageIndex.
        helper = QuickAdapterHelper.Builder(mobileGridAdapter).setTrailingLoadStateAdapter(
            DefaultTrailingLoadStateAdapter().apply {
                setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
                    override fun isAllowLoading(): Boolean {
                        // Blocks load-more while pull-to-refresh is running, so a trailing request
                        // cannot overlap a page-1 reload.
                        return !binding.refreshLayout.isRefreshing
                    }

                    override fun onFailRetry() {
                        loadRecDjx(pageIndex)
                    }

                    override fun onLoad() {
                        loadRecDjx(pageIndex)
                    }
                })
            }
        ).build()
        // The RecyclerView gets the helper's combined adapter rather than mobileGridAdapter, which
        // is what makes the footer appear.
        binding.mGridView.adapter = helper?.adapter

        mobileGridAdapter.setOnItemClickListener { _, _, i ->
                run {
                    // Opens the detail screen through a new DjxHelper, so this does not depend on
                    // the field cleared in onDestroy; a missing item or id passes an empty string.
                    DjxHelper().openDetail(
                        mobileGridAdapter.getItem(i)?.id ?: ""
                    )
                }
        }
    }

}
