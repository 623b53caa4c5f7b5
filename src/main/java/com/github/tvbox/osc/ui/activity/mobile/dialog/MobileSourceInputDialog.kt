/*
 * Takes a user-entered repository or line address, downloads it and merges what it describes into
 * the saved list of repositories. Confirming the dialog asks for storage permission, then calls
 * checkHttpUrl, which validates and normalises the address, shows a spinner and fetches it with
 * OkGo. On success, serverString2Json decodes the body and branches on whether the JSON holds
 * "storeHouse", "urls" or "sites". STORE_HOUSE is read once when the dialog is built and changed
 * in place. It is then saved through SourceStoreHawkManager before the store-house manager dialog
 * opens, and the spinner is dismissed on every outcome of the request.
 */
package com.github.tvbox.osc.ui.activity.mobile.dialog

import com.blankj.utilcode.util.GsonUtils
import com.github.tvbox.osc.api.ApiConfig
import com.github.tvbox.osc.bean.MoreSourceBean
import com.github.tvbox.osc.ui.activity.mobile.manager.SourceStoreHawkManager
import com.hjq.toast.Toaster
import com.kaopiz.kprogresshud.KProgressHUD
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.orhanobut.hawk.Hawk
import org.json.JSONObject
import kotlin.LazyThreadSafetyMode

class MobileSourceInputDialog : BaseInputDialog() {
    
    /**
     * Tries to read the stored list directly from Hawk. If that throws, it reads the same key as a
     * JSON string and parses it with Gson, and an empty string or a null parse result yields an
     * empty list.
     */
    private val STORE_HOUSE: MutableList<MoreSourceBean> =
        try {
            Hawk.get("custom_store_house", java.util.ArrayList<MoreSourceBean>())
        } catch (e: Exception) {
            val jsonStr: String? = Hawk.get("custom_store_house", "")
            if (jsonStr?.isNotEmpty() == true) {
                GsonUtils.fromJson<MutableList<MoreSourceBean>>(
                    jsonStr, GsonUtils.getListType(
                        MoreSourceBean::class.java
                    )
                ) ?: java.util.ArrayList()
            } else {
                java.util.ArrayList()
            }
        }

    /**
     * The builder chain ends in show(), so the first access both creates and displays the HUD; it
     * is cancellable, so the user can close it while the request is still running.
     */
    private val loadingDialog: KProgressHUD by lazy(LazyThreadSafetyMode.NONE) {
        KProgressHUD.create(context)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("添加接口中")
            .setDetailsLabel("请稍后~")
            .setCancellable(true)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()
    }

    /**
     *  校验地址有效性
     */
    fun checkHttpUrl(sourceName: String, url: String) {
        // The literal "null" is rejected too, because initView passes toString() of the input, and
        // in Kotlin a null value's toString() gives "null".
        if (url.isEmpty() || "null" == url) {
            // url为空
            Toaster.show("地址不能为空")
            return
        }
        var element = url.trimStart().trimEnd()
        // Input made only of whitespace becomes empty here and falls through to the error toast at
        // the end.
        if (element.isNotEmpty()) {
            // The "http" prefix also admits "https". Clan-prefixed addresses are turned into HTTP
            // ones before the request, while the raw url is kept so it can be stored as typed.
            if (element.startsWith(ApiConfig.clanPrefix) || element.startsWith("http")) {
                if (element.startsWith(ApiConfig.clanPrefix)) {
                    element = ApiConfig.clanToHttp(element)
                }
                //使用okgo
                loadingDialog.show()
                OkGo.get<String>(element).execute(object : StringCallback() {
                        override fun onError(response: Response<String>?) {
                            super.onError(response)
                            loadingDialog.dismiss()
                            Toaster.show("接口无效，请更换接口")
                        }

                        override fun onSuccess(response: Response<String>?) {
                            // 请求成功
                            serverString2Json(
                                sourceName,
                                element,
                                url,
                                response
                            )
                        }
                    })
                // Returning here skips the invalid-address toast below, which is reached only when
                // the prefix check fails.
                return
            }
        }
        Toaster.show("输入地址错误，请重新输入")
    }

