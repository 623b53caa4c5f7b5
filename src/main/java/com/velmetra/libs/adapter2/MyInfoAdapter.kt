/*
 * Binds settings-menu rows into a list; each row is a SettingItem with a label and an icon. Each
 * bind writes the label, replaces it when itemId is 2, and loads picUrl into the image view.
 */
package com.velmetra.libs.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import com.chad.library.adapter4.BaseQuickAdapter
import com.hlyt.gamehlythz.yscsp.R
import com.velmetra.libs.viewholder.BaseViewHolder
import com.movie.libutils.image.ImageLoader

import java.io.Serializable

class MyInfoAdapter: BaseQuickAdapter<MyInfoAdapter.SettingItem, BaseViewHolder>() {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: SettingItem?) {
        holder.setText(R.id.name, item?.name)
        val iv = holder.getView(R.id.image) as ImageView
        // For itemId 2 the label set just above is replaced by the result of AppUtils.getAppVersionName().
        if (item?.itemId == 2) {
            holder.setText(R.id.name, com.blankj.utilcode.util.AppUtils.getAppVersionName())
        }
        // picUrl is an Int and goes straight to ImageLoader.loadImage; a null item passes null
        // here instead.
        ImageLoader.loadImage(item?.picUrl, iv, 0f)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.mobile_my_info_item, parent, false))
    }

    /**
     * Serializable, so instances can travel as Bundle or Intent extras; the default itemId of -1
     * never matches the check for 2.
     */
    data class SettingItem(
        var name: String = "",
        var itemId: Int = -1,
        var picUrl: Int,
    ): Serializable

    companion object
}
