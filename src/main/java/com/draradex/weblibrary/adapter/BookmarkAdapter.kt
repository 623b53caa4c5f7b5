/*
 * Binds each BookmarkWrapper into an inflated bookmark_item row, showing the record name and a
 * logo with 8-pixel rounded corners. The logo source is chosen by checks taken in a fixed order.
 * An http logoUrl is used first. Failing that, the add-bookmark drawable is shown when the id is
 * -1. Otherwise a favicon is fetched from the normalized record url.
 */
package com.draradex.weblibrary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.movie.libutils.ImageUtil
import com.draradex.weblibrary.R
import com.velmetra.libs.binding.BookmarkItemBinding
import com.draradex.weblibrary.entity.BookmarkWrapper
import com.velmetra.libs.web.UrlUtils

class BookmarkAdapter : BaseQuickAdapter<BookmarkWrapper, QuickViewHolder>() {


    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BookmarkWrapper?) {
        val itemBinding = BookmarkItemBinding.bind(holder.itemView)
        val logoUrl = item?.record?.logoUrl
        // A logoUrl that starts with "http" wins even when the id is -1, so the add-bookmark
        // drawable is shown only for records without such a logo.
        if (logoUrl != null && logoUrl.startsWith("http")) {
            ImageUtil.loadObject(
                logoUrl,
                itemBinding.logo,
                8.toFloat()
            )
        } else if (item?.record?.id == -1L) {
            ImageUtil.loadObject(
                R.drawable.bro_add_bookmark,
                itemBinding.logo,
                8.toFloat()
            )
        } else {
            // A null url is normalized as an empty string. Any normalized url containing "google"
            // in any letter case gets the fixed image instead of a favicon lookup.
            if (UrlUtils.normalize(item?.record?.url ?: "")
                    .contains("google", ignoreCase = true)
            ) {
                ImageUtil.loadUrlWithPlaceholder(
                    item?.record?.name,
                    "https://fs-im-kefu.7moor-fs1.com/ly/4d2c3f00-7d4c-11e5-af15-41bf63ae4ea0/1746193065202/google.jpeg",
                    itemBinding.logo,
                    8.toFloat()
                )
            } else {
                ImageUtil.loadUrlWithPlaceholder(
                    item?.record?.name,
                    "https://toolb.cn/favicon/${UrlUtils.normalize(item?.record?.url ?: "")}",
                    itemBinding.logo,
                    8.toFloat()
                )
            }
        }
        // The name is set in every branch, so a null item clears the text.
        itemBinding.text.text = item?.record?.name
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.bookmark_item, parent, false)
        return QuickViewHolder(itemView)
    }

}
