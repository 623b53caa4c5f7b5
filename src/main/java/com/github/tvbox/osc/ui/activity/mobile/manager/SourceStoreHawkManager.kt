/*
 * Keeps the list of custom source stores under the key custom_store_house. Reads go through Hawk,
 * with a Gson fallback for a stored JSON string. Writes go through FastKVExt, and deleting is a
 * load, remove and save cycle.
 */
package com.github.tvbox.osc.ui.activity.mobile.manager

import com.blankj.utilcode.util.GsonUtils
import com.github.tvbox.osc.bean.MoreSourceBean
import com.github.tvbox.osc.ext.removeFirstMatching
import com.movie.libutils.FastKVExt
import com.orhanobut.hawk.Hawk

object SourceStoreHawkManager {
    val instance get() = this

    fun deleteSourceStore(deleteData: MoreSourceBean?) {
        val dataList = loadSourceStore()
        // When deleteData is null the lambda compares each sourceUrl with null, so it can match an
        // entry whose sourceUrl is null.
        dataList.removeFirstMatching { it.sourceUrl == deleteData?.sourceUrl }
        saveSourceStore(dataList)
    }

    fun loadSourceStore(): MutableList<MoreSourceBean> {
        return try {
            Hawk.get<MutableList<MoreSourceBean>>("custom_store_house", arrayListOf())
        } catch (e: Exception) {
            // Older data may have been stored as a JSON string
            val json = Hawk.get("custom_store_house", "")
            // A null or empty string yields an empty list without a parse attempt, and a null Gson
            // result also falls back to an empty list.
            if (json?.isNotEmpty() == true) {
                GsonUtils.fromJson<MutableList<MoreSourceBean>>(json, GsonUtils.getListType(MoreSourceBean::class.java)) ?: arrayListOf()
            } else {
                arrayListOf()
            }
        }
    }

    fun saveSourceStore(LOCAL_STORE_DATA: List<MoreSourceBean>) {
        FastKVExt.putList("custom_store_house", LOCAL_STORE_DATA)
    }

    fun saveSelectedSource(moreSource: MoreSourceBean?) {
        FastKVExt.put("custom_store_house_selected", moreSource)
    }

    fun replaceSourceStore(data: List<MoreSourceBean?>) {
        FastKVExt.putList("custom_store_house", data)
    }
}
