package com.github.tvbox.osc.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class AppInfo {
    // 默认 name == fieldName
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    @ColumnInfo(name = "apk_installed_info")
    var apkInstalledInfo: String? = null

    @ColumnInfo(name = "apk_download_info")
    var apkDownLoadInfo: String? = null
}
