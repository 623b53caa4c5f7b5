/*
 * Helpers for copying a file byte by byte and deleting a file tree. copyFile streams 1 KiB chunks
 * into the destination, replacing its contents, and closes the streams in a finally block;
 * deleteRecursively removes children depth-first before the path itself.
 */
package com.velmetra.libs.backup;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    public static void copyFile(File src, File dst) throws IOException {
        InputStream iStream = null;
        OutputStream oStream = null;
        try {
            int length = 0;
            iStream = new FileInputStream(src);
            oStream = new FileOutputStream(dst);
            byte[] b = new byte[1024];
            // read returns -1 at end of stream, which ends the loop.
            while ((length = iStream.read(b)) > 0) {
                oStream.write(b, 0, length);
            }
        } finally {
            if (iStream != null) iStream.close();
            if (oStream != null) oStream.close();
        }
    }

    public static void deleteRecursively(File path) {
        // A missing path is silently ignored.
        if (!path.exists()) {
            return;
        }
        if (path.isDirectory()) {
            File[] children = path.listFiles();
            // listFiles can return null on an I/O error; the children are then skipped and
            // deleting the directory itself may fail.
            if (children != null) {
                for (File child : children) {
                    deleteRecursively(child);
                }
            }
        }
        // The result of delete is not checked, so a failure goes unreported.
        path.delete();
    }

}
