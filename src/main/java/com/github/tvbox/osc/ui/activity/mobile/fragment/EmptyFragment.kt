/*
 * Shows the short-video fragment layout with no views wired and no data loaded, relying on the
 * base class only for inflation.
 */
package com.github.tvbox.osc.ui.activity.mobile.fragment

import android.view.View
import com.github.tvbox.osc.databinding.MobileKsShortVideoFragmentBinding

class EmptyFragment : BaseBindingFragment<MobileKsShortVideoFragmentBinding>() {

    override fun initViewsAndEvents(rootView: View?) {

    }

    override fun initData() {
    }
    companion object {
        fun newInstance(): EmptyFragment {
            val fragment = EmptyFragment()
            return fragment
        }
    }
}
