/*
 * Serializable holder for a video's collected flag, which starts out false.
 */
package com.github.tvbox.osc.bean

import java.io.Serializable

class VodStatus: Serializable {
    /**
     * 是否收藏
     */
    var isCollect = false
}
