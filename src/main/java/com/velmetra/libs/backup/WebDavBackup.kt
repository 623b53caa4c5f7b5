/*
 * Backs up the Hawk2 and crypto.KEY_256 preferences into a dated local folder, zips it and uploads
 * it under YSC_mobile/ on a WebDAV server, and restores by downloading a chosen archive, unzipping
 * it and rewriting both preference files from its hawk JSON. Both entry points first call
 * loadAccount, which reads and normalises the stored credentials and writes them back, then set
 * credentials on the shared client and queue a task on TaskRunner. The backup task shows a
 * progress HUD built on the top activity and hides it in onSuccess.
 */
package com.velmetra.libs.backup

import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.github.tvbox.osc.base.App
import com.hjq.toast.Toaster
import com.velmetra.libs.account.Credentials
import com.velmetra.libs.database.DatabaseHolder
import com.velmetra.libs.loader.HawkStore
import com.velmetra.libs.loader.HawkStoreImpl
import com.velmetra.libs.utils.DateUtils
import com.velmetra.libs.utils.FileDigest
import com.velmetra.libs.utils.FileIo
import com.velmetra.libs.utils.JsonUtils
import com.velmetra.libs.utils.StoragePaths
import com.velmetra.libs.utils.TaskRunner
import com.velmetra.libs.utils.TaskRunner.AsyncTask
import com.velmetra.libs.utils.ZipUtils
import com.kaopiz.kprogresshud.KProgressHUD
import com.movie.libutils.net.OkHttp
import com.orhanobut.hawk.Hawk
import com.thegrizzlylabs.sardineandroid.DavResource
import com.thegrizzlylabs.sardineandroid.impl.OkHttpSardine
import org.json.JSONObject
import java.io.File
import java.io.InputStream
import java.nio.charset.Charset

object WebDavBackup {
    // <backup root>/yyyy-MM-dd
    var backupDir: File? = null

    private var sessionReady = false
    /**
     * Set by loadAccount and read by both tasks to build URLs, so loadAccount runs before every
     * task is queued.
     */
    private var account: Credentials? = null
    /**
     * One client serves backup and restore; setCredentials changes it for both.
     */
    private val sardine = OkHttpSardine(OkHttp.client())

    /**
     * Fixed download target, overwritten by each restore.
     */
    private val tmpZip = File(StoragePaths.tempDir(), "tmp.zip")

    /**
     * The HUD is built on first access, from whatever activity is on top then, and rebuilt for
     * the next backup once it is no longer showing.
     */
    private var hudLazy = lazy(HudFactory)

    private val hud: KProgressHUD
        get() = hudLazy.value

    /**
     * A null or false showToast suppresses the toasts in this method and in onSuccess; the
     * normalised account is written back even when it is invalid.
     */
    fun runBackup(showToast:Boolean?=true) {
        loadAccount()
        HawkStore.putValue("WEB_DAV_ACCOUNT",account)
        if (!sessionReady) {
            val a = account
            if (a != null && a.isValid()) {
                sardine.setCredentials(account?.name,account?.pwd)
                TaskRunner.execute(BackupTask(showToast))
            } else if(showToast == true){
                Toaster.show( "登录webDav后重试")
            }
        } else if(showToast == true){
            Toaster.show( "登录webDav后重试")
        }
    }

    /**
     * Unlike runBackup, queues the restore without checking isValid.
     */
    fun restoreFrom(item: DavResource?,isMobile:Boolean,successCallBack:()->Unit){
        loadAccount()
        HawkStore.putValue("WEB_DAV_ACCOUNT",account)
        sardine.setCredentials(account?.name,account?.pwd)
        TaskRunner.execute(RestoreTask(isMobile,item,successCallBack))
    }

