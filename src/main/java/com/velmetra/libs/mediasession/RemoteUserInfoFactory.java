/*
 * Builds a MediaSessionManager.RemoteUserInfo from a package name, process id and user id, handing
 * all three to its constructor unchanged.
 */
package com.velmetra.libs.mediasession;

import android.media.session.MediaSessionManager;

/**
 * RemoteUserInfo 工厂
 */
public final class RemoteUserInfoFactory {

    public static MediaSessionManager.RemoteUserInfo newRemoteUserInfo(String packageName, int pid, int uid) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
