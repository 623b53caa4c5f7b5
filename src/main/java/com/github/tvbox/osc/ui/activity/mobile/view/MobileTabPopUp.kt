/*
 * Shows a popup that slides in from the top, lists category entries in a five-column grid and
 * reports which one was tapped. The list is stored by setPopUpData and only pushed into the
 * adapter inside showPopupWindow, so the data set before each show is what appears. A tap posts
 * MobileEvent code 31 with the position in the list and closes the popup.
 */
package com.github.tvbox.osc.ui.activity.mobile.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.github.tvbox.osc.R
import com.github.tvbox.osc.bean.MovieSort
import com.github.tvbox.osc.databinding.MobileTabPopupLayoutBinding
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent

import org.greenrobot.eventbus.EventBus

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class MobileTabPopUp(context: Context?) :  BasePopupWindow(context) {

    /**
     * Held from setPopUpData until the next showPopupWindow call submits it.
     */
    private var mSortData: MutableList<MovieSort.SortData>? = null
    private lateinit var binding : MobileTabPopupLayoutBinding

    init {
        setContentView(R.layout.mobile_tab_popup_layout)

    }

    /**
     * binding is created here from the content view; showPopupWindow reads it, so this has to run
     * before the popup is shown.
     */
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        setBackgroundColor(Color.TRANSPARENT)
        binding = MobileTabPopupLayoutBinding.bind(contentView)
        val adapter = Adapter()
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.setLayoutManager(GridLayoutManager(context,5))
        // Only the position is posted, so the receiver must index into the same list that was
        // submitted.
        adapter.setOnItemClickListener { _, _, position ->
            EventBus.getDefault().post(MobileEvent(31,position))
            dismiss()
        }
    }
    /**
     * Reuses the series item layout and fills only the name text; a null item passes a null name.
     */
    class Adapter : BaseQuickAdapter<MovieSort.SortData, QuickViewHolder>(){
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MovieSort.SortData?) {
            holder.setText(R.id.name,item?.name)
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.mobile_play_series_adapter_item, parent, false)
            return QuickViewHolder(view)
        }
    }

    fun setPopUpData(sortData: MutableList<MovieSort.SortData>?){
        mSortData = sortData
    }


    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_TOP)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return  AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_TOP)
            .toDismiss()
    }

    /**
     * Submits the stored list after the base show call, on every show, so later setPopUpData calls
     * take effect the next time the popup opens.
     */
    override fun showPopupWindow(anchorView: View?) {
        super.showPopupWindow(anchorView)
        val adapter = binding.recyclerView.adapter as Adapter
        adapter.submitList(mSortData)
    }

}
