/*
 * Bottom sheet that lists live source addresses, built from the saved history plus the configured
 * live URLs, with the saved current source marked as selected. From it the user can pick, add,
 * copy, clear or remove entries. LIVE_LIST is the working list that every handler shares. The
 * adapter gets a deduplicated copy at setup, and the add event and the clear actions then keep it
 * in step. The instance registers on EventBus in initData, so sources added in the input dialog
 * arrive through onNewLiveSourceAdd while it is open.
 */
package com.github.tvbox.osc.ui.activity.mobile.dialog

import android.content.DialogInterface
import android.widget.TextView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.github.tvbox.osc.R
import com.github.tvbox.osc.api.ApiConfig
import com.github.tvbox.osc.bean.LiveSourceBean
import com.github.tvbox.osc.ext.removeFirstMatching
import com.github.tvbox.osc.ext.setViewVisible
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.github.tvbox.osc.util.FastClickCheckUtil
import com.hjq.toast.Toaster
import com.movie.libutils.FastKVExt
import com.movie.libutils.FastKVExtNew
import com.orhanobut.hawk.Hawk
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MobileLiveSourceManagerDialog : MobileBottomSheetListDialog() {

    /**
     * Loaded once per instance from the saved history. If that read throws, the history is read as
     * a string instead, and a missing or empty string gives an empty list.
     */
    private val LIVE_LIST: MutableList<LiveSourceBean> = try {
        Hawk.get("live_source_url_history", arrayListOf<LiveSourceBean>())
    } catch (e: Exception) {
        // Older installs stored the history as a JSON string
        Hawk.get("live_source_url_history", "")
            .takeIf { !it.isNullOrEmpty() }?.let {
                GsonUtils.fromJson<MutableList<LiveSourceBean>>(
                    it,
                    GsonUtils.getListType(LiveSourceBean::class.java)
                )
            }
            ?: arrayListOf()
    }

    /**
     * Read once at construction, after ensureInit runs, and null when no current source is saved.
     */
    private val currentLiveBean: LiveSourceBean? = run {
        FastKVExtNew.ensureInit()
        Hawk.get<LiveSourceBean?>("live_source_url_current", null)
    }

    override fun dismiss() {
        super.dismiss()
        // onDismiss also unregisters, so closing the dialog by either path removes the subscriber.
        EventBus.getDefault().unregister(this)
    }

    override fun initData() {
        super.initData()
        setSpanCount2()
        adapter.setSwipeEnable(true)
        EventBus.getDefault().register(this)
        // Configured URLs are appended after the history, so the same source can appear twice in
        // LIVE_LIST.
        LIVE_LIST.addAll(ApiConfig.instance.currentLiveUrls)
        // findIndex counts entries whose uniKey differs from the current one, so it equals the
        // size only when none matched. For example, three entries with no match give 3 == 3.
        var findIndex = 0
        LIVE_LIST.forEach {
            if (it.uniKey != currentLiveBean?.uniKey){
                findIndex += 1
            }
            it.itemSelected = it.uniKey == currentLiveBean?.uniKey
        }

        // When no current bean is saved, nothing is added here.
        if (findIndex == LIVE_LIST.size){ //如果没找到当前的源,把他加进去
            currentLiveBean?.apply {
                itemSelected = true
                LIVE_LIST.add(0,this)
            }
        }
        // distinct returns a new list, so the adapter holds its own copy while LIVE_LIST keeps any
        // duplicates.
        setData("选择直播地址", LIVE_LIST.distinct())
        // Does the same as the left button: clears the in-memory list, the shown items and the
        // stored history, but keeps the saved current source.
        binding!!.title.setOnLongClickListener {
            LIVE_LIST.clear()
            adapter.submitList(arrayListOf())
            FastKVExt.remove("live_source_url_history")
            Toaster.show("直播地址已清空")
            true
        }
        binding?.subActionBtn?.setImageResource(R.drawable.mobile_icon_add)
        binding?.subActionBtn.setViewVisible()
        binding?.subActionBtn?.setOnClickListener {
            FastClickCheckUtil.check(it)
            MobileLiveSourceInputDialog().show(
                activity?.supportFragmentManager!!,
                MobileLiveSourceInputDialog::class.java.simpleName
            )
        }

        binding?.subActionBtnLeft.setViewVisible()
        binding?.subActionBtnLeft?.setOnClickListener {
            LIVE_LIST.clear()
            adapter.submitList(arrayListOf())
            FastKVExt.remove("live_source_url_history")
            Toaster.show("直播地址已清空")
        }

        if (LIVE_LIST.isEmpty()) {
            showEmpty()
        } else {
            showSuccess()
        }

        // Reads the URL from LIVE_LIST at the pressed position. Returning true consumes the long
        // press, and an out-of-range position shows the failure toast and returns false.
        setOnLongClickListener { _, _, pos ->
            if (LIVE_LIST.isNotEmpty() && pos < LIVE_LIST.size) {
                ClipboardUtils.copyText(LIVE_LIST[pos].sourceUrl)
                Toaster.showShort("复制成功")
                return@setOnLongClickListener true
            }
            Toaster.showShort("复制失败")
            return@setOnLongClickListener false
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Only type 32 is handled, and its payload must be a LiveSourceBean or the cast throws. The
     * item goes into both the adapter and LIVE_LIST at the top.
     */
    @Subscribe
    fun onNewLiveSourceAdd(mobileEvent: MobileEvent) {
        when (mobileEvent.eventType) {
            32 -> {
                val bean = mobileEvent.payload as LiveSourceBean
                LIVE_LIST.add(0, bean)
                adapter.add(0, bean)
            }
        }
    }

    /**
     * Saves the chosen adapter item as current, shows its name and points ApiConfig at its URL,
     * then posts event type 1 with an empty payload. A null position throws at the !!, and a null
     * item throws at the cast.
     */
    override fun updateData(position: Int?, textView: TextView?) {
        val data = adapter.getItem(position!!)
        FastKVExt.put("live_source_url_current", data)
        textView?.text = data?.name
        ApiConfig.instance.liveChannelUrl = (data as LiveSourceBean).sourceUrl
        EventBus.getDefault().post(MobileEvent(1, ""))
    }

    fun removeLiveLine(position: Int){
        if (position >= LIVE_LIST.size) {
            return
        }
        val targetBean: LiveSourceBean = LIVE_LIST[position]
        // Works on the stored history, not on LIVE_LIST, so entries that came from ApiConfig are
        // not written back here.
        val dbList = try {
            Hawk.get("live_source_url_history", arrayListOf<LiveSourceBean>())
        } catch (e: Exception) {
            Hawk.get("live_source_url_history", "")
                .takeIf { !it.isNullOrEmpty() }?.let {
                    GsonUtils.fromJson<MutableList<LiveSourceBean>>(
                        it,
                        GsonUtils.getListType(LiveSourceBean::class.java)
                    )
                }
                ?: arrayListOf()
        }
        dbList.removeFirstMatching {
            it.uniKey == targetBean.uniKey
        }
        FastKVExt.putList("live_source_url_history", dbList)
        LIVE_LIST.removeAt(position)
        val uniKey = targetBean.uniKey
        FastKVExtNew.ensureInit()
        // Clears the saved current source when it is the one removed, so the next build of the
        // list does not re-add it as selected.
        if (uniKey == Hawk.get<LiveSourceBean?>("live_source_url_current", null)?.uniKey){
            FastKVExt.remove("live_source_url_current")
        }

    }

}
