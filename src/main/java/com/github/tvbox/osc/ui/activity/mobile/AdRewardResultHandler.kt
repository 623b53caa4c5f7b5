/*
 * Turns the result of a rewarded ad into a (Boolean) -> Unit callback. On true it releases the ad
 * helper, shows a decrypted message and opens the personality settings screen. On false it only
 * shows a toast that the ad failed to load.
 */
package com.github.tvbox.osc.ui.activity.mobile

import android.annotation.SuppressLint
import com.blankj.utilcode.util.ActivityUtils
import com.github.tvbox.osc.ui.activity.MobilePersonalitySettingActivity
import com.github.tvbox.osc.ui.activity.mobile.dialog.MobileSiteDialog
import com.github.tvbox.osc.util.AES
import com.github.tvbox.osc.util.MobileAdsUtil
import com.hjq.toast.Toaster

@Suppress("KotlinConstantConditions")
@SuppressLint("CheckResult")
class AdRewardResultHandler(private val mobileAdsUtil: MobileAdsUtil) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            mobileAdsUtil.release()
            // The message comes from AES.decrypt, which gets the encrypted string and
            // MobileSiteDialog's simple class name.
            Toaster.show(
                AES.decrypt("dPYgTmoBw9V66ZtSCZYhkDU3myLw/EyObZDLDxcLkEgb+zhWPDaMb+TwDP9BTURA",MobileSiteDialog::class.java.simpleName))
            ActivityUtils.startActivity(MobilePersonalitySettingActivity::class.java)
        } else Toaster.show("广告加载异常")
    }
}
