/*
 * Lists WebDAV backups in the "YSC_mobile" and "YSC_tv" folders under the saved account URL, and
 * lets the user restore or delete an entry. When the view is created, it sets credentials on one
 * shared OkHttpSardine client. It then lists both folders on IO threads and submits each result to
 * its own adapter. Tapping an item's name passes it to BackupUtil.restore with isMobile matching
 * its list, and the restore callback relaunches the app. Tapping delete removes the remote file,
 * then the adapter row.
 */
package com.github.tvbox.osc.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import biz.laenger.android.vpbs.VpBottomSheetBehavior
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ThreadUtils.SimpleTask
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.github.tvbox.osc.R
import com.github.tvbox.osc.databinding.WebDavBackupListDialogBinding
import com.github.tvbox.osc.ui.activity.mobile.bean.WebDavBackUpBean
import com.github.tvbox.osc.ui.activity.mobile.dialog.BaseBottomSheetDialogFragment
import com.github.tvbox.osc.util.BackupUtil
import com.github.tvbox.osc.util.OkGoHelper
import com.hjq.toast.Toaster
import com.thegrizzlylabs.sardineandroid.DavResource
import com.thegrizzlylabs.sardineandroid.impl.OkHttpSardine
import java.io.File

class WebDavBackUpDialog : BaseBottomSheetDialogFragment() {
    private lateinit var binding: WebDavBackupListDialogBinding
    /**
     * Lateinit and assigned in onBehaviorGet; the touch listeners below read it, so the behavior
     * must be delivered before either list is touched.
     */
    private lateinit var mBehavior: VpBottomSheetBehavior<*>
    private val mobileAdapter: MobileDialogListAdapter by lazy { MobileDialogListAdapter() }
    /**
     * Loaded once when the dialog is constructed, so later changes to the saved account are not
     * seen by this instance.
     */
    private var webDavBackUpBean: WebDavBackUpBean? = BackupUtil.loadWebDavAccount()
    private val tvAdapter: MobileDialogListAdapter by lazy { MobileDialogListAdapter() }
    private val backupFile: File = File(PathUtils.getInternalAppCachePath(), "tmp.zip")
    /**
     * One client serves the listing and delete requests; onViewCreated gives it credentials before
     * any request is made.
     */
    private val sardine = OkHttpSardine(OkGoHelper.okHttpClient())