    private class RestoreTask(
        private val isMobile:Boolean,private val resource: DavResource?,private val successCallBack:()->Unit
    ) :
        AsyncTask<InputStream?>() {
        override fun doInBackground(): InputStream? {
            // isMobile picks the remote folder, while the backup task only uploads to YSC_mobile.
            val folderName= (if(isMobile) "YSC_mobile" else "YSC_tv")
            try {
                val input = sardine.get(account?.url + folderName+"/${resource?.displayName}")
                FileIo.saveStream(tmpZip, input)
                val tmpDir = File(tmpZip.parent, "/tmp")
                FileDigest.recreateDir(tmpDir)
                ZipUtils.unzip(tmpZip, tmpDir)
                // The archive is expected to hold a folder named like the file minus its
                // extension: "x.backup" gives tmp/x/sqlite and tmp/x/hawk.
                val tmpDb =
                    File(tmpDir.absolutePath + "/${resource?.name?.substringBeforeLast(".")}", "sqlite")
                val hawkBackup= File(tmpDir.absolutePath + "/${resource?.name?.substringBeforeLast(".")}", "hawk")

                // Preferences are replaced only when DatabaseHolder.isValid accepts the extracted
                // sqlite path.
                if (DatabaseHolder.isValid(tmpDb)) {
                    val bytes = FileUtils2.readFileBytes(hawkBackup)
                    if (bytes!=null) {
                        val value = String(bytes, Charset.forName("UTF-8"))
                        val hawkData = JSONObject(value)
                        // Clearing first drops keys absent from the backup; commit is synchronous,
                        // so the clear lands before the puts.
                        val sp=App.getInstance().getSharedPreferences("Hawk2", Context.MODE_PRIVATE)
                        val edit1 = sp.edit()
                        edit1.clear()
                        edit1.commit()
                        val iterator = hawkData.keys()
                        while (iterator.hasNext()){
                            val key = iterator.next()
                            val value=hawkData.getString(key)
                            // The backup merged both preference files into one JSON object, so
                            // this key is routed back to crypto.KEY_256.
                            if(key=="cipher_key"){
                                val spSpecial=App.getInstance().getSharedPreferences("crypto.KEY_256", Context.MODE_PRIVATE)
                                val edit3 = spSpecial.edit()
                                edit3.putString(key,value)
                                edit3.commit()
                            }else {
                                val edit2 = sp.edit()
                                edit2.putString(key,value)
                                edit2.commit()
                            }
                        }
                        FileDigest.deleteRecursively(tmpZip)
                        FileDigest.deleteRecursively(tmpDir)
                        successCallBack()
                    } else {
                        FileDigest.deleteRecursively(tmpZip)
                        FileDigest.deleteRecursively(tmpDir)
                        Toaster.show( "恢复备份异常")
                    }
                } else {
                    FileDigest.deleteRecursively(tmpZip)
                    FileDigest.deleteRecursively(tmpDir)
                    Toaster.show( "恢复备份异常")
                }
                // The stream is returned on the invalid-archive branches too, so onSuccess gets a
                // non-null result and skips onRestoreFailed; only an exception yields null.
                return input

            } catch (e: Exception) {
                Toaster.show( "恢复备份异常")
            }
            return null
        }

        override fun onSuccess(result: InputStream?) {
            if (result==null){
                TaskRunner.runOnMain {
                    onRestoreFailed()
                }
            }
        }

    }

