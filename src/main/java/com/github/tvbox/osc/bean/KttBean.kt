/*
 * Serializable bean with a show flag plus title, content and jump URL, defaulting to false or
 * empty.
 */
package com.github.tvbox.osc.bean

import java.io.Serializable

class KttBean : Serializable {
    var show: Boolean = false
    var title: String = ""
    var content = ""
    var jumpUrl = ""
}
