/*
 * Record of a recently played item, with position and duration in milliseconds.
 */
package com.velmetra.libs.video

class RecentItem {
    var title: String? = null
    var url: String? = null
    var filePath: String? = null
    var updatedAt: Long = 0
    var positionMs: Long = 0
    var durationMs: Long = 0
    var extra: String = ""
}
