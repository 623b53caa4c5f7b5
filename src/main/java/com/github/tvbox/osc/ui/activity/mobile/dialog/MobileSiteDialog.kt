/*
 * A bottom-sheet site picker that lists ApiConfig's sources in two columns and marks the current
 * home source. The search button hides the title and expands an input frame. Typing then filters
 * sites by name, and closing the search restores the full list. Tapping a site makes it
 * ApiConfig.instance.sourceBean, closes the sheet and posts MobileEvent code 6 with the site name.
 * A long press switches a per-site no-history flag kept in FastKV under the source key. dismiss
 * hides the keyboard before the sheet closes.
 */
package com.github.tvbox.osc.ui.activity.mobile.dialog

import android.content.Context
import android.view.View
import android.view.animation.AnticipateInterpolator
import android.view.inputmethod.InputMethodManager
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.github.tvbox.osc.R
import com.github.tvbox.osc.api.ApiConfig
import com.github.tvbox.osc.bean.SourceBean
import com.github.tvbox.osc.ext.setViewGone
import com.github.tvbox.osc.ext.setViewInvisible
import com.github.tvbox.osc.ext.setViewVisible
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.hjq.toast.Toaster
import com.movie.libutils.FastKVExt
import org.greenrobot.eventbus.EventBus

class MobileSiteDialog : MobileBottomSheetListDialog() {

    /**
     * The frame is made visible first. beginDelayedTransition is called before its layout params
     * change, so that ChangeBounds captures both the old and the new size and animates the growth
     * to full width and 30dp. Focusability is switched on before the delayed requestFocus, because
     * focus cannot land on a view that is not focusable.
     */
    private fun showSearchEditText() {
        binding?.searchEditFrame?.setViewVisible()

        val transition = ChangeBounds().apply {
            this.setInterpolator(AnticipateInterpolator())
            this.addTarget(this@MobileSiteDialog.binding?.searchEditFrame!!)
        }

        TransitionManager.beginDelayedTransition(this@MobileSiteDialog.binding?.root!!, transition)
        this@MobileSiteDialog.binding?.searchEditFrame?.apply {
            this.layoutParams.width = -1
            this.layoutParams.height = SizeUtils.dp2px(30f)
        }

        this@MobileSiteDialog.binding?.searchEditFrame?.searchKeyWord?.apply {
            this.isFocusable = true
        }

        this@MobileSiteDialog.binding?.searchEditFrame?.searchKeyWord?.isFocusableInTouchMode = true

        // The 200 ms delay lets the animation run before the keyboard opens. If the fragment has
        // lost its context by then, the callback does nothing.
        this@MobileSiteDialog.binding?.searchEditFrame?.postDelayed({
            showSoftInput(context ?: return@postDelayed)
            this@MobileSiteDialog.binding?.searchEditFrame?.searchKeyWord?.requestFocus()
        }, 200)
    }

    private fun showSoftInput(context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // toggleSoftInput flips the keyboard's state. Here it opens the keyboard, because the
        // search field has just appeared and the keyboard was closed.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    override fun dismiss() {
        // The keyboard is hidden first so that it does not stay on screen after the sheet closes.
        // This line needs binding to exist when the dialog is dismissed.
        KeyboardUtils.hideSoftInput(binding!!.searchEditFrame.searchKeyWord)
        super.dismiss()
    }

    override fun initData() {
        super.initData()

        setSpanCount2()

        // Entries equal to homeSourceBean are marked and every other entry is cleared, so the
        // current home site shows as selected.
        ApiConfig.instance.sourceBeanList.forEach {
            it.itemSelected = it == ApiConfig.instance.homeSourceBean
        }

        val sourceBeanList = ApiConfig.instance.sourceBeanList
        sourceBeanList.forEach {
            it.showNoHistory = true
        }

        setData("选择站点", sourceBeanList)

        binding?.subActionBtn?.setImageResource(R.drawable.mobile_icon_search)
        binding?.subActionBtn?.setOnClickListener {
            this@MobileSiteDialog.binding?.title?.setViewInvisible()
            this@MobileSiteDialog.binding?.subActionBtn?.setViewGone()
            this@MobileSiteDialog.showSearchEditText()
        }

        this@MobileSiteDialog.binding?.searchEditFrame?.let {
            // When the search frame is hidden, the keyboard is hidden and focus cleared once
            // layout has run, so opening the sheet does not pop up the keyboard.
            if (it.visibility != View.VISIBLE) this@MobileSiteDialog.binding!!.searchEditFrame.post {
                KeyboardUtils.hideSoftInput(this@MobileSiteDialog.binding!!.searchEditFrame)
                binding?.searchEditFrame?.searchKeyWord?.clearFocus()
            }
        }

        binding?.searchEditFrame?.setHint("搜索站点")

        binding?.subActionBtn?.setViewVisible()
        // isHide means the search was closed: the view state is restored and the full list is
        // shown again. Otherwise the list is rebuilt from all sources whose name contains the
        // query. The match is case-sensitive, and an empty query matches every name.
        binding?.searchEditFrame?.setonActionListener { isHide, criteria ->
            if (isHide) {
                binding?.searchEditFrame?.setViewGone()
                binding?.subActionBtn?.setViewVisible()
                binding?.title.setViewVisible()

                setData("", ApiConfig.instance.sourceBeanList)
            } else {
                val newList = arrayListOf<SourceBean>()
                ApiConfig.instance.sourceBeanList.forEach { element ->
                    if (element.name.contains(criteria.toString())) {
                        newList.add(element)
                    }
                }

                setData("", newList)
            }
        }

        setOnItemClickListener { adapter, view, position ->
            val sourceBean = adapter.getItem(position) as SourceBean
            ApiConfig.instance.sourceBean = sourceBean
            dismiss()
            // The sheet is closed before the event is posted. Code 6 carries the chosen site's
            // name.
            EventBus.getDefault().post(MobileEvent(6, sourceBean.name))
        }

        // Long press toggles the no-history mode stored under the site's key
        setOnLongClickListener { adapter, view, position ->
            val sourceBean = this@MobileSiteDialog.adapter.getItem(position)
            val sourceKey = sourceBean?.key ?: ""
            // Only the presence of the key counts. The stored 1 is never read here, so removing
            // the key turns the mode off.
            if (FastKVExt.contains(sourceKey)) {
                FastKVExt.remove(sourceKey)
                Toaster.showShort("已关闭无痕")
            } else {
                FastKVExt.putInt(sourceKey, 1)
                Toaster.showShort("已开启无痕")
            }

            // The "historySwitch" payload lets only that row's no-history marker rebind. Returning
            // true marks the long press as handled.
            this@MobileSiteDialog.adapter.notifyItemChanged(position, "historySwitch")
            true
        }

        binding?.tips.setViewVisible()
    }
}
