package com.github.tvbox.osc.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class AppInfo {
    /**
     * With autoGenerate, the default 0 lets Room assign a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    @ColumnInfo(name = "apk_download_info")
    var apkDownLoadInfo: String? = null

    @ColumnInfo(name = "apk_installed_info")
    var apkInstalledInfo: String? = null
}
