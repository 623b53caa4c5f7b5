/*
 * Pairs one playable URL with its quality label, request headers and format.
 */
package com.github.tvbox.osc.ui.activity.mobile.bean

class QualityUrlBean : MobileBaseBean() {
     var url: String? = ""
     var quality: String? = ""
     var headers: HashMap<String,String> = hashMapOf()
     var format: String = ""


}
