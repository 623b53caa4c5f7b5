/*
 * Lets the user sync watch data with another device at a chosen address over HTTP, in either
 * direction. Picking an address (onIpItemSelect) opens a small dialog with two buttons: upload
 * reads up to 300 play records on an IO thread and posts them with playback progress and the home
 * source, while downLoad posts to downloadV2 and writes the returned history, progress and source
 * into local storage. Both paths show the sync loading dialog first. Their network callbacks close
 * that loading dialog and, except when a download returns no usable data, also close upLoadDialog
 * and this dialog.
 */
package com.github.tvbox.osc.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.github.tvbox.osc.R
import com.github.tvbox.osc.api.ApiConfig
import com.github.tvbox.osc.bean.MobileIpAddressBean
import com.github.tvbox.osc.bean.SourceBean
import com.github.tvbox.osc.bean.VodInfo
import com.github.tvbox.osc.cache.Cache
import com.github.tvbox.osc.cache.CacheManager
import com.github.tvbox.osc.cache.RoomDataManger
import com.github.tvbox.osc.databinding.MobileUploadOrDownLayoutBinding
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.github.tvbox.osc.util.AES
import com.hjq.toast.Toaster
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.PostRequest
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class MobileUpDownLoadDialog : MobileSyncDialog() {

    /**
     * Returns a fragment with an empty arguments Bundle; nothing is read from it here.
     */
    companion object {
        fun newInstance(): MobileUpDownLoadDialog {
            val args = Bundle()
            val fragment = MobileUpDownLoadDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Holds the upload/download choice dialog so the network callbacks can close it. It stays null
     * until an address is picked, and each pick replaces it.
     */
    internal var upLoadDialog: Dialog? = null

    override fun onIpItemSelect(clickItem: MobileIpAddressBean) {
        try2AccessRemoteServer(clickItem)
    }

    private fun try2AccessRemoteServer(clickItem: MobileIpAddressBean) {
        val builder = AlertDialog.Builder(context, R.style.TransparentDialog)
        val binding = MobileUploadOrDownLayoutBinding.inflate(layoutInflater)
        builder.setView(binding.root)
        // Each button starts its own request. Neither button closes the choice dialog, so the
        // callbacks close it later.
        binding.upload.setOnClickListener {
            upload(clickItem)
        }
        binding.downLoad.setOnClickListener {
            downLoad(clickItem)
        }
        upLoadDialog = builder.create()?.apply {
            setCancelable(true)
        }
        // Width is set after show() and written back through attributes, so it applies to the
        // shown window. The width is the screen width minus SizeUtils.dp2px(28f).
        upLoadDialog?.show()
        upLoadDialog?.window?.attributes?.run {
            width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(28f)
            upLoadDialog?.window?.attributes = this
        }
    }

    private fun upload(clickItem: MobileIpAddressBean) {
        showSyncLoading("上传中")
        val ipAddress = clickItem.ipAddress
        // The record query runs on the IO pool. The request is only built in onSuccess, once the
        // JSON string of records exists.
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<String>() {
            override fun doInBackground(): String {
                return GsonUtils.toJson(
                    RoomDataManger.getVodRecords(
                        300
                    )
                )
            }

            override fun onSuccess(result: String?) {
                val request = OkGo.post<String>("http://$ipAddress/sync/upload")
                val params = HashMap<String, String?>()
                // playHistory and playbackProgress are sent through EncodeUtils.urlEncode. mainSite
                // is plain JSON and is omitted when there is no home source.
                params.put("playHistory", EncodeUtils.urlEncode(result))
                params.put(
                    "playbackProgress",
                    EncodeUtils.urlEncode(GsonUtils.toJson(CacheManager.getAll()))
                )
                val homeSourceBean = ApiConfig.get().homeSourceBean
                if (homeSourceBean != null) {
                    params.put("mainSite", GsonUtils.toJson(homeSourceBean))
                }
                (request.params(params) as PostRequest<String>).execute(
                    object : StringCallback() {
                        // Success and error both close the loading dialog, the choice dialog and
                        // this dialog, so the user returns to the previous screen either way. Only
                        // the toast differs.
                        override fun onError(response: Response<String>?) {
                            super.onError(response)
                            loadingDialog.dismiss()
                            upLoadDialog?.dismiss()
                            dismissAllowingStateLoss()
                            Toaster.showShort("连接失败，请检查ip（端口号）是否正确")
                        }

                        override fun onSuccess(response: Response<String>?) {
                            loadingDialog.dismiss()
                            upLoadDialog?.dismiss()
                            dismissAllowingStateLoss()
                            Toaster.show("数据同步完成,需同一线路同一站点生效")
                        }
                    }
                )
            }
        })

    }

    private fun downLoad(clickItem: MobileIpAddressBean) {
        showSyncLoading("数据下载中")
        val ipAddress = clickItem.ipAddress
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<String>() {
            override fun doInBackground(): String {
                return GsonUtils.toJson(
                    RoomDataManger.getVodRecords(
                        300
                    )
                )
            }

            override fun onSuccess(result: String?) {
                // The request carries no parameters; the remote side decides what to send back.
                OkGo.post<String>("http://$ipAddress/sync/downloadV2").execute(
                    object : StringCallback() {
                        override fun onError(response: Response<String>?) {
                            super.onError(response)
                            loadingDialog.dismiss()
                            upLoadDialog?.dismiss()
                            dismiss()
                            Toaster.showShort("连接失败，请检查ip（端口号）是否正确")
                        }

                        // The loading dialog is closed before the body is checked. An empty or
                        // non-JSON body shows a toast and returns, which leaves the choice dialog
                        // and this dialog open.
                        override fun onSuccess(response: Response<String>?) {
                            loadingDialog.dismiss()
                            val body = response?.body()
                            if (StringUtils.isEmpty(body) || !AES.isJson(
                                    body
                                )
                            ) {
                                Toaster.show("没有数据可以同步")
                                return
                            }
                            // The body must hold playHistory, playbackProgress and mainSite as
                            // string fields. org.json's getString throws when a key is missing.
                            val jsonObject = JSONObject(body)
                            // The history is URL-decoded, parsed as a VodInfo list and reversed
                            // before it is inserted. For example, a received [A, B, C] is inserted
                            // as C, B, A.
                            RoomDataManger.insertVodRecords(
                                GsonUtils.fromJson<List<VodInfo>>(
                                    EncodeUtils.urlDecode(jsonObject.getString("playHistory")),
                                    GsonUtils.getListType(
                                        VodInfo::class.java
                                    )
                                )
                                    .reversed()
                            )
                            // An empty playbackProgress string leaves the saved progress
                            // untouched. Otherwise it is parsed directly as a Cache list and saved
                            // with saveAll.
                            jsonObject.getString("playbackProgress")?.let { playbackProgress ->
                                if (playbackProgress.isNotEmpty()) {
                                    CacheManager.saveAll(
                                        GsonUtils.fromJson<List<Cache>>(
                                            playbackProgress,
                                            GsonUtils.getListType(Cache::class.java)
                                        )
                                    )
                                }
                            }
                            val bean = GsonUtils.fromJson(
                                jsonObject.getString("mainSite"),
                                SourceBean::class.java
                            )
                            // The current source is replaced only when the parsed bean has a
                            // non-empty key. A null bean or a blank key keeps the existing source.
                            if (bean?.key.isNullOrEmpty().not()) {
                                ApiConfig.get().setSourceBean(bean)
                            }

                            upLoadDialog?.dismiss()
                            dismiss()
                            Toaster.show("数据同步完成,需同一线路同一站点生效")
                            // This MobileEvent(5, "") is posted only after a complete download,
                            // once all local writes and dismissals have run.
                            EventBus.getDefault().post(MobileEvent(5, ""))
                        }

                    }
                )
            }
        })
    }
}
