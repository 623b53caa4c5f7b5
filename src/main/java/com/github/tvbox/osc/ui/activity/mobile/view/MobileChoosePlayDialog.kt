/*
 * Builds a full-height panel, 350dp wide, that slides in from the right to pick a playback line
 * and an episode. A list at the top shows the seriesFlags lines; a TabLayout tied to a ViewPager
 * shows one series page per entry of mData. Callers fill mVodInfo and mData through setData or
 * setMapData before show, or later through EventBus events 34 and 36, which rebuild the pager. The
 * dialog receives events from initView until onDismiss unregisters it.
 */
package com.github.tvbox.osc.ui.activity.mobile.view

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ViewUtils
import com.github.tvbox.osc.R
import com.github.tvbox.osc.bean.VodInfo
import com.github.tvbox.osc.databinding.MobileChoosePlayPopupBinding
import com.github.tvbox.osc.ui.activity.mobile.adapter.MobilePlayFlagAdapter2
import com.github.tvbox.osc.ui.activity.mobile.adapter.MobileSeriesFragmentAdapter
import com.github.tvbox.osc.ui.activity.mobile.dialog.BaseBindingDialogFragment
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.google.android.material.tabs.TabLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import xyz.doikki.videoplayer.util.CutoutUtil

class MobileChoosePlayDialog :
    BaseBindingDialogFragment<MobileChoosePlayPopupBinding>() {
    override fun getDialogWidth() = SizeUtils.dp2px(350f)

    override fun getDialogHeight() = WindowManager.LayoutParams.MATCH_PARENT
    override fun gravity() = Gravity.END

    override fun getWindowAnimationStyleResId() = R.style.dialog_translate_right_animation

    /**
     * The adapter is created on first use without locking, since all access is on the main thread.
     */
    private val mobilePlayLinesAdapter: MobilePlayFlagAdapter2 by lazy(LazyThreadSafetyMode.NONE) {
        MobilePlayFlagAdapter2()
    }

    /**
     * Exactly one line ends up selected. If getItem returns null for the position, every line
     * stays unselected, and the whole list is redrawn either way.
     */
    private fun changeSelect(position: Int) {
        mobilePlayLinesAdapter.items.forEachIndexed { index, item ->

            item.selected = false

        }
        mobilePlayLinesAdapter.getItem(position)?.selected = true

        mobilePlayLinesAdapter.notifyDataSetChanged()
    }

    private var viewPagerAdapter: MobileSeriesFragmentAdapter? = null
    override fun initView() {

        binding.chooseFlag.setAdapter(mobilePlayLinesAdapter)
        initMagicIndicator()
        mobilePlayLinesAdapter.setOnItemClickListener { adapter, view, position ->
            changeSelect(position)
            // This dialog subscribes to MobileEvent too, so it also receives this type-13 event;
            // forceUpdate then rebuilds the pager with unchanged data.
            EventBus.getDefault().post(MobileEvent(13, position))
        }
        EventBus.getDefault().register(this)
    }

    /**
     * Each element becomes one pager page: a single list after setData, or one list per flag after
     * setMapData.
     */
    private var mData = ArrayList<List<VodInfo.VodSeries>>()//弹窗子选项的数据
    private fun initMagicIndicator() {
        binding.classifyRv.setupWithViewPager(binding.viewPager)
        binding.classifyRv.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The classifyList entry whose index matches the tab is marked selected and every
            // other entry is cleared, so updateSeriesViewPager later reopens that tab.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                mVodInfo?.classifyList?.forEachIndexed { index, vodSeriesFlag ->
                    vodSeriesFlag.selected = tab?.position == index
                }
                tab?.customView?.findViewById<TextView>(R.id.name)
                    ?.setTextColor(ColorUtils.getColor(R.color.orange))
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.name)
                    ?.setTextColor(ColorUtils.getColor(R.color.white))
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        });

    }

    /**
     * A new pager adapter is built on every call, and setupWithViewPager recreates the tabs from
     * it. The loop then swaps in custom text views. For example, with three classify entries where
     * the second is selected, selectPosition is 1, tab 1 turns orange and the pager opens page 1.
     */
    private fun updateSeriesViewPager() {
        viewPagerAdapter =
            MobileSeriesFragmentAdapter(childFragmentManager, 1)
        binding.viewPager.adapter = viewPagerAdapter
        val vodInfo = mVodInfo
        var selectPosition = 0
        mVodInfo?.classifyList?.let {
            // indexOfFirst returns -1 when no entry is selected, and then no tab gets the orange
            // colour.
            selectPosition = it.indexOfFirst { flag -> flag.selected }
        }
        viewPagerAdapter?.setPopUpData(vodInfo, mData)
        mVodInfo?.classifyList?.forEachIndexed { index, item ->
            val tab = binding.classifyRv.getTabAt(index)
            val customTab = ViewUtils.layoutId2View(R.layout.mobile_common_tab_text)
            val textName = customTab.findViewById<TextView>(R.id.name)
            textName.text = item.name
            textName.setTextColor(Color.WHITE)
            textName.textSize = 12f
            tab?.customView = customTab
            if (index == selectPosition) {
                textName.setTextColor(ColorUtils.getColor(R.color.orange))
            }
        }

        binding
            .viewPager.currentItem = selectPosition
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // The line list reads mVodInfo here, so setData or setMapData must run before show.
        mobilePlayLinesAdapter.submitList(mVodInfo?.seriesFlags)
    }

    private var mVodInfo: VodInfo? = null
    /**
     * mData is replaced by a single list: the series for the current playFlag, or an empty list
     * when none is mapped.
     */
    fun setData(vodInfo: VodInfo?) {
        mData.clear()
        mVodInfo = vodInfo
        mData.add(
            vodInfo?.seriesMap?.get(
                vodInfo.playFlag
            ) ?: ArrayList()
        )
    }

    fun setMapData(vodInfo: VodInfo?, mapData: LinkedHashMap<VodInfo.VodSeriesFlag, List<VodInfo.VodSeries>>?) {
        mData.clear()
        mVodInfo = vodInfo
        // The values keep the map's insertion order, so pages follow the flag order; a null map
        // leaves no pages.
        mData.addAll(mapData?.values ?: ArrayList())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let { window ->
            BarUtils.setNavBarVisibility(window, false)
            BarUtils.setStatusBarVisibility(window, false)
        }
        CutoutUtil.adaptCutoutAboveAndroidP(dialog, true)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        EventBus.getDefault().unregister(this)
    }

    /**
     * A failed cast on either event yields a null VodInfo and clears the data. Any other event
     * type skips the when but still rebuilds the pager.
     */
    @Subscribe
    fun forceUpdate(mobileEvent: MobileEvent) {

        when (mobileEvent.eventType) {
            34 -> {
                val mapData = mobileEvent.payload as? Pair<*, *>
                val vodInfo = mapData?.first as? VodInfo
                mVodInfo = vodInfo
                setMapData(
                    vodInfo,
                    mapData?.second as? LinkedHashMap<VodInfo.VodSeriesFlag, List<VodInfo.VodSeries>>
                )
            }

            36 -> {
                val mapData = mobileEvent.payload as? Pair<*, *>
                val vodInfo = mapData?.first as? VodInfo
                mVodInfo = vodInfo
                setData(vodInfo)
            }
        }
        updateSeriesViewPager()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This first build uses whatever data was set before show.
        updateSeriesViewPager()
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
            //Android 8.0及以下通过形状构建器设置黑色
            binding.root.getShapeDrawableBuilder()
                .setSolidColor(Color.BLACK)
                .intoBackground()
        }

    }

}
