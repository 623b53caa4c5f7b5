/*
 * Shows a user home list in a RecyclerView whose first row is a banner head. init wires
 * everything: it registers for events, builds an adapter helper around the user adapter, feeds
 * recommendations from the shared view model into it, and inserts the banner head adapter.
 * loadBanners fills the banner from a 24-hour cache, then from each remote source in turn, and
 * finally from built-in encrypted data. Pull-to-refresh and the event-type 19 subscriber both act
 * on the banner at layout position 0.
 */
package com.github.tvbox.osc.ui.activity.mobile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.github.tvbox.osc.bean.AbsRoot
import com.github.tvbox.osc.bean.Movie
import com.github.tvbox.osc.databinding.MobileUserFragmentBinding
import com.github.tvbox.osc.ui.activity.mobile.adapter.MobileUserHomeAdapter
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.github.tvbox.osc.ui.activity.mobile.util.NewHomeDataUtil
import com.github.tvbox.osc.ui.activity.mobile.view.HomeHeadAdapter
import com.github.tvbox.osc.ui.activity.mobile.view.MobileHomeBanner
import com.github.tvbox.osc.util.AES
import com.github.tvbox.osc.util.StringUtils
import com.github.tvbox.osc.viewmodel.SourceViewModel
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.movie.libutils.FastKVExt
import com.movie.libutils.UA
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.lang.ref.WeakReference

