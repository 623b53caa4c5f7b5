/*
 * Home screen category holding a title, type strings and a list of child items.
 */
package com.velmetra.libs.account

import com.github.tvbox.osc.ui.activity.mobile.bean.MobileBaseBean as BaseBean

class HomeCategory : BaseBean() {
    var title = ""
    var type = ""
    var catType = ""
    var children: List<HomeItem> = ArrayList()

    /**
     * A single entry shown under a category, with cover, source, rating and status fields.
     */
    class HomeItem : BaseBean() {
        var title = ""
        var cover = ""
        var cat = ""
        var id = ""
        var sourceKey = ""
        var description=""
        var doubanscore = ""
        var pubdate = ""
        var moviecat = ""
        var comment = ""
        var upinfo = ""
        var type=""
        var status=0
        var total=0

        // Equality and hashCode use only title, cover, comment and upinfo, so items that differ
        // only in id, sourceKey, status or total compare equal. The two methods must keep the same
        // fields for hashed collections to work.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as HomeItem

            if (title != other.title) return false
            if (cover != other.cover) return false
            if (comment != other.comment) return false
            if (upinfo != other.upinfo) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + cover.hashCode()
            result = 31 * result + comment.hashCode()
            result = 31 * result + upinfo.hashCode()
            return result
        }
    }
}
