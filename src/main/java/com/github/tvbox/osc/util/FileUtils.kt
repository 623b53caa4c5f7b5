package com.github.tvbox.osc.util

import com.github.tvbox.osc.base.App
import java.io.File

/** Whole-file reads and writes; read failures give null, write failures false. */
object FileUtils {
    /** A file of that name in the app's files directory. */
    @JvmStatic
    fun getFile(name: String): File = File(App.getInstance().filesDir, name)

    @JvmStatic
    fun readText(file: File): String? = readBytes(file)?.toString(Charsets.UTF_8)

    @JvmStatic
    fun readBytes(file: File): ByteArray? {
        return try {
            if (file.isFile) file.readBytes() else null
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun writeBytes(data: ByteArray, file: File): Boolean {
        return try {
            file.parentFile?.mkdirs()
            file.writeBytes(data)
            true
        } catch (e: Exception) {
            false
        }
    }
}
