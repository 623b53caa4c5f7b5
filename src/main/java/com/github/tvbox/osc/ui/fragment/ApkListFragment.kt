/*
 * Lists either APK files found in storage or installed apps, depending on the "type" argument, in
 * a pull-to-refresh RecyclerView. onViewCreated reads the type and calls loadData, which routes to
 * an ApkFinder scan. The scan's callback switches to the main thread, submits the result to the
 * adapter, hides the progress dialog, stops the spinner and keeps a copy in originData.
 * showSearchContent filters that copy by name, and refreshByBtn reloads; both return early until
 * the view binding exists. Tapping an item's install button posts a MobileEvent carrying the
 * item's name and package path.
 */
package com.github.tvbox.osc.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.github.tvbox.osc.R
import com.github.tvbox.osc.databinding.MobileFragmentApkListBinding
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.github.tvbox.osc.util.ApkFinder
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.kaopiz.kprogresshud.KProgressHUD
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class ApkListFragment : Fragment() {

    private lateinit var binding: MobileFragmentApkListBinding
    private val apkListAdapter by lazy { ApkListAdapter() }
    /**
     * Holds the last full scan result, so search can filter it and an empty keyword can restore
     * it.
     */
    private val originData = arrayListOf<AppUtils.AppInfo>()

    /**
     * Built lazily on whichever activity is on top at first use, then reused for every later scan.
     * Its isShowing state is what refresh and search check to skip work while a scan runs.
     */
    private val loadingDialog by lazy {

        KProgressHUD.create(ActivityUtils.getTopActivity())
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel(" ")
            .setDetailsLabel("请稍后~")
            .setCancellable(true)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
    }

    companion object {
        const val APK_DOWNLOADED = "APK_DOWNLOADED"
        const val APK_INSTALLED = "APK_INSTALLED"

        /**
         * The type travels in the arguments Bundle, so onViewCreated can read it back when the
         * fragment is recreated.
         */
        fun newInstance(type: String): ApkListFragment {
            val args = Bundle().apply {
                putString("type", type)
            }
            val fragment = ApkListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var type = APK_DOWNLOADED


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MobileFragmentApkListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            recyclerView.adapter = apkListAdapter
        }


        // A missing argument falls back to the downloaded-APK list.
        type = arguments?.getString("type") ?: APK_DOWNLOADED

        loadData()

        with(binding) {
            swipPull2Refresh.setOnRefreshListener {
                // A swipe during a running scan is dropped and the spinner reset, so two scans
                // never overlap.
                if (loadingDialog.isShowing) {
                    swipPull2Refresh.isRefreshing = false
                    return@setOnRefreshListener
                }
                loadData()
            }
        }

        with(apkListAdapter) {
            addOnItemChildClickListener(R.id.apkInstall) { _, _, position ->
                val item = this.getItem(position)
                EventBus.getDefault()
                    .post(
                        MobileEvent(
                            37,
                            Pair(item?.name, item?.packagePath)
                        )
                    )
            }
        }


    }


    private fun loadData() {
        // A type that matches neither constant loads nothing.
        when (type) {
            APK_DOWNLOADED -> loadApkDownLoad()
            APK_INSTALLED -> findInstalledApks()
        }
    }


    /**
     * The spinner is set by hand because no swipe started it; the scan callback clears it.
     */
    fun refreshByBtn(){
        if (!this::binding.isInitialized) return
        binding.swipPull2Refresh.isRefreshing=true
        loadData()
    }


    private fun loadApkDownLoad() {
        // Only the storage scan needs this permission. Without it, a toast is shown and no scan
        // starts.
        if (XXPermissions.isGranted(requireContext(), *Permission.Group.STORAGE)) {
            findDownLoadApks()
        } else {
            Toaster.showShort("需要sdk存储权限才可扫描apk")
        }
    }

    private fun findDownLoadApks() {
        loadingDialog.show()
        ApkFinder.findDownLoadApks {
            // MainScope runs on the main dispatcher, so the adapter and views are touched on the
            // UI thread even if ApkFinder calls back from a worker.
            MainScope().launch {
                apkListAdapter.submitList(it)
                loadingDialog.dismiss()
                binding.swipPull2Refresh.isRefreshing = false
                originData.clear()
                originData.addAll(it)
            }
        }
    }

    private fun findInstalledApks() {
        loadingDialog.show()
        ApkFinder.getInstallApks {
            MainScope().launch {
                apkListAdapter.submitList(it)
                binding.swipPull2Refresh.isRefreshing = false
                loadingDialog.dismiss()
                originData.clear()
                originData.addAll(it)
            }
        }
    }

    fun showSearchContent(keyWord: String?) {
        if (!this::binding.isInitialized) return
        // Search is ignored while a scan is loading or refreshing, because originData is about to
        // be replaced.
        if(loadingDialog.isShowing)return
        if(binding.swipPull2Refresh.isRefreshing)return
        if (keyWord.isNullOrEmpty()) {
            apkListAdapter.submitList(originData)
        } else {
            // Filters originData, so each keyword is matched against the full scan result; an
            // empty keyword restores the full list.
            apkListAdapter.submitList(originData.filter { it?.name?.contains(keyWord, true) == true }
                .toMutableList())
        }
    }


    /**
     * Binds each AppUtils.AppInfo to the mobile_list_apk_item layout.
     */
    class ApkListAdapter :
        BaseQuickAdapter<AppUtils.AppInfo, QuickViewHolder>() {
        override fun onBindViewHolder(
            holder: QuickViewHolder,
            position: Int,
            item: AppUtils.AppInfo?
        ) {
            with(holder) {
                setText(R.id.apkName, item?.name)
                Glide.with(getView<ImageView>(R.id.apkIcon))
                    .load(item?.icon)
                    .into(getView<ImageView>(R.id.apkIcon))
                // For example, a versionName of "1.2" is shown as "版本号：v1.2".
                setText(R.id.apkVersion, "版本号：v${item?.versionName}")
                // The size comes from the file at packagePath, not from the AppInfo itself.
                setText(R.id.apkSize, FileUtils.getSize(item?.packagePath))
            }
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            // The parent is passed only for layout params; the view is not attached, because the
            // RecyclerView adds it itself.
            return QuickViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.mobile_list_apk_item, parent, false)
            )
        }
    }

}
