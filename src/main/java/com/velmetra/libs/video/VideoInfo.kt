/*
 * Serializable description of one video file, with every field nullable and defaulting to an empty
 * or zero value.
 */
package com.velmetra.libs.video

import java.io.Serializable

class VideoInfo : Serializable {
    var id: Int? = 0
    var path: String? = ""
    var size: Long? = 0
    var displayName: String? = ""
    var title: String? = ""
    var duration: Long? = 0
    var resolution: String? = ""
    var isPrivate: Int? = 0
    var bucketId: String? = ""
    var bucketDisplayName: String? = ""
    var bookmark: String? = ""

    constructor()
    override fun toString(): String {
        // Lists every field, wrapping string fields in single quotes so that empty values stay
        // visible.
        return "VideoInfo(id=$id,path='$path',size=$size,displayName='$displayName',title='$title',duration=$duration,resolution='$resolution',isPrivate=$isPrivate,bucketId='$bucketId',bucketDisplayName='$bucketDisplayName',bookmark='$bookmark')"
    }
}