    /**
     * url is the converted request address, which also carries any ";pk;" suffix; originUrl is the
     * raw input that gets saved into the beans.
     */
    private fun serverString2Json(sourceName: String?, url: String?, originUrl: String, response: Response<String>?) {
        try {
            val ext = if (url?.contains(";pk;")==true) url.split(";pk;")[1] else null
            // A null parse result hides the HUD and shows the message without saving anything.
            ApiConfig.parseServerContent(response?.body(), ext)?.let { jsonStr ->
                val jsonObject = JSONObject(jsonStr)
                // Each "storeHouse" entry is appended at the end in array order, and a missing
                // sourceName or sourceUrl becomes "" through optString.
                if (jsonObject.has("storeHouse")) {
                    val jsonArray = jsonObject.getJSONArray("storeHouse")
                    for (i in 0 until (jsonArray?.length() ?: 0)) {
                        val jsonObject = jsonArray?.getJSONObject(i)
                        val sourceNameParse = jsonObject?.optString("sourceName")
                        val sourceUrlParse = jsonObject?.optString("sourceUrl")
                        STORE_HOUSE.add(
                            MoreSourceBean().also {
                                it.sourceUrl = sourceUrlParse ?: ""
                                it.sourceName = sourceNameParse ?: ""
                            }
                        )
                    }
                } else if (jsonObject.has("urls")) {
                    // The name fallback reads the size before the insert runs, so with 3 saved
                    // entries the new front entry is named "仓库3".
                    STORE_HOUSE.add(0,
                        MoreSourceBean().also {
                            it.sourceUrl = originUrl
                            it.sourceName = if (sourceName.isNullOrEmpty() || "null" == sourceName)
                                "仓库" + STORE_HOUSE.size
                            else
                                sourceName
                        }
                    )
                } else if (jsonObject.has("sites")) {
                    // A single-line "sites" config is grouped under one aggregate entry marked
                    // value -1. That entry is created at the front the first time, and later lines
                    // are appended to its localLineUrls with server set to false.
                    val storeTemp = STORE_HOUSE.find { it.value == -1 }
                    if (storeTemp == null) {
                        STORE_HOUSE.add(
                            0,
                            MoreSourceBean().also { tempSource ->
                                tempSource.value = -1
                                tempSource.sourceName = "线路合集"
                                tempSource.localLineUrls = mutableListOf(
                                    MoreSourceBean().also {
                                        it.sourceUrl = originUrl
                                        it.sourceName = sourceName!!
                                        it.server = false
                                    }
                                )
                            }
                        )
                    } else {
                        storeTemp.localLineUrls?.add(MoreSourceBean().also {
                            it.sourceUrl = originUrl
                            it.sourceName = sourceName!!
                            it.server = false
                        })
                    }
                } else {
                    Toaster.showShort("你的仓库格式不对")
                }

                // Save first, then close the spinner and this dialog, and open the manager dialog
                // only if an activity is still attached.
                SourceStoreHawkManager.saveSourceStore(STORE_HOUSE)
                loadingDialog.dismiss()
                dismiss()
                MobileStoreHouseManagerDialog().also {
                    activity?.supportFragmentManager?.let { fragmentManager ->
                        it.show(fragmentManager, "")
                    }
                }
            } ?: run {
                loadingDialog.dismiss()
                Toaster.show("JSON解析失败")
            }
        } catch (e: Exception) {
            // Failures from JSONObject, getJSONArray or the non-null assertions land here, with
            // the exception message appended to the toast.
            loadingDialog.dismiss()
            Toaster.show("JSON解析失败" + e.message)
        }
    }

    override fun getNameHint(): String {
        return "输入仓库/线路名称"
    }

    override fun getToastStr(): String {
        return "请输入仓库/线路名称"
    }

    override fun getURLHint(): String {
        return "输入仓库/线路地址"
    }

    override fun initView() {
        setTitle("输入配置地址")
        // input1 is the name and input2 the address. checkHttpUrl runs only when the permission
        // callback reports true.
        setOnConfirmListener({ input1, input2 ->
            requestStoragePermission(input2) {
                if (it) {
                    checkHttpUrl(input1.toString(), input2.toString())
                }
            }
        })
    }

    override fun needCheckInput1(): Boolean {
        return true
    }
}
