/*
 * Shows two tabbed pages of APK lists with a search box, and sends a chosen APK to another device
 * over HTTP. A page posts a MobileEvent of type 37 carrying a name and path pair. If no target
 * address is known yet, a MobileInteractionDialog asks for one, and the reply arrives as event 43,
 * which stores the address and starts the upload. The upload posts the file as multipart to the
 * address's /sync/apk path while a progress HUD shows the percentage. The search text and the
 * refresh button act on whichever page the ViewPager2 shows at that moment, found through the
 * adapter's getFragment.
 */
package com.github.tvbox.osc.ui.activity.mobile

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NumberUtils
import com.github.tvbox.osc.databinding.MobileActivityApkListBinding
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.github.tvbox.osc.ui.adapter.ApkListAdapter
import com.github.tvbox.osc.ui.dialog.MobileInteractionDialog
import com.github.tvbox.osc.ui.fragment.ApkListFragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.toast.Toaster
import com.kaopiz.kprogresshud.KProgressHUD
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import np.dcc.protect.EntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.io.File

class ApkListActivity : MobileBaseActivity() {
    companion object{
        init {
            EntryPoint.stub(30)
        }

        // Listener bodies used by onCreate
        @JvmStatic
        private fun clearEditFocus(activity: ApkListActivity) {
            activity.binding.editText.clearFocus()
            // Turning focusability off after clearing focus keeps the field from taking focus
            // again until enableEditSearch turns it back on.
            activity.binding.editText.isFocusable = false
        }

        @JvmStatic
        private fun refreshCurrentFragment(activity: ApkListActivity, view: View) {
            // If the adapter returns null or a fragment of another type for this index, the safe
            // cast makes the tap do nothing.
            val fragment =
                activity.vpAdapter.getFragment(activity.binding.viewPager.currentItem) as? ApkListFragment
            fragment?.refreshByBtn()
        }

        @JvmStatic
        private fun setTabTitle(activity: ApkListActivity, tab: TabLayout.Tab, position: Int) {
            // position indexes tabList directly, so the adapter must expose no more pages than the
            // two titles.
            tab.text = activity.tabList[position]
        }

        @JvmStatic
        private fun enableEditSearch(activity: ApkListActivity, view: View) {
            // Focusability is restored first because clearEditFocus turned it off, and
            // requestFocus fails on a view that cannot take focus.
            activity.binding.editText.isFocusable = true
            activity.binding.editText.requestFocus()
            KeyboardUtils.showSoftInput(activity.binding.editText)
        }
    }
    
    /**
     * Created on the first event that finds no address, then reused on later ones.
     */
    private var dialog: MobileInteractionDialog? = null
    private var tmpFile: File? = null
    /**
     * Set by event 37 and sent as the fileName form field next to the file.
     */
    private var apkName = ""

    /**
     * Built and shown on first access, so merely touching it pops the HUD; uploadFile overwrites
     * both labels before showing it again.
     */
    private val loadingDialog by lazy {
        KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("上传中")
            .setDetailsLabel("请稍后~")
            .setCancellable(true)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()
    }
    /**
     * Empty until event 43 supplies it; while it is empty, event 37 asks for an address instead of
     * uploading.
     */
    private var ipAddress = ""
    private var apkPath = ""
    public lateinit var binding: MobileActivityApkListBinding
    internal val vpAdapter by lazy { ApkListAdapter(this) }
    private val tabList: List<String> by lazy { mutableListOf("已下载", "已安装") }


    private fun uploadFile(){
        // Event 43 can arrive before any APK was chosen; the empty path then makes the call a
        // no-op.
        if (apkPath.isEmpty()) return
        loadingDialog.setLabel("正在发送中~")
        loadingDialog.setDetailsLabel("0%")
        tmpFile = File(apkPath)
        loadingDialog.show()

        OkGo.post<File>("http://$ipAddress/sync/apk")
            .tag("uploadFile")
            .params("file", tmpFile)
            .params("fileName", apkName)
            .isMultipart(true)
            .execute(object: FileCallback() {
                override fun uploadProgress(progress: Progress?) {
                    super.uploadProgress(progress)
                    // Once progress is reported, the HUD can no longer be cancelled.
                    loadingDialog.setCancellable(false)
                    // For example, a currentSize of 512000 out of a totalSize of 2048000 gives
                    // 25.0, which is shown as 25.00% after formatting to two decimal places.
                    val calcProgress =
                        progress?.currentSize?.toFloat()!! / progress.totalSize * 100
                    // At 100 or more, the labels switch to the finished and waiting text instead
                    // of a number.
                    if (calcProgress >= 100) {
                        loadingDialog.setLabel("发送完毕")
                        loadingDialog.setDetailsLabel("等待安装~")
                    } else {
                        loadingDialog.setDetailsLabel("${NumberUtils.format(calcProgress, 2)}%")
                    }
                    loadingDialog.show()
                }
                override fun onError(response: Response<File>?) {
                    super.onError(response)
                    // The response's exception is shown as a short toast before the HUD closes.
                    Toaster.showShort(response?.getException())
                    loadingDialog.dismiss()
                }

                override fun onSuccess(response: Response<File>?) {
                    // Success only closes the HUD; nothing else is done with the response.
                    loadingDialog.dismiss()
                }
            })

    }


    @Subscribe
    fun onApkInstallEvent(event: MobileEvent) {
        // Event 37: the payload must be a Pair of the APK name followed by its path.
        if (event.eventType == 37) {
            val (first, second) = event.payload as Pair<String,String>
            apkName = first
            apkPath = second
            // With no address, the name and path stay stored and the dialog asks for one; the
            // upload then waits for event 43.
            if (ipAddress.isEmpty()) {
                if (dialog==null){
                    dialog = MobileInteractionDialog.newInstance("getIpAddress", "", "")

                }
                dialog?.show(
                    supportFragmentManager,
                    ""
                )
                return
            }

            uploadFile()
        }

        if (event.eventType == 43) {
            // Event 43 carries the address as the payload's string form and starts the upload for
            // the path already stored.
            ipAddress = event.payload.toString()
            uploadFile()
        }
    }

    override fun finish() {
        super.finish()
        // Once unregistered here, the base onDestroy finds it unregistered and skips its own
        // unregister.
        EventBus.getDefault().unregister(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MobileActivityApkListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Because registration happens here, the base onPostCreate finds it already registered and
        // does not register again.
        EventBus.getDefault().register(this)
        binding.viewPager.adapter = vpAdapter
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> setTabTitle(this, tab, position) }.attach()
        binding.refresh.setOnClickListener { refreshCurrentFragment(this, it) }
        // The search box takes focus only when tapped, and gives it up when the page changes.
        clearEditFocus(this)
        binding.editText.setOnClickListener { enableEditSearch(this, it) }
        binding.editText.addTextChangedListener(ApkListSearchWatcher(this))
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = clearEditFocus(this@ApkListActivity)
        })
    }
}
