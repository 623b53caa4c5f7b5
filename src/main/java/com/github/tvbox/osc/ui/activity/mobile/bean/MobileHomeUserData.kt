/*
 * Models a titled home-page section whose children list holds the items shown under it; each
 * ChildBean carries display and source fields, but its equality looks only at title, cover,
 * comment and upinfo.
 */
package com.github.tvbox.osc.ui.activity.mobile.bean

class MobileHomeUserData : MobileBaseBean() {
    var title: String = ""
    var type: String = ""
    var catType: String = ""
    var children: List<ChildBean> = ArrayList()

    class ChildBean : MobileBaseBean() {
        var title: String = ""
        var cover: String = ""
        var total: Int=0
        var cat:String = ""
        var comment: String = ""
        var upinfo: String = ""
        var type: String = ""
        var id: String = ""
        var sourceKey:String = ""
        var description:String =""
        var status:Int =0
        var doubanscore:String = ""
        var pubdate:String = ""
        var moviecat:String = ""


        // Two items match when title, cover, comment and upinfo are equal, even if id, sourceKey
        // or other fields differ; a subclass instance never equals a ChildBean because javaClass
        // must match.
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (this.javaClass != other?.javaClass) {
                return false
            }
            other as ChildBean
            if (title != other.title) {
                return false
            }
            if (cover != other.cover) {
                return false
            }
            if (comment != other.comment) {
                return false
            }
            return upinfo == other.upinfo

        }

        // Hashes exactly the four fields equals compares, so equal items share a hash; overflow in
        // the multiplications simply wraps.
        override fun hashCode(): Int {
            var ret = title.hashCode()
            ret = ret * 31 + cover.hashCode()
            ret = ret * 31 + comment.hashCode()
            ret = ret * 31 + upinfo.hashCode()
            return ret
        }
    }
}
