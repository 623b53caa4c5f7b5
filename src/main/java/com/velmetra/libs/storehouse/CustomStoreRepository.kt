/*
 * Persists user-added sources as a list under one Hawk key and the chosen source under another
 * key. Removal reads the list, drops an entry matched by sourceUrl and writes the list back.
 * Loading first asks Hawk for the list directly. If that throws, it rereads the same key as a JSON
 * string and parses it with Gson, returning an empty list when the string is empty or parsing
 * yields null.
 */
package com.velmetra.libs.storehouse

import com.github.tvbox.osc.bean.MoreSourceBean
import com.blankj.utilcode.util.GsonUtils as JsonUtils
import com.velmetra.libs.loader.HawkStore
import com.velmetra.libs.ui.removeFirstMatch
import com.orhanobut.hawk.Hawk

/**
 * 自定义源
 */
internal object CustomStoreRepository {


    fun removeSource(deleteData: MoreSourceBean?) {
        val list = loadSources()
        // With a null deleteData, the comparison is against null.
        list.removeFirstMatch {
            it.sourceUrl == deleteData?.sourceUrl
        }
        saveSources(list)
    }

    fun loadSources(): MutableList<MoreSourceBean> {
        try {
            val list: MutableList<MoreSourceBean> = Hawk.get("custom_store_house", mutableListOf())
            return list
        }catch (e:Exception){
            val source = Hawk.get<String>("custom_store_house","")
            if(source.isNullOrEmpty()) return mutableListOf()
            val list = JsonUtils.fromJson<MutableList<MoreSourceBean>>(
                source,
                JsonUtils.getListType(MoreSourceBean::class.java)
            )
            return list ?: mutableListOf()
        }

    }

    /**
     * Writes to the same key that overwriteSources uses.
     */
    fun saveSources(LOCAL_STORE_DATA: List<MoreSourceBean>) {
        HawkStore.putList("custom_store_house", LOCAL_STORE_DATA)
    }

    fun saveSelectedSource(moreSourceBean: MoreSourceBean?) {
        HawkStore.putObject("custom_store_house_selected", moreSourceBean)
    }

    fun overwriteSources(data: MutableList<MoreSourceBean>) {
        HawkStore.putList("custom_store_house", data)
    }

}
