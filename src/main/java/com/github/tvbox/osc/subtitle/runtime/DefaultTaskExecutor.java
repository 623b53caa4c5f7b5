/*
 * Runs disk I/O work on a fixed pool and main-thread work through a Handler bound to the main
 * Looper, which is created on the first post.
 */
package com.github.tvbox.osc.subtitle.runtime;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DefaultTaskExecutor extends TaskExecutor {
    public final Object lock = new Object();
    /**
     * Three threads, so at most three disk tasks run at once and the rest wait in the pool's
     * queue.
     */
    public final ExecutorService threadPool = Executors.newFixedThreadPool(3);
    @Nullable
    public Handler mainHandler;

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        threadPool.execute(runnable);
    }


    @Override
    public boolean isMainThread() {
        // Compares with the main Looper's thread, so the answer does not depend on whether the
        // caller has its own Looper.
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }



    @Override
    public void postToMainThread(Runnable runnable) {
        if (mainHandler == null) {
            synchronized (lock) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }

        mainHandler.post(runnable);
    }



}
