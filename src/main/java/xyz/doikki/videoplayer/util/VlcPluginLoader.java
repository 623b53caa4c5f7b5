/*
 * Always reports the plugin as unavailable, so any check on it takes the unavailable branch.
 */
package xyz.doikki.videoplayer.util;

public class VlcPluginLoader {

    public static boolean isPluginAvailable() {
        return false;
    }
}
