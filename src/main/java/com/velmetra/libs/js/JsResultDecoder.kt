package com.velmetra.libs.js

import org.json.JSONArray

/** Turns the JSON value evaluateJavascript hands back into the plain string it encodes. */
object JsResultDecoder {
    fun decode(result: String?): String? {
        if (result == null || result == "null") return ""
        return try {
            JSONArray("[$result]").get(0).toString()
        } catch (e: Exception) {
            result
        }
    }
}
