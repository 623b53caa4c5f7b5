/*
 * Backs up and restores app data as timestamped folders under BACK_UP_DIR, and lists those folders
 * in a bottom-sheet list. Each folder holds a "sqlite" database copy and a "hawk" JSON file of
 * preference values. initData loads the list through getBackUpData, whose background scan of
 * allBackup turns folder names into display names. The bottom button goes through
 * requestPermission before backup, which reloads the list when it finishes. Tapping a row's name
 * maps the display name back to a folder name and calls restore, which relaunches the app on
 * success; the delete button removes a folder by row position, so deleteItem and allBackup must
 * sort and filter folders the same way.
 */
package com.github.tvbox.osc.ui.activity.mobile.dialog

import android.app.Activity
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.github.tvbox.osc.R
import com.github.tvbox.osc.base.App
import com.github.tvbox.osc.data.AppDataManager
import com.github.tvbox.osc.ui.activity.mobile.bean.MobileBaseBean
import com.github.tvbox.osc.util.AliTokenFileUtils
import com.github.tvbox.osc.util.FileUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import java.io.File
import java.nio.charset.Charset
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import org.json.JSONObject

class MobileBackUpDialog : MobileBottomSheetListDialog() {
    /**
     * Maps a list row back to a folder by sorting like allBackup (directories first, names
     * descending), skipping plain files and "subtitles", and counting the rest, so row 0 is the
     * newest timestamp folder. Returns false when no folder matches or anything throws; a missing
     * backup directory makes listFiles return null and the sort throw.
     */
    private fun deleteItem(position: Int): Boolean {
        try {
            val files = File(BACK_UP_DIR).listFiles()
            //文件夹在前，按名称降序排列  o2.name.compareTo(o1.name) 与升序正好反着
            Arrays.sort(
                files
            ) { o1, o2 ->
                if (o1.isDirectory && o2.isFile) -1 else if (o1.isFile && o2.isDirectory) 1 else o2.name.compareTo(
                    o1.name
                )
            }
            var count = 0
            for (file in files) {
                if (!file.isDirectory || file.name == "subtitles") continue
                if (count++ == position) {
                    AliTokenFileUtils.delete(file)
                    return true
                }
            }
            return false
        } catch (e: Exception) {
        }
        return false;
    }

