package com.github.tvbox.osc.ui.activity.mobile

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import com.github.tvbox.osc.bean.LiveSourceBean
import com.github.tvbox.osc.databinding.MobileFragmentModelNewBinding
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.github.tvbox.osc.util.MobileAdsUtil
import com.movie.libutils.FastKVExtNew
import com.orhanobut.hawk.Hawk
import org.greenrobot.eventbus.Subscribe

@Suppress("KotlinParameterNaming")
class MobileSettingFragment : MobileBaseFragment<MobileFragmentModelNewBinding>() {

    private val mobileAdsUtil by lazy { MobileAdsUtil() }

    private var curLiveBean: LiveSourceBean? = null

    /**
     * Runs when the fragment is constructed, before any view exists; curLiveBean is read only here
     * and onUrlChange never updates it.
     */
    init {
        FastKVExtNew.ensureInit()
        curLiveBean = Hawk.get<LiveSourceBean?>(
            "live_source_url_current", null
        )
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): MobileFragmentModelNewBinding {
        return MobileFragmentModelNewBinding.inflate(inflater, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun init() {
    }

  

    private fun initPadSetting() {
        
    }

    private fun showThreadCountDialog() {
        
    }

    private fun updateCacheText() {
      
    }


    private fun parseQRCode(bitmap: Bitmap): String {
        return ""
    }

    private fun showBlurText(isBlurBg: Boolean) {
       
    }

    @Subscribe
    fun onUrlChange(received: MobileEvent) {
        // Events with isRefresh false are ignored, so the label changes only on refresh events.
        if (received.isRefresh) {
            val urlCurrent = Hawk.get<LiveSourceBean?>("live_source_url_current", null)
            // A missing bean and a bean with a null sourceUrl both show the placeholder text.
            if (urlCurrent?.sourceUrl != null) {
                binding.tvMobileLiveSourceUrl.text = urlCurrent.sourceUrl
            } else {
                binding.tvMobileLiveSourceUrl.text = "未设置"
            }
        }
    }

    /**
     * Returns this same instance for chaining; no arguments are set.
     */
    fun setArguments(): MobileSettingFragment {
        return this
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object

}
