/*
 * Builds the mobile "my info" page: three cloud-drive account cards, a four-column grid of setting
 * shortcuts and a native ad slot. init wires up the grid and EventBus, fills in the cards and
 * loads the first ad. onResume refreshes the cards and the grid. It reloads the ad only after
 * closeAd has removed it, and the refreshAd flag carries that between the two. Grid clicks go to
 * static companion handlers that receive the fragment, and items that need storage access finish
 * in MyInfoPermissionCallback. onDestroyView unregisters from EventBus and destroys the ad.
 */
package com.github.tvbox.osc.ui.activity.mobile

import android.Manifest
import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.github.tvbox.osc.api.ALiToken
import com.github.tvbox.osc.databinding.UserInfoItemBinding
import com.github.tvbox.osc.ui.activity.KuaKeH5Activity
import com.github.tvbox.osc.ui.activity.UCH5Activity
import com.github.tvbox.osc.ui.activity.mobile.fragment.djx.ConfigInfo
import com.github.tvbox.osc.ui.dialog.MobileShopDialogNew
import com.github.tvbox.osc.ui.dialog.MobileUpDownLoadDialog
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.github.tvbox.osc.util.MobileAdsUtil
import com.velmetra.openads.HjAdsSdkNativeAd
import com.velmetra.openads.req.HJNativeAdRequest
import org.greenrobot.eventbus.EventBus
import com.github.tvbox.osc.R
import com.github.tvbox.osc.databinding.MobileMyInfoFragmentBinding
import com.github.tvbox.osc.ui.activity.mobile.adapter.MobileMyInfoGridAdapter
import com.github.tvbox.osc.ui.activity.mobile.dialog.MobileLiveSourceManagerDialog
import com.github.tvbox.osc.ui.activity.mobile.dialog.MobilePlayerSettingDialog
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.github.tvbox.osc.util.PlayerHelper
import org.greenrobot.eventbus.Subscribe

class MyInfoFragment : MobileBaseFragment<MobileMyInfoFragmentBinding>() {


    /**
     * Created on first use. Every access comes from lifecycle and click callbacks on the main
     * thread, so no locking is used.
     */
    private val adapter: MobileMyInfoGridAdapter by lazy(LazyThreadSafetyMode.NONE) {
        MobileMyInfoGridAdapter()
    }
    /**
     * Set by closeAd and cleared by the next onResume, which then loads a fresh ad.
     */
    private var refreshAd = false
    /**
     * The ad that is loading or shown. It is kept so it can be destroyed before a reload and when
     * the view is destroyed.
     */
    private var nativeAd: HjAdsSdkNativeAd? = null
    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MobileMyInfoFragmentBinding {
        return MobileMyInfoFragmentBinding.inflate(inflater, container, false)
    }

    override fun init() {
        // Guarded because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // Four columns: the 13 setting items fill three full rows and put one item on a fourth.
        binding.settingList.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.settingList.adapter = adapter
        adapter.submitList(settingData)
        // Clicks go to the companion handler, with this fragment passed in.
        adapter.setOnItemClickListener { a, view, position -> initGridItemClick(this, a, view, position) }
        initUserInfo()
        loadAds()
    }

