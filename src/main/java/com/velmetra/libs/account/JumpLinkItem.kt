/*
 * Read-only bean pairing a display title with a jump link.
 */
package com.velmetra.libs.account

import com.github.tvbox.osc.ui.activity.mobile.bean.MobileBaseBean as BaseBean

class JumpLinkItem : BaseBean() {
	val title: String = ""
	val jumpLink: String = ""
}
