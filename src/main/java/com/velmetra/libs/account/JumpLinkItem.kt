package com.velmetra.libs.account

class JumpLinkItem : BaseBean() {
	/**
	 * Both fields are read-only and start empty; this class never sets them.
	 */
	val title: String = ""
	val jumpLink: String = ""
}
