/*
 * Shows native ads in a list: each bind renders the HJNativeAdData, takes its expressAdView and
 * moves it into the row's ad_container. Implementing FullSpanAdapterType marks these rows as full
 * span.
 */
package com.github.tvbox.osc.ui.activity.mobile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.fullspan.FullSpanAdapterType
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.github.tvbox.osc.R
import com.velmetra.openads.domain.HJNativeAdData

class MobileAdsAdapter : BaseQuickAdapter<HJNativeAdData, QuickViewHolder>(), FullSpanAdapterType {

    private var view: View? = null

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: HJNativeAdData?) {
        item?.render()
        view = item?.expressAdView
        (view?.parent as? ViewGroup)?.removeView(view)
        // Clearing first keeps a recycled row from also holding the previous ad.
        holder.getView<FrameLayout>(R.id.ad_container).removeAllViews()
        holder.getView<FrameLayout>(R.id.ad_container).addView(view)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.ads_item, parent, false)
        return QuickViewHolder(view)
    }
}
