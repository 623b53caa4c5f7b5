/*
 * Lets the user enter a name and URL for a custom live source and keeps a history of these
 * entries. The history is loaded when the dialog is created. On confirm, storage permission is
 * requested, and a granted result leads to the URL prefix check. An accepted entry is put first in
 * the history, which is written to FastKV. The dialog then closes and posts event code 32 carrying
 * the new bean.
 */
package com.github.tvbox.osc.ui.activity.mobile.dialog

import android.widget.Toast
import com.blankj.utilcode.util.GsonUtils
import com.github.tvbox.osc.bean.LiveSourceBean
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.movie.libutils.FastKVExt
import com.orhanobut.hawk.Hawk
import org.greenrobot.eventbus.EventBus

class MobileLiveSourceInputDialog : BaseInputDialog() {
    /**
     * First tries a typed Hawk read. If that throws, it reads the raw value as a JSON string and
     * parses it into a list. A null or empty string gives a new empty list.
     */
    private val LIVE_LIST: MutableList<LiveSourceBean> = try {
        Hawk.get("live_source_url_history", mutableListOf<LiveSourceBean>())
    } catch (e: Exception) {
        (Hawk.get("live_source_url_history", "")?.takeIf { it.isNotEmpty() }?.let {
            GsonUtils.fromJson<MutableList<LiveSourceBean>>(it, GsonUtils.getListType(LiveSourceBean::class.java))
        } ?: ArrayList())
    }

    /**
     * 保存直播源自定义历史
     */
    private fun saveCustomSourceBean(it: LiveSourceBean) {
        val url = it.sourceUrl.trim()
        val name = it.name.trim()
        val bean = LiveSourceBean()
        bean.sourceUrl = url
        bean.official = false
        // A blank name becomes a numbered default using the list size before insertion, so with
        // two entries the suffix is 2.
        bean.name = if (name.isEmpty()) "自用直播源${LIVE_LIST.size}"
            else name
        // The newest entry goes to the front, and the whole list is rewritten.
        LIVE_LIST.add(0, bean)
        FastKVExt.putList("live_source_url_history", LIVE_LIST)
        // The dialog is dismissed before the event is posted.
        dismiss()
        EventBus.getDefault().post(MobileEvent(32, bean))
    }

    /**
     * 保存输入内容
     */
    fun saveInputContent(name: String?, url: String?) {
        // A null url becomes the text "null", which fails every prefix check and leads to the
        // toast.
        val toString = url?.trim().toString()
        when {
            // Any "https" address already passes the "http" check.
            toString.startsWith("http") ||
            toString.startsWith("https")
            || toString.startsWith("clan://") -> {
                val liveSourceBean = LiveSourceBean()
                liveSourceBean.sourceUrl = toString
                liveSourceBean.official = false
                liveSourceBean.name = name
                saveCustomSourceBean(liveSourceBean)
            }

            else -> {
                Toast.makeText(context, "不支持当前格式", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun getNameHint(): String {
        return "输入直播线路名称"
    }

    override fun getToastStr(): String {
        return "请输入直播线路名称"
    }

    override fun getURLHint(): String {
        return "输入直播线路地址"
    }

    override fun initView() {
        setTitle("输入直播地址")
        setOnConfirmListener { name, url ->
            requestStoragePermission(url) {
                // Saving happens only when the permission callback reports true.
                if (it) {
                    saveInputContent(name, url)
                }
            }
        }
    }

    override fun needCheckInput1(): Boolean {
        return true
    }
}
