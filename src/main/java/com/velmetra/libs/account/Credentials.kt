/*
 * Serializable login record; isValid requires name, pwd and url all non-empty.
 */
package com.velmetra.libs.account

import java.io.Serializable

class Credentials : Serializable {

	var name: String = ""
	var pwd: String = ""
	var url: String = ""

	val isValid: Boolean
		get() = name.length > 0 && pwd.length > 0 && url.length > 0
}
