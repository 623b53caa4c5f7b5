/*
 * Serializable record of a signed-in user's tokens, profile fields, device id and default drive
 * id, all defaulting to empty.
 */
package com.velmetra.libs.video

import java.io.Serializable

class UserSession : Serializable {
    var device_id: String = ""
    var avatar: String = ""
    var access_token: String = ""
    var refresh_token: String = ""
    var nick_name: String = ""
    var token_type: String = ""
    var user_id: String = ""

    var default_drive_id: String = ""
}
