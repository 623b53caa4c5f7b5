package com.github.tvbox.osc.cache

import com.github.tvbox.osc.bean.VodInfo
import com.github.tvbox.osc.data.AppDataManager
import com.google.gson.Gson
import com.movie.libutils.FastKVExt
import com.orhanobut.hawk.Hawk

/**
 * The watch history and the favourites in the app's database. Records come back newest first.
 */
object RoomDataManger {
    val gson = Gson()

    /** Records kept for each "history_num" option (the option index is stored). */
    private val historyNums = intArrayOf(30, 50, 70, 100, 200)

    private val recordDao get() = AppDataManager.getInstance().vodRecordDao()
    private val collectDao get() = AppDataManager.getInstance().vodCollectDao()

    /**
     * Saves the video as the newest record, then drops the oldest ones past the history limit. A
     * video of a site marked no-history (its key stored, see MobileSiteDialog) is not recorded.
     */
    fun insertVodRecord(sourceKey: String?, vodInfo: VodInfo?) {
        if (vodInfo == null || FastKVExt.contains(sourceKey ?: "")) return
        recordDao.insert(VodRecord().apply {
            this.sourceKey = sourceKey
            vodId = vodInfo.id
            dataJson = gson.toJson(vodInfo)
        })
        recordDao.keepNewest(historyNums.getOrElse(Hawk.get("history_num", 0)) { historyNums[0] })
    }

    /** Saves the records in list order, so the last one becomes the newest. */
    fun insertVodRecords(list: List<VodInfo>) {
        list.forEach { insertVodRecord(it.sourceKey, it) }
    }

    fun getVodRecords(limit: Int): List<VodInfo> =
        recordDao.getAll(limit).mapNotNull { gson.fromJson(it.dataJson, VodInfo::class.java) }

    fun getVodInfo(sourceKey: String?, vodId: String?): VodInfo? =
        recordDao.get(sourceKey, vodId)?.let { gson.fromJson(it.dataJson, VodInfo::class.java) }

    fun delete(sourceKey: String?, vodInfo: VodInfo?) {
        recordDao.delete(sourceKey, vodInfo?.id)
    }

    fun clearAll() {
        recordDao.deleteAll()
    }

    fun insertVodCollect(sourceKey: String, vodInfo: VodInfo): Boolean =
        collectDao.insert(VodCollect().apply {
            this.sourceKey = sourceKey
            vodId = vodInfo.id
            name = vodInfo.name
            pic = vodInfo.pic
        }) > 0

    fun deleteVodCollect(sourceKey: String?, vodId: String?) {
        collectDao.delete(sourceKey, vodId)
    }

    fun deleteCollectById(id: Int) {
        collectDao.deleteById(id)
    }

    fun isVodCollect(sourceKey: String?, vodId: String?): Boolean = collectDao.count(sourceKey, vodId) > 0

    fun getAllCollect(): List<VodCollect> = collectDao.getAll()
}
