/*
 * Appends formatted lines to a text file whose location is worked out once, lazily, from the
 * running application's context. writeLine formats the message, asks getLogFile for the target,
 * then opens, appends to and closes the file on each call. getLogFile uses double-checked locking
 * on the two volatile fields so the location is resolved only once, with getApplicationContext
 * finding the current application by reflection. Failures in formatting, resolution or writing are
 * swallowed, so logging never throws to callers.
 */
package com.velmetra.libs.filelog;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;

public final class FileLog {

    /**
     * Stays null when resolution failed, and writeLine then returns without writing.
     */
    public static volatile File logFile;
    public static volatile boolean initialized;

    public static void writeLine(String message, Object... args) {
        try {
            // Formatting happens only when arguments are given, so a message with a literal
            // percent sign passes through unchanged when called without args; if formatting
            // throws, the raw message is kept.
            if (args != null && args.length != 0) {
                message = String.format(message, args);
            }
        } catch (Throwable ignored) {
        }

        File file = getLogFile();
        if (file == null) return;

        // Opened in append mode and closed after each line, so no file handle is held between
        // calls.
        try (Writer writer = new FileWriter(file, true)) {
            writer.write("jlog " + message + "\n");
        } catch (Throwable ignored) {
        }
    }

    public static File getLogFile() {
        if (initialized) return logFile;
        synchronized (FileLog.class) {
            if (!initialized) {
                // Set before the attempt, so a failure is not retried: logFile stays null and
                // later calls return it at once.
                initialized = true;
                try {
                    Context ctx = getApplicationContext();
                    // Prefers the app-specific external files directory and otherwise falls back
                    // to a fixed path under the external storage root.
                    if (ctx != null && ctx.getExternalFilesDir(null) != null) {
                        logFile = new File(ctx.getExternalFilesDir(null), "fsnative.txt");
                    } else {
                        logFile = new File(Environment.getExternalStorageDirectory(),
                                "Android/data/xyz.doikki.videoplayer/files/fsnative.txt");
                    }
                } catch (Throwable ignored) {
                    logFile = null;
                }
            } else {
                return logFile;
            }
        }
        return logFile;
    }

    // Obtains the application context via reflection, without needing one passed in
    public static Context getApplicationContext() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Object app = activityThread.getMethod("currentApplication").invoke(null);
            return (app instanceof Context) ? (Context) app : null;
        } catch (Throwable ignored) {
            return null;
        }
    }
}
