/*
 * debugEnabled is read from AppConfig once, when the class loads; log ignores its argument.
 */
package com.velmetra.libs.media2;

import com.velmetra.libs.config.AppConfig;

public final class DebugLog {

  public static boolean debugEnabled = AppConfig.getInstance().debugMode;

  public static void log(String log) {}
}
