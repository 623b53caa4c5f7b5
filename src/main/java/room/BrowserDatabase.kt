/*
 * Defines the Room database for history and bookmark records at schema version 7 and hands out one
 * shared instance of it. getInstance builds the database once through buildDatabase. That builder
 * registers six migrations chained from version 1 to 7, plus a callback that writes default
 * bookmarks when the database file is first created. Fresh installs get their bookmarks only from
 * that callback. Upgraded installs never run it, so each migration edits bookmark rows by url or
 * name to move older default bookmarks toward the seeded ones.
 */
package room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import room.dao.BookmarkDao
import room.dao.HistoryDao
import room.entity.BookmarkRecord
import room.entity.HistoryRecord

/**
 * The version must equal the end of the last migration. Raising it without adding a migration from
 * 7 leaves Room with no upgrade path, and since no destructive fallback is set, opening the
 * database then fails.
 */
@Database(
    entities = [HistoryRecord::class, BookmarkRecord::class],
    version = 7,
    exportSchema = true
)
abstract class BrowserDatabase : RoomDatabase() {
    abstract fun historyDao(): HistoryDao
    abstract fun bookmarkDao(): BookmarkDao

    companion object {
        /**
         * Volatile makes a thread reading this outside the lock see the instance another thread
         * assigned.
         */
        @Volatile private var INSTANCE: BrowserDatabase? = null

        // v1 → v2: 无需变更数据
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            // The body is empty because the schema and data stay the same, but the object must
            // still exist so Room can step from 1 to 2 on the way to later versions.
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }

