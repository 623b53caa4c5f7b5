/*
 * Sort option bean with a key and a display name, optionally carrying a nested Sort with its own
 * key and name.
 */
package com.github.tvbox.osc.bean

import com.github.tvbox.osc.ui.activity.mobile.bean.MobileBaseBean

class MobileSortBean:MobileBaseBean() {

    var key:String = ""
    var name:String = ""
    var sort: Sort? = null
    class Sort : MobileBaseBean() {
        var key:String = ""
        var name:String = ""
    }

}
