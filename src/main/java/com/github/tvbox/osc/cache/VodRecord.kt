package com.github.tvbox.osc.cache

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One watched video of the history: the VodInfo as JSON, one row per source and video id.
 * Saving again replaces the row, so the newest record has the highest id.
 */
@Entity(tableName = "vodRecord", indices = [Index(value = ["sourceKey", "vodId"], unique = true)])
class VodRecord {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var vodId: String? = null
    var sourceKey: String? = null
    var dataJson: String? = null
}