    private class BackupTask(private val showToast:Boolean?) :
        AsyncTask<Boolean?>() {

        /**
         * A built HUD that is no longer showing is replaced, so the next access builds a new one
         * on the current top activity; HudFactory already calls show, so a fresh HUD gets show
         * twice.
         */
        private fun showHud() {
            if (hudLazy.isInitialized() && !hud.isShowing) {
                hudLazy = lazy(HudFactory)
            }
            hud.show()
        }

        private fun hideHud() {
            hud.dismiss()
        }

        override fun doInBackground(): Boolean? {
            return try {
                // With no top activity no HUD appears; the upload does not wait for this posted
                // call.
                ActivityUtils.getTopActivity()?.runOnUiThread {
                    showHud()
                }
                if (!sardine.exists(account?.url + "YSC_mobile/")) sardine.createDirectory(account?.url + "YSC_mobile/")
                // Removes the previous run's local folder before computing today's path.
                FileDigest.deleteRecursively(backupDir)
                // The folder name is the date alone, so two runs on one day upload to the same
                // remote name.
                backupDir = File(StoragePaths.backupRoot(), DateUtils.format(DateUtils.now(),DateUtils.formatter("yyyy-MM-dd")))

                val backupSqlite = File(backupDir, "sqlite")
                FileDigest.ensureDir(backupSqlite)
                if (DatabaseHolder.exists(backupSqlite)) {
                    val hawkSp      = App.getInstance().getSharedPreferences("Hawk2",         Context.MODE_PRIVATE)
                    var result      = false
                    val jsonObject  = JSONObject()
                    // Every value is read with getString, so a non-String entry makes it throw and
                    // the outer catch reports a failed backup.
                    for (i in hawkSp.all.keys) {
                        jsonObject.put(i, hawkSp.getString(i, ""))
                    }
                    val spSpecial=App.getInstance().getSharedPreferences("crypto.KEY_256", Context.MODE_PRIVATE)
                    // These keys are put after the Hawk2 ones, so a name present in both keeps the
                    // crypto.KEY_256 value.
                    for (i in spSpecial.all.keys) {
                        jsonObject.put(i, spSpecial.getString(i, ""))
                    }
                    result=FileUtils2.writeFileBytes(jsonObject.toString().toByteArray(Charset.forName("UTF-8")), File(backupDir,"hawk"))
                    // A failed hawk write only shows a toast; zipping and uploading still go
                    // ahead.
                    if (!result) {
                        Toaster.show("备份Hawk失败!")
                    }
                    try {
                        // The archive is written beside the folder as "<date>.backup", the name
                        // restore later strips back to the folder.
                        ZipUtils.zip(backupDir, File(backupDir?.parent, "${backupDir?.name}.backup"))
                        sardine.put(
                            account?.url + "YSC_mobile/" + "${backupDir?.name}.backup",
                            FileIo.openInput(File(backupDir?.parent, "${backupDir?.name}.backup"))
                        )
                        FileDigest.deleteRecursively(File(backupDir?.parent, "${backupDir?.name}.backup"))
                        FileDigest.deleteRecursively(backupDir)
                        // This value ends the inner try, which is also the value of the outer try
                        // and the task's result.
                        true
                    } catch (e: Exception) {
                        // This catch shows its toast whether or not showToast is set.
                        Toaster.show("备份失败"+e.message)
                        return false
                    }
                } else {
                    if(showToast == true)
                    Toaster.show( "DB文件不存在!")
                    false
                }
            } catch (e: Throwable) {
                if(showToast == true)
                Toaster.show( "备份失败"+e.message)
                return false
            }
        }

        override fun onSuccess(result: Boolean?) {
            if(showToast == true)
            // Hiding runs on the main thread whatever the result, since the HUD belongs to an
            // activity.
            Toaster.show( if(result == true) "备份成功" else "备份失败")
            TaskRunner.runOnMain {
                hideHud()
            }
        }
    }

    private fun loadAccount(): Credentials? {
        HawkStoreImpl.ensureInitialized()

        // Hawk may hold the account as a JSON string or as an object; any other value leaves the
        // previous account in place.
        val raw: Any? = Hawk.get("WEB_DAV_ACCOUNT", null)
        if (raw is String) {
            account = JsonUtils.fromJson(raw, Credentials::class.java)
        } else if (raw is Credentials) {
            account = raw
        }
        account?.let { str ->
            var url = str.url.orEmpty().trim()
            // Braces are stripped anywhere in the URL, not only at the ends.
            url = url.replace("}","").replace("{","")
            val name = str.name?.trim()
            val pwd = str.pwd?.trim()
            str.name=name
            str.pwd=pwd
            if (url.isNotEmpty()) {
                if (!url.startsWith("http://", ignoreCase = true) &&
                    !url.startsWith("https://", ignoreCase = true)
                ) {
                    url = if (url.contains(":443")) {
                        "https://$url"
                    } else {
                        "http://$url"
                    }
                }

                if (!url.endsWith("/")) {
                    url += "/"
                }

                str.url=url
            }
        }
        return account
    }

    /**
     * An object of function type, so lazy(HudFactory) can be rebuilt with the same factory; each
     * call builds on the activity on top at that moment and shows it at once.
     */
    object HudFactory : () -> KProgressHUD {
        override fun invoke(): KProgressHUD {
            return KProgressHUD.create(ActivityUtils.getTopActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("备份中，请稍后")
                .setDetailsLabel("请稍后~")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show()
        }
    }

    /**
     * If no HUD was built yet, accessing hud here builds and shows one before dismissing it.
     */
    private fun onRestoreFailed() {
        Toaster.show("恢复失败")
        hud.dismiss()
    }
}
