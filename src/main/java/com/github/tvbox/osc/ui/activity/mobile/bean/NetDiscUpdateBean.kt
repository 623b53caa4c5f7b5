/*
 * Carries a title and jump link, both read-only and initially empty.
 */
package com.github.tvbox.osc.ui.activity.mobile.bean

class NetDiscUpdateBean : MobileBaseBean() {

    val title = ""
    val jumpLink = ""
}
