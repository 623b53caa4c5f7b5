/*
 * Backs up and restores app data over WebDAV using the account stored under WEB_DAV_ACCOUNT.
 * backup copies the database and two preference files into a dated folder under the external
 * cache. It then zips that folder to "<folder>.backup", uploads it to YSC_mobile/ and deletes the
 * local copies. restore downloads one archive from YSC_mobile or YSC_tv and unzips it. It restores
 * the database first, and only if that succeeds does it rewrite the preferences. Both methods do
 * their work on an IO thread through ThreadUtils.SimpleTask and share one OkHttpSardine client,
 * whose credentials are reset on every call.
 */
package com.github.tvbox.osc.util

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ZipUtils
import com.github.tvbox.osc.base.App
import com.github.tvbox.osc.data.AppDataManager
import com.github.tvbox.osc.ui.activity.mobile.bean.WebDavBackUpBean
import com.hjq.toast.Toaster
import com.kaopiz.kprogresshud.KProgressHUD
import com.movie.libutils.FastKVExt
import com.movie.libutils.FastKVExtNew
import com.orhanobut.hawk.Hawk
import com.thegrizzlylabs.sardineandroid.DavResource
import com.thegrizzlylabs.sardineandroid.impl.OkHttpSardine
import java.io.File
import java.io.InputStream
import java.lang.ref.WeakReference
import java.nio.charset.Charset
import org.json.JSONObject

object BackupUtil {

    /**
     * Refreshed by loadWebDavAccount on every backup or restore, and read directly afterwards.
     */
    private var webDavAccount: WebDavBackUpBean? = null

    /**
     * One client for all calls, so setCredentials must run before each request batch.
     */
    private val sardine = OkHttpSardine()
    var currentBackupFile: File? = null
    var isBusy = false

    /** The dated folder of the last backup, deleted when the backup screen closes. */
    @JvmStatic
    fun getBackupFile(): File? = currentBackupFile

