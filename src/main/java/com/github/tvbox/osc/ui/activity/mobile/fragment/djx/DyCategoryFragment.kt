/*
 * Loads drama category names from the DJXSdk service and builds one ViewPager2 page and one tab
 * per category. It puts a fixed first entry before the server's categories. The shared
 * `categories` list feeds `DyListAdapter`, which creates the pages, and `TabLayoutMediator`, which
 * creates the tabs. `initViewsAndEvents` must attach the adapter and mediator before the data
 * arrives, so that `notifyDataSetChanged` rebuilds the tabs. `initTabs` can then replace each tab
 * with a rounded text view. Page and tab listeners switch tab text between white and a highlight
 * color.
 */
package com.github.tvbox.osc.ui.activity.mobile.fragment.djx

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.github.tvbox.osc.R
import com.github.tvbox.osc.databinding.MobileKsShortVideoPagerFragmentBinding
import com.github.tvbox.osc.ui.activity.mobile.fragment.BaseBindingFragment
import com.github.tvbox.osc.ui.activity.mobile.util.DjxManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.shape.view.ShapeTextView
import com.hjq.toast.Toaster

class DyCategoryFragment : BaseBindingFragment<MobileKsShortVideoPagerFragmentBinding>() {
    /**
     * Lazy, so it is built with this fragment's child fragment manager and lifecycle; each page is
     * a child fragment of this one.
     */
    private val dyListAdapter: DyListAdapter by lazy {
        DyListAdapter(this.childFragmentManager, this.lifecycle)
    }
    /**
     * The adapter's `category` points at this same list, and the mediator's tab callback indexes
     * into it, so both always see the same entries.
     */
    private val categories = ArrayList<String>()

    /**
     * Runs only after `notifyDataSetChanged`, by which point the mediator has recreated one tab
     * per entry; `getTabAt` returns null for a missing index and `apply` is then skipped.
     */
    private fun initTabs() {
        categories.forEachIndexed { index, s ->
            val tabAt = binding.filter.getTabAt(index)
            tabAt?.apply {
                customView = ShapeTextView(Utils.getApp()).apply {
                    shapeDrawableBuilder.setSolidColor(Color.parseColor("#1Affffff"))
                    shapeDrawableBuilder.setRadius(SizeUtils.dp2px(10f).toFloat())
                    shapeDrawableBuilder.intoBackground()
                    // Width -2 is WRAP_CONTENT, so each pill grows with its label while the height
                    // stays fixed at 24dp.
                    layoutParams = ViewGroup.LayoutParams(-2, SizeUtils.dp2px(24f))
                    setTextColor(Color.WHITE)
                    gravity = Gravity.CENTER
                    setPadding(SizeUtils.dp2px(12f), 0, SizeUtils.dp2px(12f), 0)
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    text = s
                }
            }
            // Selecting tab 0 fires `onTabSelected`, which gives the first pill the highlight
            // color.
            if (index == 0) binding.filter.selectTab(tabAt)
        }
    }

    override fun initData() {
        DjxManager.apply {
            // When the service is null, the request below is skipped by `?.` on this pass;
            // `getService` reports back and a result of 0 re-enters `initData` to issue it.
            if (DJXSdk.service() == null) getService {
                // -1: no interface configured, 0: service ready, load again
                when (it) {
                    -1 -> {
                        Toaster.show("请配置接口后使用")
                    }

                    0 -> this@DyCategoryFragment.initData()
                }
            }
            DJXSdk.service()?.requestDramaCategoryList(object : IDJXService.IDJXCallback<List<String>> {
                override fun onSuccess(list: List<String>?, djxOthers: DJXOthers?) {
                    // The fixed entry takes page 0, so server categories shift by one: a server
                    // list of two names gives three pages, with the server's first name at
                    // position 1.
                    categories.add("推荐")
                    // A null list from the service leaves only the fixed entry.
                    categories.addAll(list?.toMutableList() ?: listOf())
                    dyListAdapter.category = categories
                    dyListAdapter.notifyDataSetChanged()
                    initTabs()
                }

                // On error a message is shown; no tabs or pages are added.
                override fun onError(djxError: DJXError) {
                    Toaster.show("分类加载失败")
                }
            })
        }
    }

    override fun initViewsAndEvents(rootView: View?) {
        binding.viewPager2.adapter = dyListAdapter
        // `categories[position]` stays in range because the adapter's item count is the size of
        // this same list.
        TabLayoutMediator(
            binding.filter, binding.viewPager2
        ) { tab, position -> tab.text = categories[position] }.attach()
        // Keeps up to four pages on each side of the current one alive instead of recreating them
        // on swipe.
        binding.viewPager2.offscreenPageLimit = 4
        binding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Returns the tab at the current `selectedTabPosition` to white, then highlights
                // the tab at the newly selected page position.
                with(binding.filter.getTabAt(binding.filter.selectedTabPosition)) {
                    (this?.customView as TextView).setTextColor(Color.WHITE)
                }
                super.onPageSelected(position)
                with(binding.filter.getTabAt(position)) {
                    (this?.customView as TextView).setTextColor(ColorUtils.getColor(R.color.color_s_14))
                }
            }
        })
        binding.filter.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.customView as? TextView)?.apply {
                    setTextColor(ColorUtils.getColor(R.color.color_s_14))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                (tab?.customView as? TextView)?.apply { setTextColor(ColorUtils.getColor(R.color.white)) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }
}
