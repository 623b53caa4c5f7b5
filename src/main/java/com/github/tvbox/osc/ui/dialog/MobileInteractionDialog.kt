package com.github.tvbox.osc.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.SPUtils
import com.github.tvbox.osc.R
import com.github.tvbox.osc.bean.LiveSourceBean
import com.github.tvbox.osc.bean.MobileIpAddressBean
import com.github.tvbox.osc.bean.MoreSourceBean
import com.github.tvbox.osc.ui.activity.mobile.bean.WebDavBackUpBean
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.github.tvbox.osc.ui.activity.mobile.manager.SourceStoreHawkManager
import com.hjq.toast.Toaster
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.movie.libutils.FastKVExtNew
import com.obsez.android.lib.filechooser.ChooserDialog
import com.orhanobut.hawk.Hawk

import java.io.File

import org.greenrobot.eventbus.EventBus

class MobileInteractionDialog : MobileSyncDialog() {
    private var type: String = "talk"

    private var title = ""
    private var content = ""

    private var ipAddress = ""

    companion object {
        /**
         * Every value goes into the arguments Bundle, which the fragment keeps across recreation;
         * the private fields are filled from it only in onIpItemSelect.
         */
        fun newInstance(
            type: String?,
            content: String?,
            title: String
        ): MobileInteractionDialog {
            val bundle = Bundle()
            val fragment = MobileInteractionDialog()
            bundle.putString("type", type)
            bundle.putString("content", content)
            bundle.putString("title", title)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 发送本地包
     */
    private fun sendLocalPackage(clickItem: MobileIpAddressBean) {
        // Only .zip files can be picked; the picked file is sent as a multipart form together with
        // its name.
        ChooserDialog(context, R.style.FileChooserDialogStyle)
            .withFilter(false, false, "zip")
            // to handle the result(s)
            .withChosenListener(object : ChooserDialog.Result {
                override fun onChoosePath(path: String?, file: File?) {
                    loadingDialog.setLabel("发送本地包中")
                    loadingDialog.show()
                    val url =
                        "http://" + clickItem.ipAddress + "/sync/localPackage"
                    // This tag is the one onDismiss cancels, so closing the dialog aborts the
                    // upload.
                    OkGo.post<File>(url).tag("uploadFile")
                        .params("file", file)
                        .params(
                            "fileName",
                            file!!.name
                        )
                        .isMultipart(true).execute(object : FileCallback() {
                            override fun uploadProgress(progress: Progress?) {
                                super.uploadProgress(progress)
                                loadingDialog.setCancellable(false)
                                // Percentage of bytes sent; for example, 512 of 2048 bytes gives
                                // 25.0, shown as "25.00%".
                                val process =
                                    progress!!.currentSize.toFloat() / progress.totalSize * 100
                                if (process >= 100) {
                                    loadingDialog.setLabel(
                                        "发送完毕,等待tv配置完毕中~",
                                    )
                                }
                                loadingDialog.setDetailsLabel("${NumberUtils.format(process, 2)}%")
                                loadingDialog.show()
                            }

                            override fun onError(response: Response<File>?) {
                                super.onError(response)
                                loadingDialog.dismiss()
                                Toaster.showShort(response?.getException())
                            }

                            override fun onSuccess(response: Response<File>?) {
                                loadingDialog.dismiss()
                            }
                        })
                }
            }).build().show()
    }

    /**
     * 发送阿里token
     */
    private fun sendToken(clickItem: MobileIpAddressBean) {
        val map = HashMap<String, String>()
        val token = SPUtils.getInstance()
            .getString("ali_token", "") ?: ""
        // Each empty token raises its own toast, but the request still goes out when only one of
        // them is empty, with "" in its place.
        if (token.isNullOrEmpty()) {
            Toaster.showShort("阿里token为空")
        }
        val quarkToken = SPUtils.getInstance()
            .getString("quark_cookie", "") ?: ""
        if (quarkToken.isNullOrEmpty()) {
            Toaster.showShort("quarkToken为空")
        }
        if (token.isNullOrEmpty() && quarkToken.isNullOrEmpty()) {
            return
        }
        map["token"] = token
        map["quarkToken"] = quarkToken

        // The server gets one form field, "token", holding a JSON object with both the "token" and
        // "quarkToken" values.
        OkGo.post<String>("http://" + clickItem.ipAddress + "/sync/token")
            .params(
                hashMapOf(
                    "token" to GsonUtils.toJson(
                        map
                    )
                )
            )
            .execute(object : StringCallback() {
                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    Toaster.showShort(response?.getException())
                }

                override fun onSuccess(response: Response<String>?) {
                    Toaster.show(response?.body())
                }
            })

    }

    /**
     * 发送webdav账号
     */
    private fun sendWebDavBean(clickItem: MobileIpAddressBean) {
        // FastKVExtNew is initialised before each Hawk read in this class.
        FastKVExtNew.ensureInit()
        // Without a stored account nothing is sent.
        val webDavAccount = Hawk.get<WebDavBackUpBean?>("WEB_DAV_ACCOUNT", null)
        if (webDavAccount == null) {
            Toaster.show("请登录webdav后再尝试")
            return
        }
        OkGo.post<String>(
            "http://" + clickItem.ipAddress + "/sync/sendWebDavBean"
        )
            .params(
                "webDavBean", GsonUtils.toJson(webDavAccount)
            )
            .execute(object : StringCallback() {
                override fun onError(response: Response<String>?) {
                    super.onError(response)
                }

                override fun onSuccess(response: Response<String>?) {
                    Toaster.show(response?.body())
                }


            })
    }


    /**
     * 说话内容
     */
    private fun talk(clickItem: MobileIpAddressBean, title: String, content: String) {
        val map = HashMap<String, String>()
        map["title"] = title
        map["content"] = content
        // This toast appears before the request finishes; the server's reply is toasted separately
        // on success.
        Toaster.showShort("消息已发送")
        OkGo.post<String>(
            "http://" + clickItem.ipAddress + "/sync/talk"
        )
            .params(
                hashMapOf(
                    "talk" to GsonUtils.toJson(
                        map
                    )
                )
            )
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    Toaster.showShort(response?.body())
                }
            })
    }

    /**
     * Also stops any local package upload tagged "uploadFile".
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        OkGo.getInstance().cancelTag("uploadFile")
    }

    override fun onIpItemSelect(clickItem: MobileIpAddressBean) {
        // The arguments are read again on every selection; if "type" is missing it becomes "" and
        // the else branch shows the "coming soon" toast.
        type = arguments?.getString("type") ?: ""
        title = arguments?.getString("title") ?: ""
        content = arguments?.getString("content") ?: ""
        ipAddress = clickItem.ipAddress
        when (type) {
            "sendLocalPackage" -> {
                sendLocalPackage(clickItem)
            }

            "talk" -> {
                talk(clickItem, title, content)
            }

            "sendToken" -> {
                sendToken(clickItem)
            }

            "sendConfig" -> {
                sendConfig(clickItem)
            }

            "sendWebDavBean" -> sendWebDavBean(clickItem)

            "getIpAddress" -> {
                // Sends no request; only the chosen IP is passed on.
                EventBus.getDefault().post(MobileEvent(43, ipAddress))
            }
            else -> {
                Toaster.showShort("敬请期待")
            }
        }
    }

    /**
     * 发送本地换源配置位置
     */
    private fun sendConfig(clickItem: MobileIpAddressBean) {
        val configData = SourceStoreHawkManager.loadSourceStore()
        if (configData.isEmpty()) {
            Toaster.showShort("当前配置是空")
            return
        }
        // Entries are split by value: with values 2, -1 and -1, storeData gets the first, and the
        // two -1 entries supply their localLineUrls, flattened into one list, where a null list
        // adds nothing.
        val storeData: List<MoreSourceBean> = configData.toMutableList().filter {
            it.value != -1
        }
        val localData: List<MoreSourceBean> = configData.toMutableList().filter {
            it.value == -1
        }
        val lineUrl = localData.flatMap {
            it.localLineUrls?.toMutableList() ?: listOf()
        }
        val sendData = hashMapOf<String, String>()
        sendData["storeData"] = GsonUtils.toJson(storeData)
        sendData["lineUrls"] = GsonUtils.toJson(lineUrl)

        FastKVExtNew.ensureInit()
        // The "api_url_bean" entry is sent as JSON, or as JSON null when it is missing.
        sendData["selected"] = GsonUtils.toJson(Hawk.get<Any?>("api_url_bean", null))
        // 旧数据可能以json字符串保存
        val liveUrlHistory: MutableList<LiveSourceBean> = try {
            Hawk.get("live_source_url_history", ArrayList<LiveSourceBean>())
        } catch (e: Exception) {
            val json: String? = Hawk.get("live_source_url_history", "")
            if (json.isNullOrEmpty()) {
                ArrayList()
            } else {
                GsonUtils.fromJson<MutableList<LiveSourceBean>>(
                    json,
                    GsonUtils.getListType(LiveSourceBean::class.java)
                ) ?: ArrayList()
            }
        }
        sendData["liveUrls"] = GsonUtils.toJson(liveUrlHistory)



        // The form carries four fields: storeData, lineUrls, selected and liveUrls, each a JSON
        // string.
        OkGo.post<String>(
            "http://" + clickItem.ipAddress + "/sync/link"
        )
            .params(
                sendData
            )
            .execute(object : StringCallback() {
                override fun onError(response: Response<String>?) {
                    super.onError(response)
                }

                override fun onSuccess(response: Response<String>?) {
                    Toaster.show(response?.body())
                }


            })
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the default detail text; upload progress later replaces it with the percentage.
        loadingDialog.setDetailsLabel("请稍后~")
    }

}
