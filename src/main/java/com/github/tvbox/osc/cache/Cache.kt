package com.github.tvbox.osc.cache

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A cached value (such as a play position) under its key, Java-serialized into data.
 */
@Entity(tableName = "cache")
class Cache {
    @PrimaryKey
    var key: String = ""
    var data: ByteArray? = null
}
