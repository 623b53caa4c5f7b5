/*
 * Renders the entries of a settings grid, each with a name and an icon in a Lottie view. The shake
 * entry plays a bundled radar animation, while every other entry loads its picId through Glide
 * into the same view. The check-update entry can also show a new-version badge, driven by a flag
 * in the in-memory cache. Items are SettingItem values whose itemId is compared against the
 * companion constants.
 */
package com.github.tvbox.osc.ui.activity.mobile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.github.tvbox.osc.R

class MobileMyInfoGridAdapter :
    BaseQuickAdapter<MobileMyInfoGridAdapter.SettingItem, QuickViewHolder>() {

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: SettingItem?
    ) {
        // A null item leaves itemId null, so it matches no constant and takes the Glide branch
        // with the badge hidden.
        holder.setText(R.id.name, item?.name)
        val image = holder.getView<LottieAnimationView>(R.id.image)
        if (item?.itemId == ITEM_TYPE_SHAKE) {
            image.setAnimation(R.raw.c_ho_lot_radar_on)
            image.playAnimation()
        } else {
            Glide.with(image).load(item?.picId).into(image)
        }
        // The new-version badge shows only for the check-update entry, when the in-memory cache
        // holds "update" as true, and is hidden otherwise.
        holder.getView<View>(R.id.newVersion).visibility =
            if (item?.itemId == ITEM_CHECK_UPDATE && CacheMemoryStaticUtils.get("update", false)) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.mobile_my_info_item, parent, false)
        return QuickViewHolder(
            inflate
        )
    }

    /**
     * With the defaults, itemId -1 matches no companion constant, so such an item gets the Glide
     * icon and no badge.
     */
    class SettingItem(
        val name: String = "",
        val itemId: Int = -1,
        val picId: Int = 0
    )

    /**
     * Ids for SettingItem.itemId. In this adapter only ITEM_TYPE_SHAKE and ITEM_CHECK_UPDATE
     * change how a row binds, and every other id binds the same way.
     */
    companion object {
        const val ITEM_TYPE_DOWNLOAD = 1
        const val ITEM_TYPE_ABOUT = 2
        const val ITEM_TYPE_LIVE_SOURCE_LINE = 3
        const val ITEM_TYPE_NET_DISC = 4
        const val ITEM_TYPE_PLAYER = 5
        const val ITEM_TYPE_BACK_UP = 6
        const val ITEM_TYPE_ADS = 7
        const val ITEM_TYPE_SHAKE = 8
        const val ITEM_INTERACTION = 9
        const val ITEM_MORE = 10
        const val ITEM_SHOP = 11
        const val ITEM_CHECK_UPDATE = 12
        const val ITEM_JIAN_GUO_WEB_DAV = 13
    }
}
