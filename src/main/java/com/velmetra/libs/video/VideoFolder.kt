/*
 * Serializable folder entry that groups its videos, with a checked flag and a size count kept
 * apart from the list.
 */
package com.velmetra.libs.video

import java.io.Serializable

class VideoFolder : Serializable {
    var size: Int = 0
    var title: String = ""
    var subtitle: String = ""
    var thumb: String = ""
    var foldPath: String = ""
    var isChecked: Boolean = false
    var childVideos: MutableList<VideoInfo> = mutableListOf()

    constructor()
}