    /**
     * Download target for restore; its parent directory also holds the "tmp" unzip folder.
     */
    private val tmpZipFile = File(
        PathUtils.getInternalAppCachePath(),
        "tmp.zip"
    )
    private var loadingHud: KProgressHUD? = null
    private var loadingActivity: WeakReference<Activity>? = null
    /**
     * The cached HUD is reused only while the activity it was built on is alive. Otherwise a new
     * HUD is built on the current top activity, shown at once and cached, so reading this property
     * can itself show a dialog.
     */
    private val loadingDialog: KProgressHUD
        get() {
            val bound = loadingActivity?.get()
            loadingHud?.let { if (bound != null && !bound.isFinishing && !bound.isDestroyed) return it }
            val top = ActivityUtils.getTopActivity()
            loadingActivity = WeakReference(top)
            return KProgressHUD.create(top)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("备份中，请稍后")
                .setDetailsLabel("请稍后~")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f).show().also { loadingHud = it }
        }

    @JvmStatic
    fun loadWebDavAccount(): WebDavBackUpBean? {
        // Ensures the KV store is initialised before the account is read.
        FastKVExtNew.ensureInit()
        // The account may be stored as a JSON string or as the bean itself. Any other type, or no
        // value, leaves the previous webDavAccount in place.
        val account: Any? = Hawk.get("WEB_DAV_ACCOUNT", null)
        if (account is String) {
            webDavAccount =
                GsonUtils.fromJson<WebDavBackUpBean?>(account, WebDavBackUpBean::class.java)
        } else if (account is WebDavBackUpBean) {
            webDavAccount = account
        }
        return webDavAccount
    }

    //备份webDav
    fun backup(showToast: Boolean? = true) {
        val realVal = loadWebDavAccount()
        // Writes the account back into FastKVExt under the same key, including null.
        FastKVExt.putObject("WEB_DAV_ACCOUNT", realVal)

        // A missing or invalid account stops the backup before any network or file work.
        if (isBusy || webDavAccount?.isValid() != true) {
            if (showToast == true)
                Toaster.show("登录webDav后重试")
            return
        }
        sardine.setCredentials(webDavAccount?.name, webDavAccount?.pwd)
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Boolean>() {
            override fun doInBackground(): Boolean {
                try {
                    if (showToast == true) ActivityUtils.getTopActivity()?.runOnUiThread {
                        loadingDialog.show()
                    }
                    // The account URL is joined directly with the folder name, so it must end with
                    // a slash.
                    if (!sardine.exists("${webDavAccount?.url}YSC_mobile/")) sardine.createDirectory("${webDavAccount?.url}YSC_mobile/")
                    // Removes any folder left by an earlier backup before a new one is built.
                    com.blankj.utilcode.util.FileUtils.delete(currentBackupFile)
                    // The folder is named by today's date, so two backups on the same day use the
                    // same name.
                    currentBackupFile = File(
                        File(PathUtils.getExternalAppCachePath()),
                        TimeUtils.date2String(
                            TimeUtils.getNowDate(),
                            TimeUtils.getSafeDateFormat("yyyy-MM-dd")
                        )
                    )

                    val dbBackup = File(currentBackupFile, "sqlite")
                    com.blankj.utilcode.util.FileUtils.createOrExistsFile(dbBackup)
                    // If the database cannot be copied, the task ends with false before any
                    // preferences are read.
                    val dbRet = AppDataManager.backup(dbBackup)
                    if (!dbRet) {
                        if (showToast == true)
                            Toaster.show("DB文件不存在!")
                        return false
                    }
                    var hawkMapRet = false
                    // 备份Hawk
                    val hawkPreferences =
                        App.getInstance().getContext()
                            .getSharedPreferences("Hawk2", android.content.Context.MODE_PRIVATE)
                    // Both preference files are merged into one JSON object. A key present in both
                    // ends up with the crypto.KEY_256 value, because put replaces the earlier
                    // entry. Entries are read with getString, so a non-string entry throws and the
                    // outer catch reports a failed backup.
                    val hawkMap = JSONObject()
                    for (hawkKey in hawkPreferences.all.keys) {
                        hawkMap.put(hawkKey, hawkPreferences.getString(hawkKey, ""))
                    }
                    //crypto.KEY_256
                    val keyPreferences =
                        App.getInstance().getContext()
                            .getSharedPreferences(
                                "crypto.KEY_256",
                                android.content.Context.MODE_PRIVATE
                            )
                    for (hawkKey in keyPreferences.all.keys) {
                        hawkMap.put(hawkKey, keyPreferences.getString(hawkKey, ""))
                    }
                    hawkMapRet = FileUtils.writeBytes(
                        hawkMap.toString().toByteArray(Charset.forName("UTF-8")),
                        File(currentBackupFile, "hawk")
                    )

                    // A failed preferences write only shows a toast; the archive is still built
                    // and uploaded without it.
                    if (!hawkMapRet) {
                        Toaster.show("备份Hawk失败!")
                    }

                    try {
                        // The archive is a sibling of the folder, e.g. folder "D" becomes
                        // "D.backup". restore later expects the archive to contain a directory
                        // with that folder name.
                        ZipUtils.zipFile(
                            currentBackupFile,
                            File(currentBackupFile?.parent, currentBackupFile?.name + ".backup")
                        )

                        // 上传文件
                        sardine.put(
                            "${webDavAccount?.url}YSC_mobile/${currentBackupFile?.name}.backup",
                            FileIOUtils.readFile2BytesByStream(
                                File(
                                    currentBackupFile?.parent,
                                    currentBackupFile?.name + ".backup"
                                )
                            )
                        )
                        //删除文件
                        com.blankj.utilcode.util.FileUtils.delete(
                            File(
                                currentBackupFile?.parent,
                                currentBackupFile?.name + ".backup"
                            )
                        )
                        // Local copies are deleted only after the upload returns; on failure they
                        // remain until the next backup.
                        com.blankj.utilcode.util.FileUtils.delete(currentBackupFile)
                        return true
                    } catch (e: Exception) {
                        // This message is shown whatever the value of showToast.
                        Toaster.show("备份失败" + e.message)
                    }
                    return false
                } catch (e: Throwable) {
                    if (showToast == true)
                        Toaster.show("备份失败" + e.message)
                    return false
                }
            }

            // Receives the task result: true only when the upload completed.
            override fun onSuccess(p0: Boolean?) {
                if (showToast == true && p0 == true)
                    Toaster.show("webDav备份成功")
                if (showToast == true) ThreadUtils.runOnUiThread {
                    loadingDialog.dismiss()
                }
            }
        })
    }


    // 恢复webDav备份
    fun restore(item: DavResource?, isMobile: Boolean, onBackupCallBack: () -> Unit) {
        loadWebDavAccount()
        FastKVExt.putObject("WEB_DAV_ACCOUNT", webDavAccount)
        sardine.setCredentials(webDavAccount?.name, webDavAccount?.pwd)
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<InputStream?>() {

            override fun doInBackground(): InputStream? {
                // isMobile picks the remote folder; backup itself only writes to YSC_mobile.
                val fileDir = if (isMobile) "YSC_mobile" else "YSC_tv"
                try {
                    val resource = sardine.get("${webDavAccount?.url}${fileDir}/${item?.displayName}")
                    FileIOUtils.writeFileFromIS(tmpZipFile, resource)
                    val tempDir = File(tmpZipFile.parent, "/tmp")
                    com.blankj.utilcode.util.FileUtils.createOrExistsDir(tempDir)
                    ZipUtils.unzipFile(tmpZipFile, tempDir)
                    // The unzipped data is expected under the archive name minus its last
                    // extension, e.g. "D.backup" gives "tmp/D", which matches the layout backup
                    // produces.
                    val tmpPath = tempDir.absolutePath + "/" + item?.name?.substringBeforeLast(".")
                    val dbFile = File("$tmpPath", "sqlite")
                    val hawkFile = File("$tmpPath", "hawk")
                    // The database is restored first; preferences are touched only if it succeeds.
                    val ret = AppDataManager.restore(dbFile)
                    if (ret) {
                        //恢复成功
                        val hawkContent = FileUtils.readBytes(hawkFile)
                        if (hawkContent != null) {
                            val hawkJson = JSONObject(
                                String(
                                    hawkContent,
                                    Charset.forName("UTF-8")
                                )
                            )
                            val keyIter = hawkJson.keys()
                            val hawkPreferences =
                                App.getInstance().getContext()
                                    .getSharedPreferences("Hawk2", Context.MODE_PRIVATE)
                            // Hawk2 is cleared before the backup is applied, so keys missing from
                            // the backup are lost.
                            hawkPreferences.edit().clear().commit()
                            while (keyIter.hasNext()) {
                                val key = keyIter.next()
                                val value = hawkJson.getString(key)
                                // the cipher key is kept in its own preferences file
                                if (key == "cipher_key") {
                                    App.getInstance().getContext()
                                        .getSharedPreferences(
                                            "crypto.KEY_256",
                                            Context.MODE_PRIVATE
                                        ).edit().putString(key, value).commit()
                                } else {
                                    // Each key is committed separately, so a failure part-way
                                    // leaves the preferences partly restored.
                                    hawkPreferences.edit().putString(key, value).commit()
                                }
                            }
                            // 删除备份文件
                            com.blankj.utilcode.util.FileUtils.delete(tmpZipFile)
                            com.blankj.utilcode.util.FileUtils.delete(tempDir)
                            // Runs on the IO thread, not the UI thread.
                            onBackupCallBack()
                        } else {
                            com.blankj.utilcode.util.FileUtils.delete(tmpZipFile)
                            com.blankj.utilcode.util.FileUtils.delete(tempDir)
                            Toaster.show("恢复备份异常")
                        }
                    } else {
                        // 删除备份文件
                        com.blankj.utilcode.util.FileUtils.delete(tmpZipFile)
                        com.blankj.utilcode.util.FileUtils.delete(tempDir)
                        Toaster.show("恢复备份异常")
                    }
                    // The stream is returned even after the failed-restore branches, so onSuccess
                    // sees null only when an exception was thrown.
                    return resource
                } catch (e: Exception) {
                    Toaster.show("恢复备份异常")
                }
                return null
            }

            override fun onSuccess(p0: InputStream?) {
                // Only the exception path reaches this branch. The loading HUD is dismissed only
                // here.
                if (p0 == null) {
                    ThreadUtils.runOnUiThread {
                        Toaster.show("恢复失败")
                        loadingDialog.dismiss()
                    }
                }
            }
        })
    }
}
