/*
 * Feeds a home list that mixes two card styles, picks the style for each item from its type
 * string, and sends taps to a search or play screen. The layout resource id serves as the view
 * type, and each id is registered with a provider that inflates and binds that card. Poster cards
 * open search or playback depending on the item id and the home source, while other cards open
 * search by title. Covers load through AppGlideUtils, and djx covers are also posted on the
 * default EventBus once loaded.
 */
package com.velmetra.libs.adapter2

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.github.tvbox.osc.ui.activity.mobile.MobilePlayActivity as PlayActivity
import com.github.tvbox.osc.ui.activity.mobile.MobileFastSearchActivity as SearchActivity
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.velmetra.libs.account.HomeCategory
import com.velmetra.libs.config.SourceConfig
import com.velmetra.libs.event.BusEvent
import com.velmetra.libs.target.ResourceTarget
import com.velmetra.libs.transition.ResourceTransition
import com.velmetra.libs.utils.ResUtils
import com.velmetra.libs.viewholder.BaseViewHolder
import com.hlyt.gamehlythz.yscsp.R
import com.movie.libutils.image.AppGlideUtils

class HomeMultiAdapter : BaseMultiItemAdapter<HomeCategory.HomeItem>() {
    /**
     * Each id returned by getItemViewType is registered here with the provider that handles it.
     */
    init {
        addItemType(R.layout.mobile_item_grid2, SearchItemProvider())
        addItemType(R.layout.mobile_user_home_item, UserHomeItemProvider())
    }
    override fun getItemViewType(position: Int, list: List<HomeCategory.HomeItem>): Int {
        // Any type other than the three poster types falls to the user home card, and so does a
        // null item or a null type. For example, type "djx" gives mobile_item_grid2 and type
        // "movie" gives mobile_user_home_item.
        if (getItem(position)?.type != "douban" && getItem(position)?.type != "recommend" && getItem(position)?.type != "djx") {
            return R.layout.mobile_user_home_item
        } else {
            return R.layout.mobile_item_grid2
        }
    }

    /**
     * Binds the text-and-cover card and sends taps to the search screen with the item title.
     */
    class UserHomeItemProvider : BaseMultiItemAdapter.OnMultiItemAdapterListener<HomeCategory.HomeItem, BaseViewHolder> {
        override fun onBind(
            holder: BaseViewHolder,
            position: Int,
            item: HomeCategory.HomeItem?
        ) {
            if (item != null) {
                holder.setText(R.id.title, item.title)
                holder.setText(R.id.comment, item.comment)
                holder.setText(R.id.upinfo, item.upinfo)
                AppGlideUtils.loadRoundImage(item.cover, holder.getView(R.id.imageCover) as ImageView, 12f)
            }
            // The click listener is set even for a null item, and then the search screen gets a
            // null title.
            holder.itemView.setOnClickListener { v -> openSearch(holder, item, v) }
        }

        override fun onCreate(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder {
            return BaseViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.mobile_user_home_item, parent, false)
            )
        }

