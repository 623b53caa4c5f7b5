/*
 * Keeps regex lists keyed by host in one companion-held map. loadRules gives every host in the
 * JSON's "hosts" array the same "regex" list, and getHostRules returns the live map.
 */
package com.github.tvbox.osc.util

import com.google.gson.JsonObject

class M3UAdsUtil {

    companion object {
        private val hostRules: HashMap<String, List<String>> = HashMap()

        fun getHostRules(): HashMap<String, List<String>> {
            return hostRules
        }

        @JvmStatic
        fun loadRules(jsonObject: JsonObject?) {
            val hosts = jsonObject?.get("hosts")?.asJsonArray
            val regexList = jsonObject?.get("regex")?.asJsonArray?.map { it.asString }.orEmpty()
            hosts?.forEach {
                hostRules[it.asString] = regexList
            }
        }

    }
}