    override fun <T : View> onBehaviorGet(behavior: VpBottomSheetBehavior<T>) {
        super.onBehaviorGet(behavior)
        mBehavior = behavior
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WebDavBackupListDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerViewMobile.adapter = mobileAdapter
        binding.recyclerViewTv.adapter = tvAdapter
        binding.recyclerViewMobile.setOnTouchEventListener {
            // Points the sheet behavior at the list being touched, so nested scrolling follows
            // that list rather than the other one.
            mBehavior.invalidateScrollingChild(binding.recyclerViewMobile)
        }
        binding.recyclerViewTv.setOnTouchEventListener {
            mBehavior.invalidateScrollingChild(binding.recyclerViewTv)
        }
        // Must come before the two listing tasks below, which run on this same client.
        sardine.setCredentials(webDavBackUpBean?.name, webDavBackUpBean?.pwd)
        ThreadUtils.executeByIo(object : SimpleTask<List<DavResource>>() {
            override fun doInBackground(): List<DavResource> {
                // The folder name is appended by plain concatenation, so the saved url needs a
                // trailing slash: ".../dav/" gives ".../dav/YSC_mobile".
                return sardine.list(webDavBackUpBean?.url + "YSC_mobile")
            }

            override fun onSuccess(result: List<DavResource>?) {
                // Skip the first entry of the listing, newest backups first
                val list = result?.drop(1)
                list?.toMutableList().let {
                    // Sorting is skipped for zero or one entry, and a null result reaches
                    // submitList unchanged.
                    if (it != null && it.size > 1) {
                        it.sortByDescending { item -> item.modified }
                    }
                    mobileAdapter.submitList(it)
                }

            }
        })
        ThreadUtils.executeByIo(object : SimpleTask<List<DavResource>>() {
            override fun doInBackground(): List<DavResource> {
                return sardine.list(webDavBackUpBean?.url + "YSC_tv")
            }

            override fun onSuccess(result: List<DavResource>?) {
                // Same handling as the mobile list, applied to the TV folder.
                val list = result?.drop(1)
                list?.toMutableList().let {
                    if (it != null && it.size > 1) {
                        it.sortByDescending { item -> item.modified }
                    }
                    tvAdapter.submitList(it)
                }
            }
        })
        // The restore callback shows a toast, then relaunches the app on the UI thread after a 100
        // ms delay.
        mobileAdapter.addOnItemChildClickListener(R.id.name) { adapter, view, position ->
            val item = mobileAdapter.getItem(position)
            BackupUtil.restore(item, isMobile = true, onBackupCallBack = {
                Toaster.show("恢复成功")
                ThreadUtils.runOnUiThreadDelayed({
                    restartApp()
                }, 100L)
            })
        }

        mobileAdapter.addOnItemChildClickListener(R.id.delete) { adapter, view, position ->
            val item = mobileAdapter.getItem(position)
            delete(item)
        }
        tvAdapter.addOnItemChildClickListener(R.id.delete) { adapter, view, position ->
            val item = tvAdapter.getItem(position)
            // False selects the "YSC_tv" folder for the remote path and the TV adapter for the row
            // removal.
            delete(item, false)
        }
        tvAdapter.addOnItemChildClickListener(R.id.name) { adapter, view, position ->
            val item = tvAdapter.getItem(position)
            BackupUtil.restore(item, isMobile = false, onBackupCallBack = {
                Toaster.show("恢复成功")
                ThreadUtils.runOnUiThreadDelayed({
                    restartApp()
                }, 100L)
            })
        }

    }

    /**
     * Runs off the main thread. Any exception returns false, which shows a failure toast and leaves the
     * list unchanged. A true result removes the item only from the adapter that matches isMobile.
     */
    private fun delete(item: DavResource?,isMobile: Boolean=true) {
        ThreadUtils.executeByIo(object : SimpleTask<Any>() {
            override fun doInBackground(): Any {
                try {
                    // The remote path is url + folder + "/" + displayName, so folder "YSC_tv" and
                    // name "a.zip" give url + "YSC_tv/a.zip".
                    val path = if (isMobile) "YSC_mobile" else "YSC_tv"
                    sardine.delete(
                        webDavBackUpBean?.url + path + "/" + item?.displayName
                    )
                }catch (e:Exception){
                    return false
                }
                return true
            }

            override fun onSuccess(result: Any?) {
                // The result is typed Any, so it is compared with true; only the Boolean true that
                // doInBackground returns counts as success.
                if (result != true) {
                    Toaster.show("删除失败")
                }
                if (result == true) {
                    Toaster.show("删除成功")
                    if (isMobile) {
                        item?.let {
                            mobileAdapter.remove(it)
                        }
                    } else {
                        item?.let {
                            tvAdapter.remove(it)
                        }
                    }

                }
            }

        })
    }


    private fun restartApp() {
        // The true argument also kills the current process after the relaunch starts.
        AppUtils.relaunchApp(true)
    }

    companion object {
        fun newInstance(): WebDavBackUpDialog {
            // The bundle is empty, and the dialog reads no arguments.
            val bundle = Bundle()
            val dialog = WebDavBackUpDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Both lists use this class. It binds each resource's displayName to the name view and hides
     * historySwitch in the shared item layout.
     */
    class MobileDialogListAdapter :
        BaseQuickAdapter<DavResource, QuickViewHolder>() {

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: DavResource?) {
            holder.setText(R.id.name, item?.displayName)
            holder.setGone(R.id.historySwitch, true)
        }

        override fun onCreateViewHolder(
            context: Context, parent: ViewGroup, viewType: Int
        ): QuickViewHolder {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.mobile_base_dialog_list_item, parent, false)
            return QuickViewHolder(view)
        }
    }
}
