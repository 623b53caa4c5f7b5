/*
 * A named, sortable group of recent items with a cover and subtitle.
 */
package com.velmetra.libs.video

class Playlist {
    var name: String = ""
    var coverUrl: String = ""
    var sortIndex: Int = 0
    var subtitle: String = ""
    var items: MutableList<RecentItem> = mutableListOf()
}
