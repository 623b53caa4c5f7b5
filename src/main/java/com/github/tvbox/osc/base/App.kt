package com.github.tvbox.osc.base

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.github.tvbox.osc.util.OkGoHelper
import com.github.tvbox.osc.bean.VodInfo
import com.github.tvbox.osc.data.AppDataManager
import com.github.tvbox.osc.startup.ConfigTask
import com.github.tvbox.osc.util.FloatingActivityLifecycle
import com.google.gson.JsonObject
import com.lzy.okgo.OkGo
import com.orhanobut.hawk.Hawk
import com.rousetime.android_startup.manager.StartupManager
import java.util.Calendar

/**
 * The Application: sets up storage, network and the startup tasks, and holds the
 * video playing now and its play position.
 */
class App : Application() {

    /** The video playing now; also read as vodInfo, getVodInfo() and getCurrentVod(). */
    var currentVodInfo: VodInfo? = null

    val vodInfo: VodInfo?
        @JvmName("vodInfo") get() = currentVodInfo

    fun getVodInfo(): VodInfo? = currentVodInfo

    fun getCurrentVod(): VodInfo? = currentVodInfo

    /** Play position and duration of the video playing now; also read as playInfo and getPlayerState(). */
    val params = JsonObject()

    val playInfo: JsonObject
        get() = params

    fun getPlayerState(): JsonObject = params

    /** A copy of the play state, for an answer to fill in. */
    fun getMediaJson(): JsonObject = params.deepCopy()

    private var hasWallpaper = false

    fun getWallpaperPath(): String = Hawk.get("wallpaper", "")

    fun setWallpaperPath(path: String) {
        Hawk.put("wallpaper", path)
    }

    fun setHasWallpaper(has: Boolean) {
        hasWallpaper = has
    }

    fun getContext(): Context = this

    override fun onCreate() {
        super.onCreate()
        app = this
        Utils.init(this)
        Hawk.init(this).build()
        AppDataManager.init(this)
        OkGo.getInstance().init(this)
        OkGoHelper.init()
        registerActivityLifecycleCallbacks(FloatingActivityLifecycle())
        StartupManager.Builder()
            .addStartup(ConfigTask())
            .build(this)
            .start()
    }

    /**
     * Closes the app when the chosen time is up: after "COUNT_DOWN_TIME" ms, or at midnight when
     * "COUNT_DOWN_TIME_FLAG" is -1. Nothing runs while no time is chosen.
     */
    class CountDownHolder {
        private val handler = Handler(Looper.getMainLooper())
        private val close = Runnable { ActivityUtils.finishAllActivities() }

        fun startCountDown() {
            handler.removeCallbacks(close)
            val flag = Hawk.get("COUNT_DOWN_TIME_FLAG", 0)
            val delay = if (flag == -1) {
                val midnight = Calendar.getInstance().apply {
                    add(Calendar.DAY_OF_YEAR, 1)
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }
                midnight.timeInMillis - System.currentTimeMillis()
            } else {
                Hawk.get("COUNT_DOWN_TIME", 0L)
            }
            if (flag != 0 && delay > 0) handler.postDelayed(close, delay)
        }

        fun cancelCountDown() {
            handler.removeCallbacks(close)
        }
    }

    companion object {
        private lateinit var app: App
        private val holder by lazy { CountDownHolder() }

        @JvmStatic
        fun getInstance(): App = app

        val instance: App
            @JvmName("instance") get() = app

        fun getContext(): Context = app

        @JvmStatic
        fun getCountDownHolder(): CountDownHolder = holder
    }
}
