/*
 * Scans external storage for APK files and reports their parsed package info, and separately lists
 * installed non-system apps. findDownLoadApks first checks the storage permission, then moves to
 * an IO thread. There it starts coroutines on the Default dispatcher that walk the top-level
 * storage entries in batches with the recursive listApks. The matches are sorted newest first,
 * parsed in small batches, and passed to the callback. In both finders the callback runs on a
 * background thread, not the main thread.
 */
package com.github.tvbox.osc.util

import android.os.Environment
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class ApkFinder {

    companion object {

        /**
         * 扫描外部存储中的APK文件并转换为AppInfo列表
         * @param callBack 当扫描完成时调用，参数为找到的APK信息列表
         */
        fun findDownLoadApks(callBack: ((List<AppUtils.AppInfo>) -> Unit)?) {
            val context = Utils.getApp()
            if (!XXPermissions.isGranted(context, *Permission.Group.STORAGE)) {
                // Without permission the callback gets an empty list at once on the caller's
                // thread, and the elvis keeps the result Unit when callBack is null.
                return callBack?.invoke(mutableListOf()) ?: Unit
            }

            ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Any?>() {
                override fun onSuccess(result: Any?) {

                }

                // This returns as soon as the coroutines are started; the result arrives later
                // through the callback, not through onSuccess.
                override fun doInBackground(): Any? {
                    scanExternalApks()
                    return Unit
                }

                private fun scanExternalApks() {
                    val externalStorage = Environment.getExternalStorageDirectory() // /sdcard
                    val apks = mutableListOf<File>()

                    // 创建协程作用域，使用默认调度器
                    val job = SupervisorJob()
                    // A SupervisorJob stops a failing child from cancelling its sibling coroutines
                    // in this scope.
                    val coroutineScope = kotlinx.coroutines.CoroutineScope(Dispatchers.Default + job)

                    // 将扫描任务分批并发执行
                    val deferredList = (externalStorage?.listFiles()?.toList() ?: emptyList())
                        .chunked(10) // 分成每批10个项目
                        .map { files ->
                            coroutineScope.async {
                                // Each batch of up to 10 top-level entries is scanned in its own
                                // coroutine, so 25 entries give batches of 10, 10 and 5; a null
                                // from listApks counts as no APKs.
                                files.flatMap { listApks(it) ?: emptyList() }
                            }
                        }

                    // 等待所有协程完成并合并结果
                    coroutineScope.launch {
                        val allApks = deferredList.awaitAll().flatten()
                        apks.addAll(allApks)
                        // chunked and flatten keep this newest-first order through the parsing
                        // step.
                        apks.sortByDescending { it.lastModified() }

                        // 每批3个文件并发解析APK信息
                        val infoJobs = apks.chunked(3).map { files ->
                            coroutineScope.async {
                                files.map { file ->
                                    AppUtils.getApkInfo(file)
                                }
                            }
                        }
                        // filterNotNull drops files for which getApkInfo returned null.
                        callBack?.invoke(infoJobs.awaitAll().flatten().filterNotNull())

                        job.complete()
                    }
                }
            })
        }

        /**
         * 递归获取目录下的所有APK文件
         * @param directory 要搜索的目录
         * @return 找到的APK文件列表，目录无法读取时为null
         */
        fun listApks(directory: File?): List<File>? {
            // A null entry gives an empty list, but a directory whose listFiles returns null gives
            // null.
            if (directory == null) return emptyList()

            return when {
                // 如果是目录，递归搜索
                directory.isDirectory -> {
                    directory.listFiles()?.flatMap { listApks(it) ?: emptyList() }
                }
                // 如果是APK文件，直接添加
                directory.name.endsWith(".apk") -> {
                    listOf(directory)
                }
                // 其他情况返回空
                else -> {
                    emptyList()
                }
            }
        }

        fun getInstallApks(callBack: ((List<AppUtils.AppInfo>) -> Unit)?) {
            val application = ArrayList<Any>()
            ThreadUtils.executeByCpu(object : ThreadUtils.SimpleTask<Any>() {
                override fun onSuccess(result: Any?) {


                }

                override fun doInBackground(): Any {
                    // The filtered list is built and handed to the callback on the CPU worker
                    // thread.
                    callBack?.invoke(AppUtils.getAppsInfo().filter { !it.isSystem }.toMutableList())
                    return ""
                }

            })
        }
    }

}
