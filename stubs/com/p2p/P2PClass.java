/*
 * Stand-in for com.p2p.P2PClass, the JianPian P2P engine (a native library, not served). Only its
 * cache folder is kept; the engine itself does not run here, so no link is ever resolved.
 */
package com.p2p;

import com.blankj.utilcode.util.PathUtils;

public class P2PClass {
    /** Where the engine keeps the downloaded pieces. */
    public static String cachePath = PathUtils.getInternalAppCachePath() + "/jpali";

    /** Starts the engine on a decoded link; the local address to play, or null when it can't. */
    public String start(String link) {
        return null;
    }

    public void stop() {
    }
}
