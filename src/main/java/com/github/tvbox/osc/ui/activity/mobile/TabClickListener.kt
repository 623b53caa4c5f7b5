/*
 * Handles taps on one bottom tab of the home screen and shares the selected-tab state and the view
 * pager with MobileHomeActivity. Under ClickUtils.OnMultiClickListener(2), a single tap reaches
 * onBeforeTriggerClick, which moves the selection, resets a changed window brightness and either
 * switches the pager page or opens another screen. A quick second tap reaches onTriggerClick
 * instead, which posts the game refresh event or opens the site dialog.
 */
package com.github.tvbox.osc.ui.activity.mobile

import android.view.View

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BrightnessUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.DeviceUtils
import com.github.tvbox.osc.R
import com.github.tvbox.osc.ui.activity.DyShortVideoActivity
import com.github.tvbox.osc.ui.activity.mobile.dialog.MobileSiteDialog
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.github.tvbox.osc.util.FloatViewUtil

import org.greenrobot.eventbus.EventBus

class TabClickListener(private val view: View, private val activity: MobileHomeActivity) : ClickUtils.OnMultiClickListener(2) {
    override fun onBeforeTriggerClick(v: View?, triggerCount: Int) {
        activity.mLastSelectedTab?.isSelected = false
        // The game tab is never marked selected, so after tapping it no tab shows as selected.
        view.setSelected(v?.id != R.id.tab_game)
        // When DeviceUtils.isTablet() holds, live opens its own activity, so the tab is not left
        // selected.
        if (DeviceUtils.isTablet() && v?.id == R.id.tab_live) {
            view.setSelected(false)
        }
        activity.mLastSelectedTab = view
        if (activity.defaultBrightnees != BrightnessUtils.getWindowBrightness(activity.window)) {
            activity.setWindowBrightness(-1f)
        }
        // Page indices are home 0, live 1, history 3 and setting 4. The game tab changes no page
        // here, and the short-video tab opens its own activity.
        when (view.id) {
            R.id.tab_history -> activity.binding?.activityViewPager2?.setCurrentItem(3, false)
            R.id.tab_home -> activity.binding?.activityViewPager2?.setCurrentItem(0, false)
            R.id.tab_live -> {
                if (DeviceUtils.isTablet()) {
                    ActivityUtils.startActivity(MobileLiveActivity::class.java)
                } else {
                    activity.binding?.activityViewPager2?.setCurrentItem(1, false)
                }
            }

            R.id.tab_setting -> activity.binding?.activityViewPager2?.setCurrentItem(4, false)
            R.id.tabVideoContainer->{
                FloatViewUtil.isDragging=false
                ActivityUtils.startActivity(DyShortVideoActivity::class.java)
            }
        }
    }

    override fun onTriggerClick(v: View?) {
        if (view.id == R.id.tab_game) {
            //点击游戏标签
            EventBus.getDefault().post(MobileEvent(42, ""))
        }
        if (view.id == R.id.tab_home) {
            MobileSiteDialog().show(activity.supportFragmentManager, "MobileSiteDialog")
        }
    }
}
