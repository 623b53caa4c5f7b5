/*
 * Serializable container for a list of banner entries, each holding display text, image, title,
 * warning and jump fields that default to empty.
 */
package com.velmetra.libs.video

import java.io.Serializable

class HomeBanner : Serializable {
    var data : MutableList<BannerItem> = mutableListOf()

    class BannerItem : Serializable{
        var text: String = ""
        var image: String = ""
        var jumpLink: String = ""
        var jumpType: String = ""
        var imageType: String = ""
        var title: String = ""
        var warningText: String = ""
    }
}
