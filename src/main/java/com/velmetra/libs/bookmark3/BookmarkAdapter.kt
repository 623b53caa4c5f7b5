/*
 * Binds each bookmark item into the bookmark_item row, picking a logo source through a fixed chain
 * of fallbacks and showing the bookmark name as the label. onCreateViewHolder inflates the row
 * without attaching it to the parent, and onBindViewHolder rebinds the views each time, so every
 * branch below loads some image.
 */
package com.velmetra.libs.bookmark3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.velmetra.libs.binding.BookmarkItemBinding
import com.velmetra.libs.bookmark2.BookmarkItem
import com.velmetra.libs.url.HostUtils
import com.velmetra.libs.viewholder.BaseViewHolder
import com.velmetra.libs.text.StringUtils
import com.movie.libutils.ImageLoader
import com.draradex.weblibrary.R

class BookmarkAdapter : BaseQuickAdapter<BookmarkItem, BaseViewHolder>() {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: BookmarkItem?) {
        val bind = BookmarkItemBinding.bind(holder.itemView)

        val logoUrl = item?.bookmark?.logoUrl
        // A stored logo URL is used directly only when it starts with "http"; a null or non-http
        // value falls through to the derived choices below.
        if (logoUrl != null && StringUtils.startsWith(logoUrl, "http")) {
            ImageLoader.loadRounded(logoUrl, bind.logo, 8f)
        } else {
            // Id -1 gets the local add-bookmark drawable instead of any network logo.
            if (item?.bookmark?.id == -1L) {
                ImageLoader.loadRounded(R.drawable.bro_add_bookmark, bind.logo, 8f)
            } else {

                // A missing URL becomes an empty string, so the host lookup still gets a non-null
                // argument.
                val realUrl = item?.bookmark?.url ?: ""
                if (StringUtils.contains(HostUtils.getHost(realUrl), "google", true)) {
                    ImageLoader.loadRoundedWithName(
                        item?.bookmark?.name,
                        "https://fs-im-kefu.7moor-fs1.com/ly/4d2c3f00-7d4c-11e5-af15-41bf63ae4ea0/1746193065202/google.jpeg", bind.logo, 8f)
                } else {
                    // Every other host gets a favicon URL built by appending the host, e.g. a url
                    // on example.org yields a path ending in example.org.
                    val finalLogoUrl = "https://toolb.cn/favicon/" + HostUtils.getHost(realUrl)
                    ImageLoader.loadRoundedWithName(item?.bookmark?.name, finalLogoUrl, bind.logo, 8f)
                }
            }
        }

        bind.text.text = item?.bookmark?.name
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.bookmark_item, parent, false)
        return BaseViewHolder(view)
    }
}
