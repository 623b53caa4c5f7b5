// Stand-in for android-startup's task base (com.rousetime.android_startup.AndroidStartup): one
// initialisation step that StartupManager runs after the steps it depends on.
package com.rousetime.android_startup;

import android.content.Context;

import java.util.List;

public abstract class AndroidStartup<T> {

    /** Does the work; its result is not kept. */
    public abstract T create(Context context);

    /** True: runs on the thread that calls StartupManager.start(); false: on a worker thread. */
    public abstract boolean callCreateOnMainThread();

    /** For a worker-thread task: true makes StartupManager.await() wait for it. */
    public abstract boolean waitOnMainThread();

    /** The tasks that must finish before this one starts; null for none. */
    public List<Class<? extends AndroidStartup<?>>> dependencies() {
        return null;
    }
}
