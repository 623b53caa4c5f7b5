/*
 * Stores WebDAV backup settings; isValid requires name, pwd and url all non-empty.
 */
package com.github.tvbox.osc.ui.activity.mobile.bean

import java.io.Serializable

class WebDavBackUpBean : Serializable {
    var name: String = ""
    var pwd: String = ""
    var url: String = ""

    fun isValid(): Boolean {
        return name.isNotEmpty() && pwd.isNotEmpty() && url.isNotEmpty()
    }
}
