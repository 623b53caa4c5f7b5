/*
 * Binds a mixed list of home entries to two cell layouts: entries typed douban, recommend or djx
 * use a fixed-width poster cell, and all others use a cover-and-text row. getItemViewType returns
 * the layout id itself as the view type, and that id is the key each addItemType registration is
 * found by. A tap on a poster cell either opens a djx detail through the shared djxHelper or
 * starts a search or play activity chosen from the entry id and the home source. A tap on a row
 * opens the search activity by title. Binding a djx cover also posts the loaded drawable on the
 * default EventBus.
 */
package com.github.tvbox.osc.ui.activity.mobile.adapter

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.github.tvbox.osc.R
import com.github.tvbox.osc.api.ApiConfig
import com.github.tvbox.osc.bean.SourceBean
import com.github.tvbox.osc.ui.activity.mobile.MobileFastSearchActivity
import com.github.tvbox.osc.ui.activity.mobile.MobilePlayActivity
import com.github.tvbox.osc.ui.activity.mobile.bean.MobileHomeUserData
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.github.tvbox.osc.ui.activity.mobile.util.DjxHelper
import com.movie.libutils.ImageUtil
import org.greenrobot.eventbus.EventBus

class MobileUserHomeContentAdapter : BaseMultiItemAdapter<MobileHomeUserData.ChildBean>() {

    init {
        addItemType(R.layout.mobile_item_grid2, object : OnMultiItemAdapterListener<MobileHomeUserData.ChildBean, QuickViewHolder> {
            override fun onBind(holder: QuickViewHolder, position: Int, item: MobileHomeUserData.ChildBean?) {
                // The note hides for null or empty upinfo; when item is null its visibility is
                // left as the recycled holder had it.
                if (item != null) {
                    // 设置更新信息，为空时隐藏
                    if (TextUtils.isEmpty(item.upinfo)) {
                        holder.setVisible(R.id.tvNote, false)
                    } else {
                        holder.setVisible(R.id.tvNote, true)
                        holder.setText(R.id.tvNote, item.upinfo)
                    }
                }
                // 设置标题
                holder.setText(R.id.tvName, item?.title)

                // 加载封面
                val ivThumb = holder.getView<ImageView>(R.id.ivThumb)
                // djx covers are requested twice: once into the view through ImageUtil, and once
                // through Glide into a SimpleTarget that only hands the ready drawable on.
                if (item?.type == "djx") {
                    ImageUtil.loadImageWithTitle(item.title, item.cover, ivThumb)

                    // 封面加载完成后通过事件发出
                    Glide.with(ivThumb.context)
                        .load(item.cover)
                        .into(object : SimpleTarget<Drawable>() {
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                // Each bind of a djx cell posts a MobileEvent with code 56, so a
                                // rebound or recycled cell posts again and subscribers may get the
                                // same cover more than once.
                                EventBus.getDefault().post(MobileEvent(56, resource))
                            }
                        })
                } else {
                    ImageUtil.loadImage(item?.title, item?.cover, ivThumb)
                }

                // 设置点击事件
                holder.itemView.setOnClickListener { view ->
                    if(item?.type == "djx") {
                        // item is non-null here, because a null item has a null type and fails the
                        // djx check.
                        djxHelper.openDetail(item.id)
                    } else {
                        val context: Context = holder.itemView.context
                        val sh: SourceBean? = ApiConfig.getInstance().homeSourceBean

                        // The intent starts out aimed at the search activity; the branches below
                        // only retarget it with setClass, which keeps the extras already put.
                        val  intent = Intent(holder.itemView.context, MobileFastSearchActivity::class.java)
                        intent.putExtra("id", item?.id)
                        intent.putExtra("sourceKey", item?.sourceKey)
                        intent.putExtra("title", item?.title)
                        intent.putExtra("poster", item?.cover)
                        // The play route is taken when item is null, the id is null or the id is
                        // non-empty, so only an empty id goes straight to search. For example, id
                        // "msearch:x" still opens search; id "12" opens play directly if the home
                        // source canNotFastSearch; otherwise, including when there is no home
                        // source, play opens with NeedResearch set to true.
                        if (item == null || item.id == null || item.id.isNotEmpty()) {
                            if(item?.id?.startsWith("msearch:") == true) {
                                intent.setClass(context, MobileFastSearchActivity::class.java)
                            } else if (sh?.canNotFastSearch() == true) {
                                intent.setClass(context, MobilePlayActivity::class.java)
                            } else {
                                intent.putExtra("NeedResearch", true)
                                intent.setClass(context, MobilePlayActivity::class.java)
                            }
                        }  else {
                            intent.setClass(context, MobileFastSearchActivity::class.java)
                        }
                        ActivityUtils.startActivity(intent)
                    }
                }
            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                val quickViewHolder = QuickViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.mobile_item_grid2, parent, false)
                )
                // 设置 itemView 宽度为 120dp
                val params = quickViewHolder.itemView.layoutParams
                // Width is fixed at 120dp in pixels for the current density, for example 360 px at
                // density 3, on both the cell and thumbCard.
                params?.width = SizeUtils.dp2px(120f)

                val thumbCardParams = quickViewHolder.getView<View>(R.id.thumbCard).layoutParams
                thumbCardParams?.width = SizeUtils.dp2px(120f)

                // These are thumbCard's params again, the same object as above, so thumbCard ends
                // up 120dp wide and MATCH_PARENT tall.
                val ivThumbParams = quickViewHolder.getView<View>(R.id.thumbCard).layoutParams
                ivThumbParams?.height = ViewGroup.LayoutParams.MATCH_PARENT

                return quickViewHolder
            }

        })

        addItemType(R.layout.mobile_user_home_item, object : OnMultiItemAdapterListener<MobileHomeUserData.ChildBean, QuickViewHolder> {
            override fun onBind(holder: QuickViewHolder, position: Int, item: MobileHomeUserData.ChildBean?) {
                if(item != null) {
                    holder.setText(R.id.title, item.title)
                    holder.setText(R.id.comment, item.comment)
                    holder.setText(R.id.upinfo, item.upinfo)
                    val coverView = holder.getView<ImageView>(R.id.imageCover)
                    ImageUtil.loadRoundImage(item.cover, coverView, 12f)
                }
                // A row tap passes only the title, so the search activity gets no id, source key
                // or poster; with a null item the title extra is null.
                holder.itemView.setOnClickListener { view ->
                    val  intent = Intent(holder.itemView.context, MobileFastSearchActivity::class.java)
                    intent.putExtra("title", item?.title)
                    intent.setClass(holder.itemView.context, MobileFastSearchActivity::class.java)
                    ActivityUtils.startActivity(intent)
                }
            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.mobile_user_home_item, parent, false)
                )
            }

        })
    }

    /**
     * getItem gives null for an out-of-range position, which falls through to the row layout. For
     * example, type "douban" maps to the poster cell, while a null type or any other string maps
     * to the row.
     */
    override fun getItemViewType(position: Int, list: List<MobileHomeUserData.ChildBean>): Int {
        return if(getItem(position)?.type == "douban") {
            R.layout.mobile_item_grid2
        } else if(getItem(position)?.type == "recommend") {
            R.layout.mobile_item_grid2
        } else if(getItem(position)?.type == "djx") {
            R.layout.mobile_item_grid2
        } else {
            R.layout.mobile_user_home_item
        }
    }

    /**
     * One DjxHelper per adapter, shared by the click listener of every djx cell.
     */
    val djxHelper = DjxHelper()
}