class MobileUserFragment(
    private val videList: MutableList<Movie.Video>? = mutableListOf()
) : MobileBaseFragment<MobileUserFragmentBinding>() {

    private var adapterHelper: QuickAdapterHelper? = null

    companion object {
        /**
         * The list goes through the constructor and the bundle stays empty; because every
         * constructor parameter has a default, a no-argument constructor also exists and gives an
         * empty list.
         */
        fun newInstance(videList: MutableList<Movie.Video>?): MobileUserFragment {
            val bundle = Bundle()
            val fragment = MobileUserFragment(videList)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val homeHeadAdapter by lazy { HomeHeadAdapter() }

    private val mobileUserAdapter by lazy { MobileUserHomeAdapter() }

    private fun initHomeHotVod() {
        // Index 0 places the banner head before the user adapter's items, so the banner is always
        // layout position 0 while it is attached.
        adapterHelper?.addBeforeAdapter(0, homeHeadAdapter)
        binding.tvHotList.adapter = adapterHelper?.adapter
        // A copy of the list is passed, so later changes to videList do not reach the loader.
        NewHomeDataUtil(sourceViewModel, this)
            .loadUserData(videList?.toList() ?: emptyList())

    }

    private val sourceViewModel: SourceViewModel by activityViewModels()


    // Built-in encrypted banner data, used when every remote source has failed
    private val bannerData = """
        clJ+M9B9udmCukyjPxW4PpWiF8nJ0Pf22hVFwLr7CRYr6KfUOKwopLBgA0PdR3En4cvNACH5UTfJDSvZXLV95Ld8UxLydW505ICNAZwji8BZ0EW1EFsJzeL+VLMf2Jr7A72RouiTAsmk+Pfma111eM/dUKWLNTphdIlzGAHbab/9yI18OEUtIUvF69HUjdKqcbinp/Pv6TP8qx9/2qYehM4r0rxCn4ettEnBAwQqk32GqdeEFfS/iaP30yGCHjST6ZBMFlsbZXdqJAsQPIy+4a4CROi3C8svpR7s/Ay5aq43ZWDD0q9si6fn3mjy+Keb 
    """

    // Banner sources, tried one after another until one succeeds
    private val urlList = mutableListOf(
        "http://files-a.example/direct/banner_new.txt",
        "https://files-b.example/banner_new.txt",
        "https://files-c.example/f/banner_new.txt",
        "https://files-d.example/example-user/example-repo/-/raw/main/banner_new.txt",
        "https://proxy-a.example/https://raw.githubusercontent.com/example-user/example-repo/main/banner_new.txt",
        "https://proxy-b.example/https://raw.githubusercontent.com/example-user/example-repo/main/banner_new.txt"
    )

    /**
     * Each call consumes the first remaining URL, so the retries in onError and showBanner step
     * through the six sources in order, one per call, and never reuse one within this fragment.
     */
    private fun loadBanners() {
        val bannerCacheTime = FastKVExt.getLong("banner_cache_time", 0)
        // 24 * 60 * 60 * 1000 = 86,400,000 ms; a cache older than one day is dropped, and a stored
        // time of 0 always counts as expired.
        if (System.currentTimeMillis() - bannerCacheTime > 24 * 60 * 60 * 1000) {
            FastKVExt.remove("BANNER_CACHE_DATA")
        }
        val cacheData = FastKVExt.getString("BANNER_CACHE_DATA", "")
        if (!cacheData.isNullOrEmpty()) {
            showBanner(cacheData)
            return
        }

        OkGo.get<String>(urlList.removeAt(0))
            .headers("User-Agent", UA.get())
            .execute(object : StringCallback() {
                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    if (urlList.isEmpty()) {
                        showBanner(bannerData)
                    } else {
                        loadBanners()
                    }
                }

                override fun onSuccess(response: Response<String>?) {
                    // Only the timestamp is stored here; the body is cached by showBanner, and
                    // only after it decrypts and parses.
                    FastKVExt.putObject("banner_cache_time", System.currentTimeMillis())
                    showBanner(response?.body())
                }

                // Unlike onSuccess, this path does not refresh the banner timestamp.
                override fun onCacheSuccess(response: Response<String>?) {
                    super.onCacheSuccess(response)
                    showBanner(response?.body())
                }
            })
    }

    /**
     * The key comes from the hash of MobileHomeActivity's simple class name, so renaming that
     * class changes the key for cached and remote data alike.
     */
    private fun showBanner(body: String?) {
        try {
            val data = GsonUtils.fromJson<AbsRoot>(
                AES.decrypt(
                    body,
                    StringUtils.hashToKey(MobileHomeActivity::class.java.simpleName.hashCode())
                ), AbsRoot::class.java
            )
            // A null parse result moves on to the next source while any remain.
            if (data == null && urlList.isNotEmpty()) {
                loadBanners()
                return
            }
            homeHeadAdapter.setItem(data.data, "1")
            // Storing the raw encrypted body lets the cache path above reuse this same decryption.
            FastKVExt.putObject("BANNER_CACHE_DATA", body)
        } catch (e: Exception) {
            // A decryption or parse failure also moves on to the next source. With none left,
            // AppUtils.exitApp() is called.
            if (urlList.isEmpty()) {
                AppUtils.exitApp()
            } else {
                loadBanners()
            }
        }
    }

    @Subscribe
    fun closeBanner(mobileEvent: MobileEvent) {
        // Any other event type is ignored; clearing the before-adapters removes the banner row.
        if (mobileEvent.eventType == 19) {
            adapterHelper?.clearBeforeAdapters()
        }
    }

    override fun init() {
        EventBus.getDefault().register(this)
        // This helper must exist before initHomeHotVod runs, or its safe calls skip adding the
        // head and setting the RecyclerView adapter.
        adapterHelper = QuickAdapterHelper.Builder(mobileUserAdapter).build()
        sourceViewModel.homeRecDataLiveData.observe(this) {
            // Each emission replaces the whole list with a fresh mutable copy.
            mobileUserAdapter.submitList(it.toMutableList())
        }
        binding.refreshLayout.setOnRefreshListener(
            SafeRefreshListener(context, binding)
        )
        initHomeHotVod()
        loadBanners()
    }

    // 仅持有弱引用的下拉刷新监听
    class SafeRefreshListener(
        private val activity: Context?,  // 使用 activity 持有 Fragment 的 Context
        binding: MobileUserFragmentBinding
    ) : SwipeRefreshLayout.OnRefreshListener {

        /**
         * Both references are weak, so the listener does not keep the context or binding alive;
         * onRefresh does nothing once either is gone.
         */
        private val weakActivity = WeakReference(activity)
        private val bindingReference = WeakReference(binding)

        override fun onRefresh() {
            val activity = weakActivity.get() ?: return

            val binding = bindingReference.get() ?: return
            val refreshLayout = binding.refreshLayout
            // The work runs later on the view's message queue, so the binding is read again inside
            // the block.
            refreshLayout?.post {
                val binding = bindingReference.get()
                // Position 0 is the banner head added in initHomeHotVod; the cast fails harmlessly
                // when another row is there.
                val banner = binding?.tvHotList?.findViewHolderForLayoutPosition(0)
                (banner?.itemView as? MobileHomeBanner)?.release()
                EventBus.getDefault().post(MobileEvent(5, ""))
                bindingReference.get()?.refreshLayout?.setRefreshing(false)  // 使用安全的绑定引用来关闭刷新动画
            }
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MobileUserFragmentBinding {
        // The fragment's own layoutInflater is used rather than the inflater parameter.
        val binding = MobileUserFragmentBinding.inflate(layoutInflater, container, false)
        return binding
    }


    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // The banner view is released before super.onDestroy.
        val holder = binding.tvHotList.findViewHolderForLayoutPosition(0)
        (holder?.itemView as? MobileHomeBanner)?.release()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This unregisters on view teardown as well as in onDestroy.
        EventBus.getDefault().unregister(this)
    }
}
