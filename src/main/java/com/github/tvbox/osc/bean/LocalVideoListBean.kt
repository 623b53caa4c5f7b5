/*
 * Serializable record of one local video: its path, size, names, duration, resolution, private
 * flag, bucket id and name, and bookmark. Every field is nullable.
 */
package com.github.tvbox.osc.bean

import java.io.Serializable

class LocalVideoListBean : Serializable {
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

    /**
     * String fields are wrapped in single quotes, and a null value prints as null, e.g.
     * path='null'.
     */
    override fun toString(): String {
        return "VideoInfo(id=$id,path='$path',size=$size,displayName='$displayName',title='$title',duration=$duration," +
                "resolution='$resolution',isPrivate=$isPrivate,bucketId='$bucketId',bucketDisplayName='$bucketDisplayName',bookmark='$bookmark')"
    }
}
