/*
 * Tracks which sources take part in search, remembering the choice per source URL of the current
 * API bean read from Hawk.
 */
package com.github.tvbox.osc.util

import com.github.tvbox.osc.api.ApiConfig
import com.github.tvbox.osc.bean.MoreSourceBean
import com.movie.libutils.FastKVExt
import com.movie.libutils.FastKVExtNew
import com.orhanobut.hawk.Hawk

object SearchHelper {

    /**
     * 搜索接口的时候，需要的数据是一个HashMap<String,String > ,从apiConfig拿到的是一个ArrayList<SourceBean>
     * 通过这个方法转换
     */
    fun getSearchableSources(): HashMap<String, String> {
        // Every searchable source maps its key to "1", and a repeated key keeps a single entry.
        return HashMap<String, String>().also {
            for (bean in ApiConfig.get().sourceBeanList) {
                if (!bean.isSearchable) continue
                it[bean.key] = "1"
            }
        }
    }

    /**
     * 拿到上次选择的需要搜索的源
     */
    val checkedSources: HashMap<String, String> get() {
        var map: HashMap<String, String>? = null

        try {
            val defaultBean = MoreSourceBean()
            FastKVExtNew.ensureInit()
            val bean =
                Hawk.get("api_url_bean", defaultBean) ?: return HashMap()
            // No stored bean or an empty URL yields an empty map. So does any exception, which
            // also skips the fallback below.
            if (bean.sourceUrl.isEmpty()) return HashMap()
            map = FastKVExt.getMap(
                "checked_sources_for_search",
                String::class.java
            )?.let { it[bean.sourceUrl] } ?: HashMap()
        } catch (e: Exception) {
            return HashMap()
        }


        // With nothing saved for this URL, all searchable sources count as checked.
        if (map.isEmpty()) {
            map.putAll(getSearchableSources())
        }

        return map
    }

    /**
     * 更新缓存的
     */
    fun saveCheckedSources(mCheckSources: HashMap<String, String>) {
        val defaultBean = MoreSourceBean()
        FastKVExtNew.ensureInit()
        val bean = Hawk.get("api_url_bean", defaultBean)
        // Saving is skipped when the current URL is empty. Otherwise the whole stored map is
        // written back with this URL's entry replaced.
        if (bean?.sourceUrl?.isEmpty() == true) return
        FastKVExt.getMap("checked_sources_for_search", String::class.java)?.also {
            it[bean?.sourceUrl ?: ""] = mCheckSources
        }.let { FastKVExt.put("checked_sources_for_search", it) }
    }
}