    private fun getBackUpData() {
        // The directory scan runs on an I/O thread; onSuccess wraps each display name in a
        // MobileBaseBean and hands the list, empty when result is null, to setData.
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<List<String?>?>() {
            override fun doInBackground(): List<String?> {
                return allBackup
            }

            override fun onSuccess(result: List<String?>?) {
                val list = ArrayList<MobileBaseBean>()
                if (result != null) {
                    for (p in result) {
                        val bean = MobileBaseBean()
                        bean.name = p
                        list.add(bean)
                    }
                }
                setData("选择备份还原数据", list)
            }
        })
    }

    override fun initData() {
        getBackUpData();
        adapter.setSwipeEnable(true)
        setBottomText("备份数据") {
            requestPermission();
        }
        setOnItemChildClickListener { adapter1, view, position ->
            val name = adapter.getItem(position)?.name
            when (view.id) {
                R.id.delete -> {
                    // Deletes synchronously, then rescans so row positions line up with the
                    // folders again.
                    this.deleteItem(position)
                    getBackUpData()
                }

                R.id.name -> {
                    if (name.isNullOrEmpty()) {
                        return@setOnItemChildClickListener;
                    }
                    // Row text is the display form with colons, while the folder on disk uses
                    // commas.
                    restore(convertFileNameToSave(name))
                }
            }
        }
    }

    /**
     * Returns true only when storage permission was already granted and backup ran at once;
     * otherwise it asks, returns false, and backup runs later from onGranted only if all requested
     * permissions were granted.
     */
    private fun requestPermission(): Boolean {
        val permissionList: Array<String> = Permission.Group.STORAGE
        val activity: Activity = ActivityUtils.getTopActivity()
        if (!XXPermissions.isGranted(activity, *permissionList)) {
            XXPermissions.with(ActivityUtils.getTopActivity()).permission(*permissionList)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (all) {
                            Toaster.showShort("已获得存储权限")
                            backup()
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        if (never) {
                            Toaster.showShort("获取存储权限失败,请在系统设置中开启")
                            // never means further prompts are blocked, so the system permission
                            // page is opened instead.
                            XXPermissions.startPermissionActivity(
                                ActivityUtils.getTopActivity(),
                                permissions
                            )
                        } else {
                            Toaster.showShort("获取存储权限失败")
                        }
                    }
                })
            return false
        } else {
            backup()
            return true
        }
    }

    private fun backup() {
        try {
            var path = File(BACK_UP_DIR)
            val record = Date()
            // Commas stand in for colons in the time so the folder name is a plain file name;
            // convertFileNameToShow turns them back for display.
            val sf: DateFormat = SimpleDateFormat("yyyy-MM-dd HH,mm,ss")
            path = File(path, sf.format(record))
            path.mkdirs()
            var b = AppDataManager.backup(File(path, "sqlite"))
            // A missing database only removes the still-empty folder, and execution continues to
            // the preferences.
            if (!b) {
                Toaster.show("DB文件不存在!")
                path.delete()
            }
            val sp = App.getInstance().getSharedPreferences("Hawk2", 0)
            val all = sp.all
            // Stops only when there is neither a database copy nor any Hawk2 entry.
            if (all.isNullOrEmpty() && !b) {
                Toaster.show("没有数据需要备份")
                return
            }
            // Both preference files are merged into one flat JSON object, with values read by
            // getString; restore sends the cipher_key entry back to crypto.KEY_256 and every other
            // key to Hawk2.
            val json = JSONObject()
            val keys = sp.all.keys
            for (s in keys) {
                json.put(s, sp.getString(s, ""))
            }
            val sp_1 = App.getInstance()
                .getSharedPreferences("crypto.KEY_256", 0)
            val keys_1 = sp_1.all.keys
            for (s in keys_1) {
                json.put(s, sp_1.getString(s, ""))
            }
            b = FileUtils.writeBytes(
                json.toString().toByteArray(Charset.forName("UTF-8")),
                File(path, "hawk")
            )
            if (!b) {
                path.delete()
                Toaster.show("备份Hawk失败!")
            } else {
                Toaster.show("备份成功!")
            }
            // Refreshes the list whether or not the hawk write succeeded.
            getBackUpData()
        } catch (e: Throwable) {
            e.printStackTrace()
            Toast.makeText(context, "备份失败" + e.message, Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun restore(path: String) {
        try {
            // BACK_UP_DIR ends with a slash, so path is just the folder name in the form
            // yyyy-MM-dd HH,mm,ss.
            val back_path = "$BACK_UP_DIR$path"
            val file = File(back_path)
            if (file.exists()) {
                // Preferences are restored only after the database restore reports success.
                val b = AppDataManager.restore(File(file, "sqlite"))
                if (!b) {
                    Toaster.show("DB文件恢复失败!")
                } else {
                    val content = FileUtils.readBytes(
                        File(file, "hawk")
                    )
                    if (content != null) {
                        val j = JSONObject(
                            String(content, Charset.forName("UTF-8"))
                        )
                        val keys = j.keys()
                        val sp = App.getInstance()
                            .getSharedPreferences("Hawk2", 0)
                        while (keys.hasNext()) {
                            val n = keys.next()
                            val s = j.getString(n)
                            if (n == "cipher_key") {
                                val sp_1 = App.getInstance()
                                    .getSharedPreferences("crypto.KEY_256", 0)
                                // commit writes synchronously, so every value is on disk before
                                // the relaunch below.
                                sp_1.edit().putString(n, s).commit()
                            } else {
                                sp.edit().putString(n, s).commit()
                            }
                        }
                    }
                    ToastUtils.showLong("恢复成功，重启app中~")
                    // Relaunches 100 ms later on the main thread, after the toast has been queued.
                    Handler(Looper.getMainLooper()).postDelayed(
                        { AppUtils.relaunchApp(true) },
                        100
                    )
                }
            } else {
                Toast.makeText(context, "备份文件不存在!", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }


    /**
     * Lists backup folder names newest first, in display form. A missing directory makes listFiles
     * return null and the sort throw, so the result is an empty list.
     */
    private val allBackup: List<String?>
        private get() {
            val allFile: ArrayList<String?> = ArrayList<String?>()
            try {
                val rootPath = File(BACK_UP_DIR)
                //文件夹在前，按名称降序排列  o2.name.compareTo(o1.name) 与升序正好反着
                val files = rootPath.listFiles()
                Arrays.sort(
                    files
                ) { o1, o2 ->
                    if (o1.isDirectory && o2.isFile) -1 else if (o1.isFile && o2.isDirectory) 1 else o2.name.compareTo(
                        o1.name
                    )
                }
                if (rootPath.exists()) {
                    for (f in files) {
                        // Once eleven names are collected, every later entry in sorted order,
                        // folder or file, is passed to AliTokenFileUtils.delete, which caps how
                        // many backups are kept.
                        if (allFile.size > 10) {
                            AliTokenFileUtils.delete(f)
                            continue
                        }
                        if (f.isDirectory && (f.name != "subtitles")) { // 判断是否为文件夹
                            allFile.add(f.name)
                        }
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            return convertFileNameToShow(allFile)
        }

    // 显示名中时间部分的 ":" 换回目录名中的 ","
    private fun convertFileNameToSave(showResult: String): String {
        // Expects the date, one space and the time; for example yyyy-MM-dd 12:30:45 becomes
        // yyyy-MM-dd 12,30,45, the folder name backup created.
        val  temp = showResult.split(" ").dropLastWhile { it.isEmpty() }.toTypedArray()
        val saveResult = StringBuilder()
        saveResult.append(temp[0]).append(" ")
        val datas = temp[1].split(":").dropLastWhile { it.isEmpty() }
            .toTypedArray()
        for (i in datas.indices) {
            val s = datas[i]
            if (i == datas.size - 1) {
                saveResult.append(s)
            } else {
                saveResult.append(s).append(",")
            }
        }
        return saveResult.toString()
    }

    // 目录名中时间部分的 "," 换成 ":" 用于显示
    private fun convertFileNameToShow(result: ArrayList<String?>): ArrayList<String?> {
        val showResult = ArrayList<String?>()
        for (temp in result) {
            val saveResult = StringBuilder()
            val datas_1 = temp!!.split(" ").dropLastWhile { it.isEmpty() }.toTypedArray()

            // A name without a space yields an empty string, so such a folder shows as a blank
            // row.
            if (datas_1.size > 1) {
                saveResult.append(datas_1[0]).append(" ")
                val datas = datas_1[1].split(",").dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                for (i in datas.indices) {
                    val s = datas[i]
                    if (i == datas.size - 1) {
                        saveResult.append(s)
                    } else {
                        saveResult.append(s).append(":")
                    }
                }
            }
            showResult.add(saveResult.toString())
        }
        return showResult
    }

    companion object {
        private val BACK_UP_DIR: String =
            Environment.getExternalStorageDirectory().absolutePath + "/影视仓/ysc_mobile_backup/"
        val subtitlePath =
            Environment.getExternalStorageDirectory().absolutePath + "/ysc_backup/"
    }
}
