package com.github.tvbox.osc.ui.activity.mobile

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import apkfx.Loader
import apkfx.hidden.Hidden0

import com.blankj.utilcode.util.BrightnessUtils
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.github.tvbox.osc.databinding.MobileHomeActivityBinding
import com.github.tvbox.osc.ui.activity.mobile.adapter.MobileVpAdapter
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.github.tvbox.osc.ui.activity.mobile.fragment.djx.DJXHolder
import com.github.tvbox.osc.util.MobileAdsUtil
import com.github.tvbox.osc.viewmodel.SourceViewModel
import com.draradex.weblibrary.event.SniffEvent

class MobileHomeActivity : MobileBaseActivity() {
    private lateinit var sourceViewModel: SourceViewModel
    private var mExitTime: Long = 0
    private val mobileAdsUtil by lazy {
        MobileAdsUtil()
    }
    internal var binding: MobileHomeActivityBinding? = null
    internal var mLastSelectedTab: View? = null
    /**
     * Read once when the activity is built; tab clicks compare the window brightness against it.
     */
    internal val defaultBrightnees = BrightnessUtils.getBrightness()

    /**
     * NONE skips locking, so the adapter must first be touched on the main thread only.
     */
    private val mAdapter: MobileVpAdapter by lazy(mode = LazyThreadSafetyMode.NONE) {
        MobileVpAdapter(supportFragmentManager, lifecycle)
    }
    /**
     * Starts empty; ExternalPathLauncher acts only once this holds a path starting with "http".
     */
    internal var externalPath: String? = ""

    internal val updateUrls = mutableListOf("/", "/", "/", "/", "/")

    /**
     * Bound to the main looper, so the polling runnable always runs on the UI thread.
     */
    private val handler2 = Handler(Looper.getMainLooper())

    // Polls every 100 ms until the ad SDK is ready, then initialises the DJX holder once
    private val runnable2: Runnable = object : Runnable {
        override fun run() {
            if (TTAdSdk.isSdkReady()) {
                DJXHolder.init { }
                // Clears any other pending post of this runnable, so no second polling chain keeps
                // running after init. If the SDK never becomes ready, polling never stops.
                handler2.removeCallbacks(this)
            } else {
                handler2.postDelayed(this, 100L)
            }
        }
    }

    private external fun getLiveFragment(): MobileLiveFragment

    internal external fun handleEvent(event: SniffEvent)

    private external fun initAd()

    private external fun initTabs()

    private external fun initView()

    private external fun initViewModel()

    private external fun initViewPager()

    private external fun parseIntent(intent: Intent?)

    private external fun showNotificationDialog()

    private external fun updateUrl(forceUpdate: Boolean, url: String)

    external fun checkUpdate(mobileEvent: MobileEvent)

    external fun hideBottomBar()

    override external fun onBackPressed()

    override external fun onConfigurationChanged(newConfig: Configuration)

    public override external fun onCreate(savedInstanceState: Bundle?)

    public override external fun onDestroy()

    public override external fun onNewIntent(intent: Intent?)

    public override external fun onPause()

    override external fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration)

    external fun onReceiveSniffEvent(event: SniffEvent)

    public override external fun onResume()

    public override external fun onUserLeaveHint()

    external fun showBottomBar()

    companion object {
        // Registers the native implementations of this class
        init {
            Loader.registerNativesForClass(32, MobileHomeActivity::class.java)
            Hidden0.special_clinit_32_00(MobileHomeActivity::class.java)
        }

        @JvmStatic
        external fun OooOO0(activity: MobileHomeActivity): Boolean

        @JvmStatic
        external fun OooOO0O(activity: MobileHomeActivity, view: View): Boolean

        @JvmStatic
        private external fun onTabLongClick(activity: MobileHomeActivity, view: View): Boolean

        @JvmStatic
        private external fun onCreateCheck(activity: MobileHomeActivity): Boolean
    }

}
