package com.github.tvbox.osc.cache

import com.github.tvbox.osc.data.AppDataManager
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * Values kept in the app's database under a key, such as the play position under the MD5 of the
 * player's progress key. A value must be Serializable.
 */
object CacheManager {
    private val dao get() = AppDataManager.getInstance().cacheDao()

    fun save(key: String, value: Any) {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(value) }
        dao.save(Cache().apply {
            this.key = key
            data = bytes.toByteArray()
        })
    }

    fun get(key: String): Any? =
        dao.get(key)?.data?.let { data -> ObjectInputStream(ByteArrayInputStream(data)).use { it.readObject() } }

    /** Removes the value of the key; the callers pass 0 as flag. */
    fun delete(key: String, flag: Int) {
        dao.delete(key)
    }

    fun getAll(): List<Cache> = dao.getAll()

    fun saveAll(list: List<Cache>) {
        dao.save(list)
    }
}
