/*
 * Playable stream bean holding URL, quality label, header map and format string.
 */
package com.velmetra.libs.account

import com.github.tvbox.osc.ui.activity.mobile.bean.MobileBaseBean as BaseBean
import java.util.HashMap

class MediaSource : BaseBean() {
	var url: String? = ""
	var quality: String? = ""
	var headers = HashMap<String, String>()
	var format: String = ""

}