        private fun openSearch(holder: BaseViewHolder, homeItem: HomeCategory.HomeItem?, view: View) {
            val intent = Intent(holder.itemView.context, SearchActivity::class.java)
            intent.putExtra("title", homeItem?.title)
            intent.setClass(holder.itemView.context, SearchActivity::class.java)
            ActivityUtils.startActivity(intent)
        }
    }

    class SearchItemProvider : BaseMultiItemAdapter.OnMultiItemAdapterListener<HomeCategory.HomeItem, BaseViewHolder> {

        /**
         * Glide target that posts each loaded drawable on the default EventBus inside a BusEvent
         * with code 56, and does nothing else with the image.
         */
        class CoverTarget : ResourceTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: ResourceTransition<in Drawable>?) {
                org.greenrobot.eventbus.EventBus.getDefault().post(BusEvent(56, resource))
            }
        }

        override fun onBind(
            holder: BaseViewHolder,
            position: Int,
            item: HomeCategory.HomeItem?
        ) {
            if (item  != null) {
                // The note label is hidden when upinfo is null or empty and shown with its text
                // otherwise. For a null item its visibility keeps whatever the reused holder last
                // had.
                if (TextUtils.isEmpty(item.upinfo)) {
                    holder.setVisible(R.id.tvNote, false)
                } else {
                    holder.setVisible(R.id.tvNote, true)
                    holder.setText(R.id.tvNote, item.upinfo)
                }
            }
            holder.setText(R.id.tvName, item?.title)
            val ivThumb = holder.getView(R.id.ivThumb) as ImageView
            // For djx items the cover loads twice: once into the thumbnail and once into a
            // CoverTarget for the event bus.
            if (item?.type == "djx") {
                AppGlideUtils.loadDjxCover(item.title, item.cover, ivThumb)
                Glide.with(ivThumb.context)
                    .load(item.cover)
                    .into(CoverTarget())
            } else {
                AppGlideUtils.loadCover(item?.title, item?.cover, ivThumb)
            }

            holder.itemView.setOnClickListener { v ->
                openItem(holder, item, v)
            }
        }

        override fun onCreate(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder {
            val holder = BaseViewHolder(
                LayoutInflater.from(context).inflate(R.layout.mobile_item_grid2, parent, false)
            )
            // Tablets size the card and its thumbnail from dimension resources with content
            // height. Phones fix both widths at 120 dp and let the thumbnail fill the card's
            // height. Layout params exist here because inflate was given the parent.
            if (context.resources.getBoolean(R.bool.is_tablet)) {
                holder.itemView.layoutParams?.width = context.resources.getDimensionPixelSize(R.dimen.home_rank_card_width)
                holder.itemView.layoutParams?.height = RecyclerView.LayoutParams.WRAP_CONTENT

                holder.getView(R.id.thumbCard).layoutParams?.width = context.resources.getDimensionPixelSize(R.dimen.home_rank_card_width)
                holder.getView(R.id.thumbCard).layoutParams?.height = context.resources.getDimensionPixelSize(R.dimen.home_rank_cover_height)
            } else {
                holder.itemView.layoutParams?.width = ResUtils.dp2px(120f)
                holder.getView(R.id.thumbCard).layoutParams?.width = ResUtils.dp2px(120f)

                holder.getView(R.id.thumbCard).layoutParams?.height = RecyclerView.LayoutParams.MATCH_PARENT
            }
            return holder
        }

        /**
         * Picks the screen from the item id. An empty id, or one starting with msearch:, opens
         * search. Any other id, including a null id or a null item, opens playback. Playback gets
         * NeedResearch set to true unless the home source reports canNotFastSearch.
         */
        private fun openItem(holder: BaseViewHolder, homeItem: HomeCategory.HomeItem?, view: View) {
            val mContext = holder.itemView.context
            // Read at tap time, so the home source current at that moment decides the branch.
            val home = SourceConfig.get().homeSourceBean
            Intent(holder.itemView.context, SearchActivity::class.java).apply {
                putExtra("id", homeItem?.id)
                putExtra("sourceKey", homeItem?.sourceKey)
                putExtra("title", homeItem?.title)
                putExtra("poster", homeItem?.cover)
            }.let {
                if (homeItem?.id?.isEmpty() == true) {
                    it.setClass(mContext, SearchActivity::class.java)
                } else if (homeItem?.id?.startsWith("msearch:") == true) {
                    it.setClass(mContext, SearchActivity::class.java)
                } else {
                    if (home?.canNotFastSearch() == true) {
                        it.setClass(mContext, PlayActivity::class.java)
                    } else {
                        it.putExtra("NeedResearch", true)
                        it.setClass(mContext, PlayActivity::class.java)
                    }
                }
                ActivityUtils.startActivity(it)
            }
        }
    }
}
