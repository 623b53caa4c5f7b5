/*
 * Settings screen that fills its rows from Hawk, FastKVExt and ApiConfig, then wires each row to a
 * dialog, a toggle or another screen. The dialog rows hand their label TextView to the dialog, and
 * the dialog updates it when an item is clicked. The live source label is read once when the
 * fragment is built and is refreshed later by EventBus refresh events. The personality row opens
 * only through a rewarded ad, whose result AdRewardResultHandler handles.
 */
package com.github.tvbox.osc.ui.activity.mobile

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.content.Intent
import com.blankj.utilcode.util.FileUtils
import com.github.tvbox.osc.api.ApiConfig
import com.github.tvbox.osc.bean.LiveSourceBean
import com.github.tvbox.osc.ui.activity.mobile.dialog.MobileDNSDialog
import com.github.tvbox.osc.ui.activity.mobile.dialog.MobileThreadCountDialog
import com.github.tvbox.osc.ui.activity.mobile.dialog.PadSettingDialog
import com.github.tvbox.osc.util.OkGoHelper
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.movie.libutils.FastKVExt
import org.greenrobot.eventbus.EventBus
import com.github.tvbox.osc.databinding.MobileFragmentModelNewBinding
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.github.tvbox.osc.util.MobileAdsUtil
import com.movie.libutils.FastKVExtNew
import com.orhanobut.hawk.Hawk
import org.greenrobot.eventbus.Subscribe

@Suppress("KotlinParameterNaming")
class MobileSettingFragment : MobileBaseFragment<MobileFragmentModelNewBinding>() {

    /**
     * Created on first use and shared by every reward-ad request this fragment makes.
     */
    private val mobileAdsUtil by lazy { MobileAdsUtil() }

    private var curLiveBean: LiveSourceBean? = null

    /**
     * Runs when the fragment is built, before any view exists: FastKVExtNew is initialised, then
     * the current live source is read from Hawk.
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
        binding.tvApi.text = Hawk.get("api_url", "")
        binding.tvHomeApi.text = ApiConfig.get().homeSourceBean?.name
        // If no index is stored, index 0 is used; getOrNull gives null instead of throwing when
        // the stored index is outside dnsHttpsList.
        binding.tvDns.text = OkGoHelper.dnsHttpsList.getOrNull(FastKVExt.getInt("doh_url", 0))
        // Shows 24 when no thread count has been stored.
        binding.tvThreadCount.text = FastKVExt.getInt("mobile_thread_count", 24).toString()
        // When no source URL is stored, the label keeps its layout text.
        curLiveBean?.sourceUrl?.let { binding.tvMobileLiveSourceUrl.text = it }
        binding.llDns.setOnClickListener {
            val dialog = MobileDNSDialog.newInstance()
            // The dialog writes the clicked position's entry into tvDns itself.
            dialog.setOnItemClickListener { _, _, position -> dialog.updateDnsData(binding.tvDns, position) }
            dialog.show(childFragmentManager, "dns")
        }
        binding.llThreadCount.setOnClickListener { showThreadCountDialog() }
        initPadSetting()
        showBlurText(FastKVExt.getBoolean("IS_BLUR_BACKGROUND", true))
        binding.llBlurBg.setOnClickListener {
            // The new value is the stored flag inverted, with true as the default, so the first
            // tap with nothing stored writes false.
            val isBlurBg = !FastKVExt.getBoolean("IS_BLUR_BACKGROUND", true)
            FastKVExt.putBoolean("IS_BLUR_BACKGROUND", isBlurBg)
            showBlurText(isBlurBg)
            EventBus.getDefault().post(MobileEvent(51, false))
        }
        binding.llWp.setOnClickListener {
            // Requests the storage permission group; WallPaperPermissionCallback opens the
            // wallpaper dialog only after the permission is granted.
            XXPermissions.with(requireContext()).permission(*Permission.Group.STORAGE).request(WallPaperPermissionCallback(this))
        }
        updateCacheText()
        binding.clearData.setOnClickListener {
            // The size label is read again after deleting, so it shows the emptied cache.
            FileUtils.deleteAllInDir(requireContext().cacheDir)
            updateCacheText()
            Toaster.show("缓存已清除")
        }
        binding.llPersonality.setOnClickListener {
            // The handler releases the shared ad helper and opens personality settings only on a
            // true result.
            mobileAdsUtil.showRewardAd(requireActivity(), AdRewardResultHandler(mobileAdsUtil))
        }
        binding.llPlaySetting.setOnClickListener {
            startActivity(Intent(requireContext(), MobilePlaySettingActivity::class.java))
        }
    }

    private fun initPadSetting() {
        // A stored 0, 1 or 2 maps to 自动, 平板 or 手机; any other value gives null text.
        binding.padSettingTV.text = listOf("自动", "平板", "手机").getOrNull(FastKVExt.getInt("PAD_SETTING", 0))
        binding.padSetting.setOnClickListener {
            val dialog = PadSettingDialog.newInstance()
            dialog.setOnItemClickListener { _, _, position -> dialog.updatePadSetting(binding.padSettingTV, position) }
            dialog.show(childFragmentManager, "pad")
        }
    }

    private fun showThreadCountDialog() {
        val dialog = MobileThreadCountDialog.newInstance()
        dialog.setOnItemClickListener { _, _, position -> dialog.updateThreadCount(binding.tvThreadCount, position) }
        dialog.show(childFragmentManager, "thread")
    }

    private fun updateCacheText() {
        binding.cacheCapText.text = FileUtils.getSize(requireContext().cacheDir)
    }


    private fun parseQRCode(bitmap: Bitmap): String {
        return ""
    }

    private fun showBlurText(isBlurBg: Boolean) {
        binding.blurBg.text = if (isBlurBg) "开启" else "关闭"
    }

    @Subscribe
    fun onUrlChange(received: MobileEvent) {
        // Only refresh events apply. The source is read again from Hawk, not from curLiveBean,
        // which this method leaves unchanged. A missing URL shows 未设置.
        if (received.isRefresh) {
            val urlCurrent = Hawk.get<LiveSourceBean?>("live_source_url_current", null)
            if (urlCurrent?.sourceUrl != null) {
                binding.tvMobileLiveSourceUrl.text = urlCurrent.sourceUrl
            } else {
                binding.tvMobileLiveSourceUrl.text = "未设置"
            }
        }
    }

    /**
     * Returns this unchanged, so calls can be chained.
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
