package com.github.tvbox.osc.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.github.tvbox.osc.cache.Cache
import com.github.tvbox.osc.cache.CacheDao
import com.github.tvbox.osc.cache.VodCollect
import com.github.tvbox.osc.cache.VodCollectDao
import com.github.tvbox.osc.cache.VodRecord
import com.github.tvbox.osc.cache.VodRecordDao
import java.io.File

/**
 * The app's database: watch history, favourites and cached play positions. It keeps everything in
 * its one file (no write-ahead log), so backup and restore copy that file.
 */
@Database(entities = [VodRecord::class, VodCollect::class, Cache::class], version = 1, exportSchema = false)
abstract class AppDataManager : RoomDatabase() {
    abstract fun vodRecordDao(): VodRecordDao
    abstract fun vodCollectDao(): VodCollectDao
    abstract fun cacheDao(): CacheDao

    companion object {
        const val DB_NAME = "app_data.db"

        private lateinit var context: Context

        @Volatile
        private var instance: AppDataManager? = null

        /** Opens the database; the Application calls it once at start. */
        @JvmStatic
        fun init(context: Context) {
            this.context = context.applicationContext
            instance = build()
        }

        /** The screens call it from the main thread too, so main-thread queries are allowed. */
        private fun build(): AppDataManager =
            Room.databaseBuilder(context, AppDataManager::class.java, DB_NAME)
                .setJournalMode(JournalMode.TRUNCATE)
                .allowMainThreadQueries()
                .build()

        @JvmStatic
        fun getInstance(): AppDataManager = instance!!

        /** Copies the database file to dest; false when there is no database file yet. */
        @JvmStatic
        fun backup(dest: File): Boolean {
            val db = context.getDatabasePath(DB_NAME)
            if (!db.exists()) return false
            db.copyTo(dest, true)
            return true
        }

        /** Replaces the database file with src and opens it again; false when src is missing. */
        @JvmStatic
        fun restore(src: File): Boolean {
            if (!src.exists()) return false
            getInstance().close()
            src.copyTo(context.getDatabasePath(DB_NAME), true)
            instance = build()
            return true
        }
    }
}
