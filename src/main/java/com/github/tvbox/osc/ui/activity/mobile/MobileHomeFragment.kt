/*
 * Builds the mobile home screen: a search bar with buttons, a category tab strip tied to a
 * ViewPager, and a floating button. On init, when a stored API url exists, loadData asks ApiConfig
 * for the config, loadJar then loads the spider jar, and on success SourceViewModel.getSort is
 * called. Its sortResult LiveData, observed in initViewModel, fills the pager adapter, builds one
 * custom tab per category and shows the content, while failures at either stage go to
 * loadDataError. MobileEvent codes from EventBus drive reloads, source switches, page jumps, speed
 * dial visibility and a reward ad flow that ends by posting event 19.
 */
package com.github.tvbox.osc.ui.activity.mobile

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ViewUtils
import com.bumptech.glide.Glide
import com.github.tvbox.osc.R
import com.github.tvbox.osc.api.ApiConfig
import com.github.tvbox.osc.bean.MoreSourceBean
import com.github.tvbox.osc.bean.MovieSort
import com.github.tvbox.osc.databinding.MobileHomeFragmentBinding
import com.github.tvbox.osc.ext.setViewGone
import com.github.tvbox.osc.ext.setViewVisible
import com.github.tvbox.osc.ui.activity.CameraScanActivity
import com.github.tvbox.osc.ui.activity.mobile.adapter.MobileSortFragmentAdapter
import com.github.tvbox.osc.ui.activity.mobile.dialog.MobilePushPlayDialog
import com.github.tvbox.osc.ui.activity.mobile.dialog.MobileSiteDialog
import com.github.tvbox.osc.ui.activity.mobile.dialog.MobileStoreHouseManagerDialog
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.github.tvbox.osc.ui.activity.mobile.fragment.djx.ConfigInfo
import com.github.tvbox.osc.ui.activity.mobile.view.MobileTabPopUp
import com.github.tvbox.osc.util.AES
import com.github.tvbox.osc.util.DefaultConfig
import com.github.tvbox.osc.util.FastClickCheckUtil
import com.github.tvbox.osc.viewmodel.SourceViewModel
import com.google.android.material.tabs.TabLayout
import com.hjq.toast.Toaster
import com.velmetra.openads.HJAdsSdkReward
import com.velmetra.openads.HJRewardVerify
import com.velmetra.openads.domain.HJAdError
import com.velmetra.openads.listener.HJOnAdsSdkRewardListener
import com.velmetra.openads.req.HJRewardAdRequest
import com.kaopiz.kprogresshud.KProgressHUD
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lzy.okgo.db.CacheManager
import com.movie.libutils.FastKVExt
import com.movie.libutils.FastKVExtNew
import com.orhanobut.hawk.Hawk
import com.draradex.weblibrary.acitivity.MainActivity
import java.io.File
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.LazyThreadSafetyMode

/**
 * The EventBus registration made in init is undone in onDestroyView, so refreshHomePage receives
 * events only between those two calls.
 */
class MobileHomeFragment : MobileBaseFragment<MobileHomeFragmentBinding>() {

    companion object {
        fun newInstance() = MobileHomeFragment()
    }

    /**
     * Cleared when sort data has been applied or when loading fails.
     */
    private var isLoading = false
    /**
     * Created once by loadAd and reused for later ad requests, so it stays bound to the activity
     * that was on top when it was first built.
     */
    private var mRewardAd: HJAdsSdkReward? = null
    private var sourceViewModel: SourceViewModel? = null
    /**
     * Replaced with a new instance by every initViewPager2 call, which also installs it on the
     * pager; the sortResult observer pushes categories into whichever instance is current.
     */
    var fragmentSortAdapter: MobileSortFragmentAdapter? = null
    private var mSiteNameTextView: TextView? = null

    init {
        // Runs at construction, ahead of apiUrlBean's initializer, since Kotlin runs property
        // initializers and init blocks in declaration order.
        FastKVExtNew.ensureInit()
    }

