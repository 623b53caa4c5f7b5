/*
 * Serializable holder for a list of AbsBean entries, each with text fields, a jump target and
 * image strings.
 */
package com.github.tvbox.osc.bean

import java.io.Serializable

class AbsRoot : Serializable {
    var data: MutableList<AbsBean>

    class AbsBean : Serializable {
        var title: String = ""
        var text: String = ""
        var jumpLink: String = ""
        var warningText: String = ""
        var jumpType: String = ""
        var image: String = ""
        var imageType: String = ""
    }

    /**
     * Starts data as an empty list, so it is non-null before being filled.
     */
    init {
        this.data = ArrayList()
    }
}
