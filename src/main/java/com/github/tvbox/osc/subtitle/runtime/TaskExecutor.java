/*
 * Abstract contract for background I/O and main-thread execution; subclasses supply three
 * primitives.
 */
package com.github.tvbox.osc.subtitle.runtime;

public abstract class TaskExecutor {
    public abstract void executeOnDiskIO(Runnable runnable);

    public abstract boolean isMainThread();

    public abstract void postToMainThread(Runnable runnable);

    public void executeOnMainThread(Runnable runnable) {
        // Already on the main thread, the task runs synchronously instead of being queued.
        if (isMainThread()) {
            runnable.run();
        } else {
            postToMainThread(runnable);
        }
    }
}
