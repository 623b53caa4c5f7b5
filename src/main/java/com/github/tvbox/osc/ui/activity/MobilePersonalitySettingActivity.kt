/*
 * A settings screen that flips personal preferences stored in FastKV and shows each value in a
 * label. For each setting, init attaches a click listener that reads the current value with a
 * default, writes the opposite back, and refreshes the label. It then does one first refresh so
 * the screen opens showing the stored state. The show helpers either read FastKV themselves or
 * take the value just written, so the default each one reads with must match the default used when
 * toggling. The floating-window toggle first requires the overlay permission, and two toggles also
 * reach other code, one through an EventBus event and one through a second SharedPreferences
 * write.
 */
package com.github.tvbox.osc.ui.activity

import android.os.Build
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.github.tvbox.osc.databinding.MobilePersonalityActivityBinding
import com.github.tvbox.osc.ui.activity.mobile.MobileBaseActivity
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.permission.PermissionUtils
import com.movie.libutils.FastKVExt
import np.dcc.protect.EntryPoint
import org.greenrobot.eventbus.EventBus

class MobilePersonalitySettingActivity : MobileBaseActivity() {
    private lateinit var binding: MobilePersonalityActivityBinding
    /**
     * Only 0 gives the text-list label; every other value, including the default 1, gives the
     * thumbnail label.
     */
    private fun getSearchView(type: Int): String {
        return if (type == 0) "文字列表" else "缩略图"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MobilePersonalityActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // init runs after setContentView because every step in it reads or writes views through
        // binding.
        init()
    }

    private fun init() {
        binding.tvSearchView.text = getSearchView(FastKVExt.getInt("search_view", 1))
        binding.llCacheSwitch.setOnClickListener {
            FastKVExt.putBoolean("INTERFACE_CACHE_SWITCH", !FastKVExt.getBoolean("INTERFACE_CACHE_SWITCH", true))
            showCacheSwitch()
        }
        showCacheSwitch()
        binding.screenTime.setOnClickListener {
            FastKVExt.putBoolean("video_show_time", !FastKVExt.getBoolean("video_show_time", true))
            showScreenTime()
        }
        showScreenTime()
        binding.floatStyleLl.setOnClickListener {
            // The default depends on the OS level: API 30 (R) and above start at 1, older devices
            // at 2. The toggle turns 1 into 2 and anything else into 1, so on an older device the
            // first tap turns the default 2 into 1, and a stored 3 would also become 1.
            FastKVExt.putInt(
                "FLOAT_STYLE",
                if (FastKVExt.getInt("FLOAT_STYLE", if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) 1 else 2) == 1) 2 else 1
            )
            showFloatStyleText()
        }
        showFloatStyleText()
        binding.llPosterView.setOnClickListener {
            // 1 becomes 0 and every other value becomes 1, so an unexpected stored value falls
            // back to 1 after one tap.
            var viewType = FastKVExt.getInt("search_view", 1)
            viewType = if (viewType == 1) 0 else 1
            FastKVExt.putInt("search_view", viewType)
            binding.tvSearchView.text = getSearchView(viewType)
            // Other screens learn of the change through a MobileEvent with code 33 carrying
            // "linear" for 0 or "grid" for 1. The label on this screen is set directly above, not
            // through that event.
            EventBus.getDefault().post(
                MobileEvent(
                    33,
                    if (viewType == 0) "linear" else "grid"
                )
            )
        }
        // Reuses getSearchView's labels for a separate key, SEARCH_VIEW_TYPE, and posts no event,
        // unlike the poster-view toggle.
        binding.llSearchViewType.setOnClickListener {
            var type = FastKVExt.getInt("SEARCH_VIEW_TYPE", 1)
            type = if (type == 1) 0 else 1
            FastKVExt.putInt("SEARCH_VIEW_TYPE", type)
            binding.tvSearchViewType.text = getSearchView(type)
        }
        binding.tvSearchViewType.text =
            getSearchView(FastKVExt.getInt("SEARCH_VIEW_TYPE", 1))
        binding.llHistorySwitch.setOnClickListener {
            // The new value is computed once and used for both the write and the label, so the key
            // is not read back.
            val newValue = !FastKVExt.getBoolean("PLAY_HISTORY_BOTTOM_BAR", true)
            FastKVExt.putBoolean("PLAY_HISTORY_BOTTOM_BAR", newValue)
            binding.tvHistory.text = if (newValue) "开" else "关"
        }
        binding.tvHistory.text =
            if (FastKVExt.getBoolean("PLAY_HISTORY_BOTTOM_BAR", true)) "开" else "关"

