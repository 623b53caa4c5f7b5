/*
 * Abstract adapter that shows each item in either a grid layout or a linear layout. At
 * construction it registers one listener per layout, and each listener's view type is the layout
 * resource id itself. getItemViewType returns one of those ids, or TYPE_ADS for ad items. The
 * matching listener then inflates the layout and passes binding to the subclass's onGridConvert or
 * onLinearConvert. The mode is re-read on every view-type lookup.
 */
package com.velmetra.libs.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.velmetra.libs.holder.BaseViewHolder
import com.velmetra.libs.loader.HawkStore
import com.velmetra.libs.utils.DeviceUtils
import com.velmetra.libs.utils.DensityUtils
import com.velmetra.libs.utils.ScreenUtils
import com.velmetra.libs.video.vod.VodBean

/**
 * 列表适配器
 */
abstract class BaseCardAdapter<T>(
    private val layoutResId: Int,//网格布局资源
    private val linearLayoutResId: Int,//线性布局资源
    private var spanCount: Int = if (DeviceUtils.isTablet()) 4 else 3//每行个数
) : BaseMultiItemAdapter<T>() {
    companion object {
        /**
         * View type returned for VodBean items that carry native ad data, in place of either
         * layout id.
         */
        const val TYPE_ADS = 10010
    }

    /**
     * Mode switch set through setIsGrid. It takes effect only in combination with the stored
     * setting checked in isGrid.
     */
    private var grid = true

    init {
        init()
    }

    open fun getBaseWidth(parent: ViewGroup): Int {
        return ScreenUtils.getWidth()
    }

    /**
     * Ad items take precedence over the mode. A VodBean with non-null nativeAdData gets TYPE_ADS,
     * while every other item, including items that are not VodBeans, gets the grid or linear
     * layout id.
     */
    override fun getItemViewType(position: Int, list: List<T>): Int {
        val data = list[position]
        val vodBean = data as? VodBean
        if (vodBean?.nativeAdData != null) {
            return TYPE_ADS
        }
        return if (isGrid()) {
            layoutResId
        } else {
            linearLayoutResId
        }
    }

    open fun getSplitWidth(): Int {
        return DensityUtils.dp2px(8f)
    }

    fun init() {
        addItemType(layoutResId, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<T, BaseViewHolder> {
            override fun onBind(holder: BaseViewHolder, position: Int, item: T?) {
                onGridConvert(holder, item)
            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): BaseViewHolder {
                val holder =
                    BaseViewHolder(
                        LayoutInflater.from(context).inflate(
                            layoutResId,
                            parent,
                            false
                        )
                    )
                return holder
            }

        })
        addItemType(linearLayoutResId, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<T, BaseViewHolder> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): BaseViewHolder {
                val holder =
                    BaseViewHolder(
                        LayoutInflater.from(context).inflate(
                            linearLayoutResId,
                            parent,
                            false
                        )
                    )
                return holder
            }

            override fun onBind(holder: BaseViewHolder, position: Int, item: T?) {
                onLinearConvert(holder, item)
            }

        })
    }

    abstract fun onGridConvert(helper: BaseViewHolder, item: T?)
    abstract fun onLinearConvert(helper: BaseViewHolder, item: T?)

    // 网格模式需同时满足搜索视图设置与当前开关，读取失败时仅看开关
    fun isGrid(): Boolean {
        return try {
            // A missing key reads as 1, so grid mode holds until search_view is stored with
            // another value. For example, grid set to true and a stored value of 0 give the linear
            // layout.
            val searchViewCache =
                HawkStore.getInt("search_view", 1) == 1
            grid && searchViewCache
        } catch (e: java.lang.Exception) {
            grid
        }
    }

    /**
     * Only stores the flag. Rows already shown keep their view type until the adapter rebinds
     * them.
     */
    fun setIsGrid(isGrid: Boolean) {
        this.grid = isGrid
    }
}
