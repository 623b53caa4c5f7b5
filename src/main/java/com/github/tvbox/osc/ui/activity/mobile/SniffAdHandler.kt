/*
 * Runs once the reward ad for a sniff event finishes loading. If the ad loaded, it releases the ad
 * helper, shows a message and plays or downloads the link through handleEvent. If not, it only
 * shows an error toast.
 */
package com.github.tvbox.osc.ui.activity.mobile

import com.github.tvbox.osc.ui.activity.mobile.dialog.MobileSiteDialog
import com.github.tvbox.osc.util.AES
import com.hjq.toast.Toaster
import com.draradex.weblibrary.event.SniffEvent

internal class SniffAdHandler(private val activity: MobileHomeActivity, private val event: SniffEvent) : (Boolean) -> Unit {
    override fun invoke(adLoaded: Boolean) {
        if (adLoaded) {
            activity.mobileAdsUtil.release()
            Toaster.show(AES.decrypt("dPYgTmoBw9V66ZtSCZYhkDU3myLw/EyObZDLDxcLkEgb+zhWPDaMb+TwDP9BTURA", MobileSiteDialog::class.java.simpleName))
            activity.handleEvent(event)
        } else {
            Toaster.show("广告加载异常")
        }
    }
}
