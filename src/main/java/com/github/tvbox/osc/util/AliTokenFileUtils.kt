package com.github.tvbox.osc.util

import java.io.File

object AliTokenFileUtils {
    /** Deletes a file, or a directory with everything in it. */
    @JvmStatic
    fun delete(file: File) {
        file.deleteRecursively()
    }
}