        binding.floatSwitch.setOnClickListener {
            // The value is flipped only once the overlay permission is held. On denial a toast is
            // shown and the stored flag stays as it was.
            if (XXPermissions.isGranted(this, "android.permission.SYSTEM_ALERT_WINDOW")) {
                invalidateFloatSwitch()
            } else {
                XXPermissions.with(this)
                    .permission("android.permission.SYSTEM_ALERT_WINDOW")
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            invalidateFloatSwitch()
                        }

                        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                            Toaster.show("需要悬浮窗权限才可以设置哦~")
                            super.onDenied(permissions, doNotAskAgain)
                        }
                    })
            }
        }
        // There is no show helper for this label, so the first text is set inline and must use the
        // same false default as invalidateFloatSwitch.
        binding.floatSwitchTV.text =
            if (FastKVExt.getBoolean("float_switch", false)) "开" else "关"
        showDanmuSwitch()
        binding!!.llDanmu.setOnClickListener {
            // The value is written to both FastKV and SPUtils' default SharedPreferences, so code
            // reading either store sees the same switch.
            val newValue = !FastKVExt.getBoolean("DAN_MU_SWITCH", true)
            FastKVExt.putBoolean("DAN_MU_SWITCH", newValue)
            SPUtils.getInstance().put("DAN_MU_SWITCH", newValue)
            showDanmuSwitch()
        }

        binding!!.llHistoryMerge.setOnClickListener {
            // The value just written is passed straight to showHistoryMerge; the initial call
            // below reads it with the same true default.
            val newValue = !FastKVExt.getBoolean("HISTORY_MERGE", true)
            FastKVExt.putBoolean("HISTORY_MERGE", newValue)
            showHistoryMerge(newValue)
        }
        showHistoryMerge(FastKVExt.getBoolean("HISTORY_MERGE", true))

        binding!!.llAds.setOnClickListener {
            // Defaults to false, unlike most toggles here, so the ad-blocking label starts as off
            // until first tapped.
            val newValue = !FastKVExt.getBoolean("exo_ads_forbid", false)
            FastKVExt.putBoolean("exo_ads_forbid", newValue)
            showAdsForbid(newValue)
        }
        showAdsForbid(FastKVExt.getBoolean("exo_ads_forbid", false))


        binding!!.llSearchStyle.setOnClickListener {
            val newValue = !FastKVExt.getBoolean("SEARCH_RESULT_TYPE_NEW", true)
            FastKVExt.putBoolean("SEARCH_RESULT_TYPE_NEW", newValue)
            showSearchResultType()
        }
        showSearchResultType()

        binding!!.globalNoHistory.setOnClickListener {
            val newValue = !FastKVExt.getBoolean("GLOBAL_NO_HISTORY", false)
            FastKVExt.putBoolean("GLOBAL_NO_HISTORY", newValue)
            showGlobalHistory()
        }
        showGlobalHistory()
    }

    /**
     * Flips float_switch and updates its label. When switching on below API 30, it also asks
     * EasyFloat for its own permission from the top activity. The result callback is empty, so the
     * flag stays on whatever the user picks.
     */
    private fun invalidateFloatSwitch() {
        val newValue = !FastKVExt.getBoolean("float_switch", false)
        FastKVExt.putBoolean("float_switch", newValue)
        // Below Android 11 the floating window needs the overlay permission from EasyFloat
        if (newValue && Build.VERSION.SDK_INT < Build.VERSION_CODES.R && !PermissionUtils.checkPermission(
                ActivityUtils.getTopActivity()
            )
        ) {
            PermissionUtils.requestPermission(
                ActivityUtils.getTopActivity(),
                object : OnPermissionResult {
                    override fun permissionResult(isOpen: Boolean) {}
                })
        }
        binding.floatSwitchTV.text = if (newValue) "开" else "关"
    }

    private fun showAdsForbid(forbid: Boolean) {
        binding!!.adsSwitchText.text = if (forbid) "开" else "关"
    }


    private fun showCacheSwitch() {
        binding.tvCacheSwitch.text =
            if (FastKVExt.getBoolean("INTERFACE_CACHE_SWITCH", true)) "开" else "关"
    }

    private fun showDanmuSwitch() {
        val switchStr = FastKVExt.getBoolean("DAN_MU_SWITCH", true)
        binding!!.danmuText.text = if (switchStr) "开" else "关"
    }

    /**
     * Uses the same OS-dependent default as the toggle in init. The label reads picture-in-picture
     * for 1 and floating window for any other value.
     */
    private fun showFloatStyleText() {
        val style = FastKVExt.getInt(
            "FLOAT_STYLE",
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) 1 else 2
        )
        binding.floatStyle.text = if (style == 1) "画中画" else "悬浮窗"
    }

    private fun showGlobalHistory() {
        val enable = FastKVExt.getBoolean("GLOBAL_NO_HISTORY", false)
        if (enable) {
            // This label uses 开启/关闭, while the other switches on this screen use 开/关.
            binding!!.globalNoHistoryText.text = "开启"
        } else {
            binding!!.globalNoHistoryText.text = "关闭"
        }
    }

    private fun showHistoryMerge(merge: Boolean) {
        binding!!.historyMergeText.text = if (merge) "开" else "关"
    }

    private fun showScreenTime() {
        binding.screenTimeText.text =
            if (FastKVExt.getBoolean("video_show_time", true)) "开" else "关"
    }

    private fun showSearchResultType() {
        // The default true labels the mode as exact search, and false labels it as fuzzy search.
        val enable = FastKVExt.getBoolean("SEARCH_RESULT_TYPE_NEW", true)
        if (enable) {
            binding!!.searchStyleText.text = "精确搜索"
        } else {
            binding!!.searchStyleText.text = "模糊搜索"
        }
    }

    companion object { init { EntryPoint.stub(28) } }
}