    /**
     * Read from Hawk once, when the fragment is constructed; when it is non-null, init shows the
     * loading state before any data arrives.
     */
    private var apiUrlBean = Hawk.get<MoreSourceBean?>("api_url_bean", null)
    private var mSortData: List<MovieSort.SortData>? = null
    private var canCloseAd = false

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): MobileHomeFragmentBinding {
        return MobileHomeFragmentBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Built on the first tap or the first time more than seven categories arrive; NONE skips
     * locking, which is sound only while it is touched from the main thread alone.
     */
    private val tabPopUp by lazy(LazyThreadSafetyMode.NONE) { MobileTabPopUp(context) }
    /**
     * Spinner shown while a reward ad loads; the user can cancel it, and the code dismisses it on
     * ad load success and in sendAdCloseEvent.
     */
    private val progressDialog by lazy(LazyThreadSafetyMode.NONE) {
        KProgressHUD.create(context)
            .setCancellable(true)
            .setDetailsLabel("广告加载中，请稍后")
            .setLabel("影视仓")
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setDimAmount(0.5f)
    }

    /**
     * Each findViewById runs on searchActionBar, so these ids must live inside that layout;
     * mSiteNameTextView is captured here so the sortResult observer and event 6 can write the site
     * name into it.
     */
    private fun initActionBar() {
        binding.run {
            searchActionBar.run {
                mSiteNameTextView = findViewById(R.id.siteName)
                // setCompoundDrawables draws nothing unless the drawable has bounds, so the icon
                // is sized to a 20dp square first.
                val drawable =
                    ResourcesCompat.getDrawable(this@MobileHomeFragment.resources, R.drawable.mobile_icon_search, null)
                drawable?.setBounds(
                    0,
                    0,
                    SizeUtils.dp2px(20F),
                    SizeUtils.dp2px(20F)
                )

                findViewById<TextView>(R.id.searchKeyWord)?.run {
                    setCompoundDrawables(
                        drawable,
                        null,
                        null,
                        null
                    )

                }
                findViewById<View>(R.id.searchKeyWord)?.setOnClickListener {
                    ActivityUtils.startActivity(MobileFastSearchActivity::class.java)
                }
                findViewById<View>(R.id.addBtn)?.run {
                    setOnClickListener {
                        val dialog = MobileStoreHouseManagerDialog()
                        // The dialog needs a FragmentManager, so it is shown only when the top
                        // activity is a FragmentActivity; otherwise the tap does nothing.
                        ActivityUtils.getTopActivity().let { activity ->
                            if (activity is FragmentActivity) {
                                dialog.show(activity.supportFragmentManager, "")
                            }
                        }
                    }
                }

                // 扫一扫
                findViewById<View>(R.id.btnScan)?.run {
                    setOnClickListener {
                        val intent = Intent(this@MobileHomeFragment.context, CameraScanActivity::class.java)
                        intent.putExtra(
                            "isFromMainPage",
                            true
                        )
                        ActivityUtils.startActivity(intent)
                    }
                }
                // 选择影视仓
                mSiteNameTextView?.setOnClickListener {
                    FastClickCheckUtil.check(it)
                    MobileSiteDialog().apply {
                        this@MobileHomeFragment.activity?.supportFragmentManager?.let { it1 -> show(it1, MobileSiteDialog::class.java.simpleName) }
                    }
                }
                // 栏目显示样式
                binding.tabPop.setOnClickListener {
                    tabPopUp.showPopupWindow(binding.magicIndicator)
                }

                // 手机推送
                findViewById<View>(R.id.push).setOnClickListener {
                    // Uses childFragmentManager, unlike the site dialog, which goes through the
                    // activity's manager.
                    MobilePushPlayDialog().show(childFragmentManager)
                }
            }
        }
    }

    private fun initMagicIndicator() {
        // setupWithViewPager makes the tab strip follow the pager's adapter; the listener only
        // swaps backgrounds, since every state keeps the label white.
        binding.magicIndicator.also { magicIndicator ->
            magicIndicator.setupWithViewPager(binding.viewPager)
            magicIndicator.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.customView?.findViewById<TextView>(R.id.name)?.setTextColor(Color.WHITE)
                    tab?.view?.setBackgroundResource(R.drawable.mobile_tab_select_bg)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    tab?.customView?.findViewById<TextView>(R.id.name)?.setTextColor(Color.WHITE)
                    tab?.view?.setBackgroundResource(R.drawable.mobile_tab_select_bg)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView?.findViewById<TextView>(R.id.name)?.setTextColor(Color.WHITE)
                    tab?.view?.setBackgroundResource(0)
                }

            })
        }
    }

    /**
     * Selecting fires onTabSelected or onTabReselected, both of which apply the selected
     * background; with no tabs it does nothing.
     */
    private fun selectFirstTab(fragment: MobileHomeFragment) {
        val tab =
            fragment.binding.magicIndicator.getTabAt(0)
        tab?.select()
    }

    private fun initViewModel() {
        // The cast fails on a null activity, so this must run while the fragment is attached;
        // using the activity as owner shares one SourceViewModel with the activity's other
        // fragments.
        val activity = this.activity as FragmentActivity
        sourceViewModel = ViewModelProvider(activity).get(SourceViewModel::class.java)
        sourceViewModel?.sortResult?.observe(this) { absSortXml ->
            // 如果fragment已经分离，不再执行后续代码
            if (isDetached || !isAdded) return@observe
            // mSortData is overwritten on every emission, so the tabs and popup below always
            // reflect the latest sort result only.
            mSortData = DefaultConfig.adjustSort(
                ApiConfig.instance.homeSourceBean?.key,
                absSortXml?.classes?.sortList,
                true
            )
            fragmentSortAdapter?.setData(mSortData, absSortXml?.videoList)
            // Keeps every category page alive: with 12 categories the limit is 12, and with a null
            // list it falls back to 5.
            binding.viewPager.offscreenPageLimit = mSortData?.size ?: 5
            // A null or empty source name shows the default title instead.
            mSiteNameTextView?.text = ApiConfig.instance.homeSourceBean?.name.let {
                if (it.isNullOrEmpty()) "影视仓" else it
            }
            showSuccess()
            // setupWithViewPager already made one tab per adapter page; each gets a custom text
            // view with its category name, and the first is made white at once.
            mSortData?.forEachIndexed { index, value ->
                val tab = binding.magicIndicator.getTabAt(index)
                tab?.customView = ViewUtils.layoutId2View(R.layout.mobile_common_tab_text)
                tab?.customView?.findViewById<TextView>(R.id.name)?.text = value.name
                if (index == 0) {
                    tab?.customView?.findViewById<TextView>(R.id.name)?.setTextColor(Color.WHITE)
                }
            }

            // Posted so the selection runs on a later main-thread pass, after the tab updates
            // above have been made.
            binding.magicIndicator.post {
                selectFirstTab(this)
            }
            binding.magicIndicator.setViewVisible()
            // The overflow button appears only past seven categories: 8 shows it with all of them
            // in the popup, 7 or fewer hides it.
            if ((mSortData?.size ?: 0) > 7) {
                tabPopUp.setPopUpData(mSortData?.toMutableList())
                binding.tabPop.setViewVisible()
            } else {
                binding.tabPop.setViewGone()
            }
            setLoadData(true)
            isLoading = false
        }
    }

    private fun initViewPager2() {
        // Called at init and again by events 5 and 6; a fresh adapter drops the previous source's
        // pages before new sort data arrives.
        binding.speedDial.visibility = View.VISIBLE
        fragmentSortAdapter = MobileSortFragmentAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        binding.viewPager.adapter = fragmentSortAdapter
        binding.viewPager.addOnPageChangeListener(PageChangeListener())
    }

    /**
     * loadData starts only after the observer and the adapter exist, so the first sort result has
     * somewhere to land.
     */
    override fun init() {
        EventBus.getDefault().register(this)
        initActionBar()
        initMagicIndicator()
        initViewModel()
        initViewPager2()
        setLoadSir(binding.viewPager) // 添加页面
        if (apiUrlBean != null) {
            showLoading()
        }
        // Without a stored api url nothing is fetched: the tab strip is hidden and, 100 ms later,
        // the loading state is swapped for an empty success state.
        if (!TextUtils.isEmpty(FastKVExt.getString("api_url"))) {
            loadData(true)
        } else {
            showLoading()
            binding.magicIndicator.setViewGone()
            fragmentSortAdapter?.notifyDataSetChanged()
            binding.tabPop.postDelayed({showSuccess()}, 100)
        }
        binding.run {
            speedDial.setOnClickListener {
                MainActivity.start()
            }
        }
    }

    override fun onBackClick(): Boolean {
        // Child fragments get the back press first; only when none consumes it does the base class
        // handle it.
        return if (FragmentUtils.dispatchBackPress(childFragmentManager)) true
        else super.onBackClick()
    }

    override fun onDestroy() {
        super.onDestroy()
        setLoadData(false)
        try {
            // The observer was registered with the fragment as owner, so it is removed here; any
            // exception is swallowed.
            sourceViewModel?.sortResult?.removeObservers(this)
        } catch (e: Exception) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        setLoadData(false)
        EventBus.getDefault().unregister(this)
    }

    override fun onDetach() {
        setLoadData(false)
        super.onDetach()
    }

    @Subscribe
    fun refreshHomePage(mobileEvent: MobileEvent) {
        when (mobileEvent.eventType) {

            5 -> {
                //清除缓存、重新加载数据
                CacheManager.getInstance().clear()
                Glide.get(Utils.getApp()).clearMemory()
                FileUtils.delete(PathUtils.getCachePathExternalFirst() + File.separator + "jar")
                ApiConfig.reset()
                showLoading()
                initViewPager2()
                loadData(false)
            }

            6 -> {
                // With no home source name the payload's text is used; a null payload prints as
                // null, which is why that text also falls back to the default title.
                val site =
                    ApiConfig.instance.homeSourceBean?.name.let {
                        if (it.isNullOrEmpty()) mobileEvent.payload.toString() else it
                    }
                mSiteNameTextView?.text =
                    if (site.isEmpty() || site == "null") "影视仓" else site
                showLoading()
                initViewPager2()
                // Only the sort list is fetched for the new source; config and jar are not
                // reloaded here.
                sourceViewModel?.getSort(ApiConfig.instance.homeSourceBean?.key, true)
            }

            9 -> {
                // A payload that is not a String is passed on as null.
                val url = mobileEvent.payload as? String
                showAds(url)
            }
            31 -> {
                // The payload must be an Int page index; the jump is not animated.
                binding.viewPager.setCurrentItem(mobileEvent.payload as Int, false)
            }
            57 -> {
                // Visible when the payload is true or the loaded list is empty; a null list does
                // not count as empty, so then the button shows only if the payload is true.
                binding.speedDial.visibility =
                    if (mobileEvent.payload == true || mSortData?.isEmpty() == true) View.VISIBLE else View.GONE
            }


            else -> {}
        }
    }

    private fun loadData(isRefresh: Boolean = false) {
        // Two-stage load: config success moves on to loadJar with the same refresh flag, and an
        // error is handled on Main through lifecycleScope, which drops it once the fragment's
        // lifecycle is destroyed.
        ApiConfig.instance.loadConfig(isRefresh, object : ApiConfig.LoadConfigCallback {
            override fun success() {
                loadJar(isRefresh)
            }

            override fun error(msg: String?) {
                lifecycleScope.launch(Dispatchers.Main) {
                    loadDataError(this@MobileHomeFragment)
                }
            }
        })
    }

    /**
     * Shared failure path for both the config and the jar stage.
     */
    private fun loadDataError(fragment: MobileHomeFragment) {
        fragment.isLoading = false
        fragment.showError()
    }

    private fun loadJar(isRefresh: Boolean) {
        // On success the sort request carries the flow on to the sortResult observer;
        // externalLinkLiveData uses postValue, which may be called from any thread.
        ApiConfig.instance.loadJar(isRefresh, ApiConfig.instance.spider,
            object : ApiConfig.LoadConfigCallback {
                override fun success() {
                    sourceViewModel?.getSort(ApiConfig.instance.homeSourceBean?.key, isRefresh)
                    sourceViewModel?.externalLinkLiveData?.postValue("success")
                }

                // A jar failure shows a toast and swaps the loading state for the error state.
                override fun error(msg: String?) {
                    Toaster.showShort("jar加载失败$msg")
                    lifecycleScope.launch(Dispatchers.Main) {
                        loadDataError(this@MobileHomeFragment)
                    }
                }
            })
    }

    /**
     * Runs once the reward is granted: the spinner goes away and a toast shows a decrypted
     * message; only type BANNER goes on to request a fixed time endpoint, whose reply
     * AdCloseCallback forwards.
     */
    private fun sendAdCloseEvent(type: String) {
        progressDialog.dismiss()
        Toaster.show(AES.decrypt("dPYgTmoBw9V66ZtSCZYhkDU3myLw/EyObZDLDxcLkEgb+zhWPDaMb+TwDP9BTURA", MobileSiteDialog::class.java.simpleName))
        when (type) {
            "BANNER" -> {
                OkGo.get<String>("https://cube.meituan.com/ipromotion/cube/toc/component/base/getServerCurrentTime")
                    .execute(AdCloseCallback())
            } else -> {

            }
        }
    }

    private fun loadAd() {
        // The ad object is built on the first call only; later calls skip construction and just
        // call loadAd again with the same listener.
        if (mRewardAd == null) {
            val hjRewardAdRequest = HJRewardAdRequest(ConfigInfo.bannerId, "", null)
            mRewardAd = HJAdsSdkReward(
                ActivityUtils.getTopActivity(),
                hjRewardAdRequest,
                object : HJOnAdsSdkRewardListener {
                    override fun onVideoAdLoadSuccess(placementId: String) {
                        // The progress dialog is dismissed as soon as the ad has loaded, before it
                        // is shown. Nothing is shown if the fragment has been detached by then.
                        progressDialog.dismiss()
                        activity?.let { mRewardAd?.show(it, HashMap<String, Any>()) }
                    }

                    override fun onVideoAdClicked() {
                    }

                    override fun onVideoAdPlayStart() {
                    }

                    override fun onVideoRewarded(
                        transId: String,
                        hjRewardVerify: HJRewardVerify
                    ) {
                        // The close flow starts when the reward is granted, not when the ad is
                        // closed.
                        sendAdCloseEvent("BANNER")
                    }

                    override fun onVideoAdPlayEnd() {
                    }

                    override fun onVideoAdPlayError(error: HJAdError, placementId: String) {
                    }

                    override fun onVideoAdClosed() {
                    }

                    override fun onVideoAdLoadError(error: HJAdError, placementId: String) {
                        // A load error gives only a debug toast.
                        Toaster.debugShow(error.msg)
                    }
                })
        }
        mRewardAd?.loadAd()
    }

    private fun showAds(type: String?) {
        // The spinner goes up first; the ad's load success callback takes it down.
        progressDialog.show()
        loadAd()
    }


    /** The reward was granted: the server's time marks it, and the home banner closes (event 19). */
    private class AdCloseCallback : StringCallback() {
        override fun onSuccess(response: Response<String>?) {
            // The body becomes the event payload, null if the response is null; onError is not
            // overridden here, so a failed request posts nothing.
            EventBus.getDefault().post(MobileEvent(19, response?.body()))
        }
    }

    inner class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }
}
