/*
 * Serializable folder entry grouping LocalVideoListBean items under a path, with display text, a
 * thumbnail, a checked flag and a size.
 */
package com.github.tvbox.osc.bean

import java.io.Serializable

class LocalVideoFolderBean : Serializable {
    var title: String = ""
    var subtitle: String = ""
    var thumb: String = ""
    var foldPath: String = ""
    var childVideos: MutableList<LocalVideoListBean> = ArrayList()
    var isChecked: Boolean = false
    var size: Int = 0
}
