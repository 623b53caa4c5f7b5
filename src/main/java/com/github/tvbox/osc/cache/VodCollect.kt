package com.github.tvbox.osc.cache

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A favourite video, one row per source and video id.
 */
@Entity(tableName = "vodCollect", indices = [Index(value = ["sourceKey", "vodId"], unique = true)])
class VodCollect {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var vodId: String? = null
    var sourceKey: String? = null
    var name: String? = null
    var pic: String? = null
}
