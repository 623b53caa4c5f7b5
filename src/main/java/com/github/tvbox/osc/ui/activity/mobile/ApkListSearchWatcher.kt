/*
 * Forwards each edit of the ApkListActivity search box, as the full text, to showSearchContent on
 * the page shown at that moment; the other two TextWatcher callbacks do nothing.
 */
package com.github.tvbox.osc.ui.activity.mobile

import android.text.Editable
import android.text.TextWatcher
import com.github.tvbox.osc.ui.fragment.ApkListFragment

class ApkListSearchWatcher constructor(private val activity: ApkListActivity) :
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val fragment =
            activity.vpAdapter.getFragment(activity.binding.viewPager.currentItem) as? ApkListFragment
        fragment?.showSearchContent(s.toString())
    }
}
