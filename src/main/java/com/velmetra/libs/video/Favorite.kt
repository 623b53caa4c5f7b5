/*
 * Serializable holder of one collected flag, initially false.
 */
package com.velmetra.libs.video

import java.io.Serializable

class Favorite : Serializable {
    var isCollect: Boolean = false
    constructor()
}