        // v2 → v3: 删除两个旧书签，添加任意门书签
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Rows are removed only when the stored url equals the literal text exactly.
                database.execSQL("DELETE FROM bookmark WHERE url = 'https://www.tvdaohan.com/'")
                database.execSQL("DELETE FROM bookmark WHERE url = ' https://ai.dangbei.com/chat'")
                // 添加任意门
                val r = BookmarkRecord(
                    url = "https://16ys.top/category/115",
                    name = "任意门",
                    logoUrl = "https://pan.apphost.example/direct/azg/renyimen.png",
                    timestamp = System.currentTimeMillis()
                )
                // Values are passed as bind arguments. Columns not listed here take their declared
                // defaults.
                database.execSQL("INSERT INTO bookmark (url, name, logo_url, timestamp) VALUES (?,?,?,?)",
                    arrayOf(r.url, r.name, r.logoUrl, r.timestamp))
            }
        }

        // v3 → v4: 添加并更新部分书签
        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // One timestamp is taken up front, so every row this migration inserts shares it.
                val now = System.currentTimeMillis()
                // For each url, name and logo, an insert is tried first and then updates run, so
                // the result is the same whether or not the bookmark already existed. INSERT OR
                // IGNORE skips the row only when it would break a table constraint.
                listOf(
                    Triple("https://render.alipay.com/p/s/i/?scheme=alipays%3A%2F%2Fplatformapi%2Fstartapp%3FsaId%3D10000007%26clientVersion%3D3.7.0.0718%26qrcode%3Dhttps%253A%252F%252Frender.alipay.com%252Fp%252Fc%252Falipay-red-qrcode%252Fshared.html%253Fchannel%253Dsearch_pwd%2526shareId%253DSHARE_ID%2526token%253DTOKEN%2526campStr%253DCAMP_STR%2526sign%253DSIGN%2526chInfo%253DDingtalk%2526c_stype%253Dsearch_pwd", "每日红包", "https://img.apphost.example/images/I58HU28H5Q.png"),
                    Triple("https://link.apphost.example/service", "生活服务", "https://img.apphost.example/images/UNJFor9XV2.png"),
                    Triple("https://www.yikm.net/", "游戏厅", "https://img.apphost.example/images/_zUW9HTsOB.png"),
                    Triple("https://16ys.top/category/115", "任意门", "https://pan.apphost.example/direct/azg/renyimen.png")
                ).forEach { (url, name, logo) ->
                    // 添加新书签（ext/folder/host 为 NULL）
                    database.execSQL(
                        "INSERT OR IGNORE INTO bookmark (url, name, logo_url, timestamp, ext, folder, host) VALUES (?,?,?,?,?,?,?)",
                        arrayOf(url, name, logo, now, null, null, null)
                    )
                    // 更新现有书签的名称和图标
                    database.execSQL("UPDATE bookmark SET name = ?, logo_url = ? WHERE url = ?", arrayOf(name, logo, url))
                    // This update matches on name alone. A row named 游戏厅 at some other url also
                    // gets the new logo but keeps its url.
                    database.execSQL("UPDATE bookmark SET logo_url = ? WHERE name = ?", arrayOf(logo, name))
                }
            }
        }

        // v4 → v5: 删除电话卡书签，更新安卓哥书签图标及URL
        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                val now = System.currentTimeMillis()
                // Deletion is by name, so any bookmark with that name goes, whatever its url.
                database.execSQL("DELETE FROM bookmark WHERE name = ?", arrayOf("电话卡"))
                // 删除 URL 不同的安卓哥
                database.execSQL(
                    "DELETE FROM bookmark WHERE name = ? AND url <> ?",
                    arrayOf("安卓哥", "https://im.apphost.example/1/")
                )
                // 添加/更新新安卓哥
                database.execSQL(
                    "INSERT OR IGNORE INTO bookmark (url, name, logo_url, timestamp, ext, folder, host) VALUES (?,?,?,?,?,?,?)",
                    arrayOf("https://im.apphost.example/1/", "安卓哥", "https://img.apphost.example/images/qcB7Gq1nHy.webp", now, null, null, null)
                )
                // If the insert above was ignored because the row existed, this update refreshes
                // its name, logo and timestamp. If the insert succeeded, it rewrites the same
                // values.
                database.execSQL(
                    "UPDATE bookmark SET name = ?, logo_url = ?, timestamp = ? WHERE url = ?",
                    arrayOf("安卓哥", "https://img.apphost.example/images/qcB7Gq1nHy.webp", now, "https://im.apphost.example/1/")
                )
            }
        }

        // v5 → v6: 删除任意门书签，更新红包/生活服务/游戏厅/安卓哥的图标 URL
        private val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Removal by name drops every row with that name, including ones at other urls.
                database.execSQL("DELETE FROM bookmark WHERE name = ?", arrayOf("任意门"))
                // These updates are keyed on name only, so rows the user renamed keep their old
                // logo.
                database.execSQL("UPDATE bookmark SET logo_url = ? WHERE name = ?", arrayOf("https://img.apphost.example/images/I58HU28H5Q.png", "每日红包"))
                database.execSQL("UPDATE bookmark SET logo_url = ? WHERE name = ?", arrayOf("https://img.apphost.example/images/UNJFor9XV2.png", "生活服务"))
                database.execSQL("UPDATE bookmark SET logo_url = ? WHERE name = ?", arrayOf("https://img.apphost.example/images/_zUW9HTsOB.png", "游戏厅"))
                database.execSQL("UPDATE bookmark SET logo_url = ? WHERE name = ?", arrayOf("https://img.apphost.example/images/qcB7Gq1nHy.webp", "安卓哥"))
            }
        }

        // v6 → v7: 统一安卓哥的链接，删除生活服务书签
        private val MIGRATION_6_7 = object : Migration(6, 7) {
            // The update runs before the delete so that one row can take the new url first. If url
            // is unique and two rows named 安卓哥 sit at /1/ and /x/, the first is moved to the
            // target. The second row's update conflicts and is ignored, and the delete below
            // removes it.
            override fun migrate(database: SupportSQLiteDatabase) {
                // 将安卓哥(name='安卓哥')的 URL 改为 https://im.apphost.example/
                database.execSQL(
                    "UPDATE OR IGNORE bookmark SET url = ? WHERE name = ?",
                    arrayOf("https://im.apphost.example/", "安卓哥")
                )
                // 删除其他名为“安卓哥”但 URL 不同的重复记录
                database.execSQL(
                    "DELETE FROM bookmark WHERE name = ? AND url <> ?",
                    arrayOf("安卓哥", "https://im.apphost.example/")
                )
                // 删除“生活服务”书签
                database.execSQL("DELETE FROM bookmark WHERE name = ?", arrayOf("生活服务"))
            }
        }

        /**
         * The first check skips the lock once the instance exists. The second check inside the
         * lock stops two racing threads from each building a database.
         */
        fun getInstance(context: Context): BrowserDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }

        /**
         * Each call builds a fresh database object, and only getInstance caches one. The
         * application context is used so the database does not keep a shorter-lived context alive.
         */
        fun buildDatabase(context: Context): BrowserDatabase {
            val appContext = context.applicationContext
            return Room.databaseBuilder(appContext, BrowserDatabase::class.java, "browser_data.db")
                .addMigrations(MIGRATION_1_2)
                .addMigrations(MIGRATION_2_3)
                .addMigrations(MIGRATION_3_4)
                .addMigrations(MIGRATION_4_5)
                .addMigrations(MIGRATION_5_6)
                .addMigrations(MIGRATION_6_7)
                .addCallback(SeedCallback(appContext))
                .build()
        }

        /**
         * 首次创建数据库时写入默认书签。
         */
        private class SeedCallback(
            private val context: Context
        ) : RoomDatabase.Callback() {
            /**
             * Room calls this only when the database file is first created, never on upgrade, so
             * older installs get their defaults from the migrations instead.
             */
            override fun onCreate(db: SupportSQLiteDatabase) {
                // Seeding goes through the DAO of the shared instance rather than the raw db
                // handed in.
                val dao = getInstance(context).bookmarkDao()
                val defaults = listOf(
                    BookmarkRecord(
                        url = "https://render.alipay.com/p/s/i/?scheme=alipays%3A%2F%2Fplatformapi%2Fstartapp%3FsaId%3D10000007%26clientVersion%3D3.7.0.0718%26qrcode%3Dhttps%253A%252F%252Frender.alipay.com%252Fp%252Fc%252Falipay-red-qrcode%252Fshared.html%253Fchannel%253Dsearch_pwd%2526shareId%253DSHARE_ID%2526token%253DTOKEN%2526campStr%253DCAMP_STR%2526sign%253DSIGN%2526chInfo%253DDingtalk%2526c_stype%253Dsearch_pwd",
                        name = "每日红包",
                        logoUrl = "https://img.apphost.example/images/I58HU28H5Q.png",
                        timestamp = System.currentTimeMillis()
                    ),
                    BookmarkRecord(
                        url = "https://www.yikm.net/",
                        name = "游戏厅",
                        logoUrl = "https://img.apphost.example/images/_zUW9HTsOB.png",
                        timestamp = System.currentTimeMillis()
                    ),
                    BookmarkRecord(
                        url = "https://im.apphost.example/",
                        name = "安卓哥",
                        logoUrl = "https://img.apphost.example/images/qcB7Gq1nHy.webp",
                        timestamp = System.currentTimeMillis()
                    )
                )
                // The inserts run in a new coroutine on the IO dispatcher, so onCreate returns
                // before the rows are written. A query made right after creation may not see them
                // yet.
                val scope = CoroutineScope(Dispatchers.IO)
                scope.launch {
                    // Each default record is inserted with its own DAO call, one after another.
                    defaults.forEach { dao.insert(it) }
                }
            }
        }
    }
}
