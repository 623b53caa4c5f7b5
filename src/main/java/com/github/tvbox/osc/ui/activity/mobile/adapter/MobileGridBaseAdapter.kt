/*
 * Base adapter that shows the same data either as a grid or as a linear list, with ad rows mixed
 * in. getItemViewType returns the grid or linear layout resource id itself as the view type, or
 * TYPE_ADS for a Movie.Video carrying nativeAdData. init registers one listener per type that
 * inflates the layout and forwards binding to onGridConvert or onLinearConvert, so subclasses only
 * implement those two converters. Changing isGrid does not touch rows already bound; the adapter
 * has to be refreshed for the new mode to show.
 */
package com.github.tvbox.osc.ui.activity.mobile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.github.tvbox.osc.R
import com.github.tvbox.osc.bean.Movie
import com.github.tvbox.osc.ui.activity.mobile.view.RoundConstraintLayout
import com.movie.libutils.FastKVExt

/**
 * spanCount defaults to 4 on tablets and 3 otherwise.
 */
abstract class MobileGridBaseAdapter<T : Any>(private val layoutResId:Int, private val linearLayoutResId:Int, private var spanCount:Int = if (DeviceUtils.isTablet()) 4 else 3 ): BaseMultiItemAdapter<T>() {
    // Grid layout is used only when the stored "search_view" preference is 1
    var isGrid: Boolean = true
        get() {
            try {
                return FastKVExt.getInt("search_view", 1) == 1  && field
            }catch (_:Exception){
                return field
            }
        }

    fun setIsGrid(isGrid: Boolean) {
        this.isGrid = isGrid
    }

    init {
        // Types are registered during construction so they exist before the first bind; the
        // constructor properties are already assigned when this block runs.
        init()
    }

    abstract fun onGridConvert(helper: QuickViewHolder, item: T?)
    abstract fun onLinearConvert(helper: QuickViewHolder, item: T?)
    /**
     * Width hooks for subclasses; the defaults are the full screen width and an 8dp gap.
     */
    open fun getBaseWidth(parent: ViewGroup) = ScreenUtils.getScreenWidth()
    open fun getSplitWidth() = SizeUtils.dp2px(8f)

    companion object {
        const val TYPE_ADS = 10010
    }

    override fun getItemViewType(position: Int, list: List<T>): Int {
        // Only Movie.Video items can be ads; other item types cast to null and fall through to
        // grid or linear.
        val video: Movie.Video? = list[position] as? Movie.Video
        if (video?.nativeAdData != null) return TYPE_ADS
        // The layout resource ids double as view types, matching the keys registered in init.
        return if (isGrid) layoutResId else linearLayoutResId
    }
    fun init() {
        addItemType(layoutResId, object : OnMultiItemAdapterListener<T, QuickViewHolder> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                val view = LayoutInflater.from(context).inflate(layoutResId, parent, false)
                return QuickViewHolder(view)
            }

            override fun onBind(
                holder: QuickViewHolder,
                position: Int,
                item: T?
            ) {
                onGridConvert(holder, item)
            }

        })

        addItemType(linearLayoutResId, object : OnMultiItemAdapterListener<T, QuickViewHolder> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                val view = LayoutInflater.from(context).inflate(linearLayoutResId, parent, false)
                return QuickViewHolder(view)
            }
            override fun onBind(
                holder: QuickViewHolder,
                position: Int,
                item: T?
            ) {
                onLinearConvert(holder, item)
            }
        })

        // Ad rows are a bare container of their own type; both converters put the ad's view in it.
        addItemType(TYPE_ADS, object : OnMultiItemAdapterListener<T, QuickViewHolder> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                // The root is built in code rather than inflated and is given R.id.container as
                // its id.
                return QuickViewHolder(RoundConstraintLayout(context).apply { id = R.id.container })
            }

            override fun onBind(holder: QuickViewHolder, position: Int, item: T?) {
                // Ad rows follow the mode at bind time, so whichever converter matches isGrid
                // fills the same ad holder.
                if (isGrid) onGridConvert(holder, item) else onLinearConvert(holder, item)
            }
        })
    }
}