    override fun onResume() {
        super.onResume()
        // The login pages write their tokens/cookies; the cards show them on return.
        initUserInfo()
        // The update badge follows the latest check.
        adapter.notifyDataSetChanged()
        if (refreshAd) {
            refreshAd = false
            loadAds()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register in init.
        EventBus.getDefault().unregister(this)
        nativeAd?.destroy()
        nativeAd = null
    }

    /**
     * Rebuilt on every read, and only init reads it. The order here is the display order. Each
     * item's id, not its position, decides what a click does.
     */
    private val settingData: List<MobileMyInfoGridAdapter.SettingItem>
        get() {
            val icon = R.drawable.mobile_my_info_icon
            return listOf(
                MobileMyInfoGridAdapter.SettingItem("本地视频", MobileMyInfoGridAdapter.ITEM_TYPE_DOWNLOAD, icon),
                MobileMyInfoGridAdapter.SettingItem("关于", MobileMyInfoGridAdapter.ITEM_TYPE_ABOUT, icon),
                MobileMyInfoGridAdapter.SettingItem("直播线路", MobileMyInfoGridAdapter.ITEM_TYPE_LIVE_SOURCE_LINE, icon),
                MobileMyInfoGridAdapter.SettingItem("网盘下载", MobileMyInfoGridAdapter.ITEM_TYPE_NET_DISC, icon),
                MobileMyInfoGridAdapter.SettingItem("播放器", MobileMyInfoGridAdapter.ITEM_TYPE_PLAYER, icon),
                MobileMyInfoGridAdapter.SettingItem("备份恢复", MobileMyInfoGridAdapter.ITEM_TYPE_BACK_UP, icon),
                MobileMyInfoGridAdapter.SettingItem("看广告", MobileMyInfoGridAdapter.ITEM_TYPE_ADS, icon),
                MobileMyInfoGridAdapter.SettingItem("摇一摇", MobileMyInfoGridAdapter.ITEM_TYPE_SHAKE, icon),
                MobileMyInfoGridAdapter.SettingItem("互动", MobileMyInfoGridAdapter.ITEM_INTERACTION, icon),
                MobileMyInfoGridAdapter.SettingItem("更多设置", MobileMyInfoGridAdapter.ITEM_MORE, icon),
                MobileMyInfoGridAdapter.SettingItem("商城", MobileMyInfoGridAdapter.ITEM_SHOP, icon),
                MobileMyInfoGridAdapter.SettingItem("检查更新", MobileMyInfoGridAdapter.ITEM_CHECK_UPDATE, icon),
                MobileMyInfoGridAdapter.SettingItem("坚果云", MobileMyInfoGridAdapter.ITEM_JIAN_GUO_WEB_DAV, icon),
            )
        }

    /**
     * Destroys the previous ad first so that repeated loads don't leave old ads alive. The
     * listener gets both this fragment and the new ad, so it can render the ad once it has loaded.
     */
    private fun loadAds() {
        nativeAd?.destroy()
        val ad = HjAdsSdkNativeAd(requireContext(), HJNativeAdRequest(ConfigInfo.bannerId, "", 1, HashMap()))
        nativeAd = ad
        ad.loadAd(NativeAdLoadListener(this, ad))
    }

    /**
     * Read and write storage are requested together. The callback gets the item type so it can
     * choose what to open once both are granted.
     */
    private fun requestPermission(itemType: Int) {
        XXPermissions.with(requireContext())
            .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .request(MyInfoPermissionCallback(itemType, this))
    }

    /**
     * Internal so that MyInfoPermissionCallback can open the local video list.
     */
    internal fun goPlayActivity() {
        ActivityUtils.startActivity(MobileLocalVideoListActivity::class.java)
    }

    /**
     * Every MobileEvent posted on the default bus reaches this handler, whatever its code. The
     * nullable binding_ lets the call be skipped when there is no view.
     */
    @Subscribe
    fun closeAd(event: MobileEvent) {
        // The card goes; the next resume loads a fresh one.
        binding_?.container?.removeAllViews()
        refreshAd = true
    }

    /**
     * Called from init and from every onResume, so each card's text and touch handling are rebuilt
     * whenever the page comes back.
     */
    private fun initUserInfo() {
        showALiLoginData()
        showKuaKeStatus()
        showUcLoginData()
    }

    /**
     * Sets a card's title and login line and routes raw touches on its avatar through a new
     * GestureDetector. This replaces any detector set by an earlier call. The touch listener
     * returns whatever the detector reports for each event.
     */
    private fun showCard(card: UserInfoItemBinding, name: String, loggedIn: Boolean, listener: GestureDetector.SimpleOnGestureListener) {
        card.tip.text = name
        card.signature.text = if (loggedIn) "已登录" else "未登录，点击登录"
        val detector = GestureDetector(requireContext(), listener)
        card.avatar.setOnTouchListener { _, e -> detector.onTouchEvent(e) }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun showALiLoginData() {
        binding.aliUserInfo.tip.text = "阿里云盘"
        // The login state here is only whether a refresh token is stored. A click anywhere on the
        // card opens the login page.
        binding.aliUserInfo.signature.text = if (ALiToken.getRefreshToken().isNotEmpty()) "已登录" else "未登录，点击登录"
        binding.aliUserInfo.root.setOnClickListener { ALiToken.openLoginPage() }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun showKuaKeStatus() {
        // The card counts as logged in when a non-empty quark_cookie is stored. Avatar gestures
        // and the card's click are handled separately, and a click on the card root always opens
        // the login page.
        showCard(binding.quarkUserInfo, "夸克网盘", !SPUtils.getInstance().getString("quark_cookie", "").isNullOrEmpty(), KuaKeGestureListener(binding.quarkUserInfo.avatar))
        binding.quarkUserInfo.root.setOnClickListener { ActivityUtils.startActivity(KuaKeH5Activity::class.java) }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun showUcLoginData() {
        // Follows the same pattern as the Quark card, keyed on uc_cookie. The UC listener also
        // gets this fragment so it can build its double-tap intent.
        showCard(binding.ucUserInfo, "UC网盘", !SPUtils.getInstance().getString("uc_cookie", "").isNullOrEmpty(), UcGestureListener(binding.ucUserInfo.avatar, this))
        binding.ucUserInfo.root.setOnClickListener { ActivityUtils.startActivity(UCH5Activity::class.java) }
    }




    companion object {
        fun newInstance(): MyInfoFragment {
    return MyInfoFragment()
}

        /**
         * Reaches the fragment only through its argument, and uses it for the child fragment
         * manager, the host activity and the permission request.
         */
        private fun initGridItemClick(
            fragment: MyInfoFragment,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // Anything that is not a SettingItem is ignored.
            val item = adapter.getItem(position) as? MobileMyInfoGridAdapter.SettingItem ?: return
            val fm = fragment.childFragmentManager
            when (item.itemId) {
                // Both items need storage access first. The item id is handed on so the permission
                // callback can decide which screen to open.
                MobileMyInfoGridAdapter.ITEM_TYPE_DOWNLOAD,
                MobileMyInfoGridAdapter.ITEM_TYPE_BACK_UP -> fragment.requestPermission(item.itemId)
                MobileMyInfoGridAdapter.ITEM_TYPE_ABOUT ->
                    Toaster.show("${AppUtils.getAppName()} ${AppUtils.getAppVersionName()}")
                MobileMyInfoGridAdapter.ITEM_TYPE_LIVE_SOURCE_LINE -> MobileLiveSourceManagerDialog().apply {
                    setOnItemChildClickListener { a, v, p -> liveSourceItemClick(this, a, v, p) }
                }.show(fm, "live")
                MobileMyInfoGridAdapter.ITEM_TYPE_NET_DISC ->
                    ActivityUtils.startActivity(MobileNetDiscUpdateActivity::class.java)
                MobileMyInfoGridAdapter.ITEM_TYPE_PLAYER -> MobilePlayerSettingDialog().apply {
                    setOnItemClickListener { a, v, p -> playerSettingItemClick(this, a, v, p) }
                }.show(fm, "player")
                // The callback's flag tells whether the reward ad worked out, and only a failure
                // is shown to the user.
                MobileMyInfoGridAdapter.ITEM_TYPE_ADS -> MobileAdsUtil().showRewardAd(fragment.requireActivity()) {
                    if (!it) Toaster.show("广告加载异常")
                }
                MobileMyInfoGridAdapter.ITEM_TYPE_SHAKE ->
                    ActivityUtils.startActivity(MobileShakeRecommendActivity::class.java)
                MobileMyInfoGridAdapter.ITEM_INTERACTION -> MobileUpDownLoadDialog.newInstance().show(fm, "sync")
                MobileMyInfoGridAdapter.ITEM_MORE -> ActivityUtils.startActivity(MobileSettingActivity::class.java)
                MobileMyInfoGridAdapter.ITEM_SHOP -> MobileShopDialogNew().show(fm, "shop")
                // Runs only when the host is MobileHomeActivity. In any other activity the click
                // does nothing.
                MobileMyInfoGridAdapter.ITEM_CHECK_UPDATE ->
                    (fragment.activity as? MobileHomeActivity)?.checkUpdate(MobileEvent(item.itemId, null))
                MobileMyInfoGridAdapter.ITEM_JIAN_GUO_WEB_DAV ->
                    ActivityUtils.startActivity(WebDavBackUpActivity::class.java)
            }
        }

        private fun liveSourceItemClick(
            dialog: MobileLiveSourceManagerDialog,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // The delete button removes the line at that position. Any other child click passes
            // the position to updateData with null data.
            if (view.id == R.id.delete) {
                dialog.removeLiveLine(position)
            } else {
                dialog.updateData(position, null)
            }
        }

        private fun playerSettingItemClick(
            dialog: MobilePlayerSettingDialog,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // The dialog's default player is updated before PlayerHelper refreshes its settings.
            dialog.updateDefaultPlayer(null, position)
            PlayerHelper.refreshPlayerSetting()
        }
    }
}
