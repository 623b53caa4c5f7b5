/*
 * Keeps a refresh token and exchanges it for a new one. The token is read first from preferences
 * under ali_token and otherwise from a user JSON file found in one of two places. refreshToken
 * posts the token to the remote token endpoint. On success it writes the new token and the whole
 * response bean to preferences and posts MobileEvents. On a bad reply it clears both keys. A
 * volatile flag blocks overlapping requests, and shutdownService tears down the scheduled executor
 * and its reply counter.
 */
package com.github.tvbox.osc.api

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.github.tvbox.osc.bean.AliBean
import com.github.tvbox.osc.ui.activity.ALiH5Activity
import com.github.tvbox.osc.ui.activity.mobile.event.MobileEvent
import com.github.tvbox.osc.util.FileUtils
import com.hjq.toast.Toaster
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.io.File
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicInteger

class ALiToken {

    companion object {

        /**
         * Parses the bean saved under ali_user_bean, defaulting to an empty object; only when its
         * refresh_token is an empty string, not null, is the bean parsed from the user JSON file
         * instead.
         */
        @JvmStatic
        fun loadUserBean(): AliBean? {
            return GsonUtils.fromJson(SPUtils.getInstance().getString("ali_user_bean", "{}"), AliBean::class.java)?.let {
                if (it.refresh_token?.isEmpty() == true) {
                    GsonUtils.fromJson("${readUserJson()}", AliBean::class.java)
                } else {
                    it
                }
            }
        }

        /**
         * Looks only at the user JSON file, so a token held only in preferences reports false
         * here.
         */
        fun hasRefreshToken(): Boolean {
            return getRefreshTokenFromJson().isNullOrEmpty().not()
        }

        /**
         * Preferences win; an empty ali_token falls back to the file token, and no token anywhere
         * yields an empty string.
         */
        fun getRefreshToken(): String {
            return SPUtils.getInstance().getString("ali_token", "").let {
                if (it != null && it.isEmpty()) {
                    getRefreshTokenFromJson().orEmpty()
                } else {
                    it.orEmpty()
                }
            }
        }

        // Raised when a token was typed in by hand (MobileTokenInputDialog).
        @JvmStatic
        var isALiTokenValid = false

        private var scheduledService: ScheduledExecutorService? = null
        /**
         * Stops the executor, resets the reply counter so a new run counts from zero, and drops
         * the reference; with no executor only the counter is reset.
         */
        internal fun shutdownService() {
            scheduledService?.shutdown()

            scheduledService?.shutdownNow()
            fixedRateCount.set(0)
            scheduledService = null
        }

        fun openLoginPage() {
            if (hasRefreshToken()) {
                Toaster.show("当前已登录，可通过双击头像刷新token，而不是二次登录")
            }
            ActivityUtils.startActivity(ALiH5Activity::class.java)
        }

        private fun saveRefreshToken(aliBean: AliBean?) {
            // A null bean or token stores an empty string, which getRefreshToken treats as absent.
            SPUtils.getInstance().put("ali_token", aliBean?.refresh_token ?: "")
        }

        // Number of successful polling responses handled by the fixed-rate service.
        internal val fixedRateCount = AtomicInteger(0)

        /**
         * Volatile so that a reset from the callback thread is seen by the next caller of
         * refreshToken.
         */
        @Volatile
        private var refreshing = false

        fun isRefreshingNow(): Boolean = refreshing

        /**
         * Requests a new token when forced, or when a saved token exists without a local user file.
         */
        fun refreshToken(forceRefresh: Boolean) {
            val ali = getRefreshToken()
            // True when preferences hold a token that the file lacks, for example when ali_token
            // is set and the user file is missing. With forceRefresh the request is sent even if
            // ali is empty.
            val shouldRefreshForToken = !hasRefreshToken() && ali.isNotEmpty()
            if (!forceRefresh && !shouldRefreshForToken) return
            if (isRefreshingNow()) return

            // Marked busy before the async call, so repeated calls return at the check above until
            // a callback clears the flag.
            setRefreshing(true)
            val jsonObject = JSONObject().apply {
                put("refresh_token", ali)
                put("grant_type", "refresh_token")
            }
            val ua =
                "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/112.0.0.0 Safari/537.36 uacq"
            OkGo.post<String>("https://auth.aliyundrive.com/v2/account/token")
                .headers("User-Agent", ua)
                .headers("Referer", "https://www.aliyundrive.com/")
                .upJson(jsonObject)
                .execute(object : StringCallback() {
                    override fun onError(response: Response<String>?) {
                        super.onError(response)
                        setRefreshing(false)
                    }

                    override fun onSuccess(response: Response<String>?) {
                        setRefreshing(false)
                        if (null != response && 200 == response.code()) {
                            val bean = GsonUtils.fromJson(response.body(), AliBean::class.java)
                            val token = bean?.refresh_token
                            if (token.isNullOrEmpty().not()) {
                                Toaster.showShort("token已刷新")
                                // Preferences are written before the events are posted, so
                                // subscribers that read them see the new token.
                                saveRefreshToken(bean)
                                SPUtils.getInstance()
                                    .put("ali_user_bean", GsonUtils.toJson(bean))
                                EventBus.getDefault().post(MobileEvent(8, ""))
                                // The same token is also copied into the app's default preferences
                                // file under PublicRefreshToken.
                                SPUtils.getInstance(Utils.getApp().getPackageName()
                                            + "_preferences")
                                        .put("PublicRefreshToken", bean?.refresh_token)
                                EventBus.getDefault().post(MobileEvent(5, ""))
                            } else {
                                Toaster.showShort("没有获取到最新的tk")
                                // Removing ali_token makes getRefreshToken fall back to the user
                                // file.
                                SPUtils.getInstance().remove("ali_token")
                                SPUtils.getInstance().remove("ali_user_bean")
                            }
                        } else {
                            Toaster.showShort("token错误，请重新输入")
                            SPUtils.getInstance().remove("ali_token")
                            SPUtils.getInstance().remove("ali_user_bean")
                        }
                    }
                })
        }

        fun setRefreshing(value: Boolean) {
            refreshing = value
        }

        private fun getRefreshTokenFromJson(): String? {
            return readUserJson()?.optString("refresh_token")
        }

        private fun readUserJson(): JSONObject? {
            return try {
                // The primary file is tried first, and empty content falls through to the copy in
                // the internal files directory. Any failure, such as unreadable or malformed
                // content, makes the read return null.
                val content = FileUtils.readText(getUserFile()).takeUnless { it.isNullOrEmpty() }
                    ?: FileUtils.readText(getUserFileInDir())
                JSONObject(content)
            } catch (e: Exception) {
                null
            }
        }

        private fun getUserFile(): File {
            return FileUtils.getFile("aliyundrive_user")
        }

        private fun getUserFileInDir(): File {
            // Each lookup creates the file if it is absent.
            val file = File(PathUtils.getInternalAppFilesPath(), "aliyundrive_user")
            com.blankj.utilcode.util.FileUtils.createOrExistsFile(file)
            return file
        }
    }
}
