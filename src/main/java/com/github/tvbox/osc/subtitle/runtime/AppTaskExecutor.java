/*
 * A process-wide TaskExecutor that passes every call to a replaceable delegate, which starts out
 * as a DefaultTaskExecutor. getInstance creates the single instance lazily, using double-checked
 * locking on the class, and the volatile field lets other threads see the finished object. The two
 * static Executor adapters send execute() through getInstance(), so code that needs a plain
 * Executor reaches the same delegate. Reassigning taskExecutor redirects all later calls.
 */
package com.github.tvbox.osc.subtitle.runtime;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public class AppTaskExecutor extends TaskExecutor {
    public static volatile AppTaskExecutor instance;
    public final TaskExecutor defaultExecutor = new DefaultTaskExecutor();
    /**
     * Each of the four overridden methods forwards to this field; defaultExecutor keeps the
     * original so it can be put back.
     */
    public TaskExecutor taskExecutor = defaultExecutor;

    /**
     * An {@link Executor} that runs on a disk I/O thread.
     */
    public static final Executor diskIOExecutor = new Executor() {
        @Override
        public void execute(@NonNull Runnable command) {
            getInstance().executeOnDiskIO(command);
        }
    };

    /**
     * An {@link Executor} that runs on the main thread.
     */
    public static final Executor mainThreadExecutor = new Executor() {
        @Override
        public void execute(@NonNull Runnable command) {
            // With the default delegate, the command runs inline when already on the main thread
            // and is posted to it otherwise.
            getInstance().executeOnMainThread(command);
        }
    };


    @NonNull
    public static TaskExecutor getInstance() {
        // The unlocked check skips synchronisation once the instance exists; the second check
        // inside the lock stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (AppTaskExecutor.class) {
                if (instance == null) {
                    instance = new AppTaskExecutor();
                }
            }
        }

        return instance;
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        taskExecutor.executeOnDiskIO(runnable);
    }

    @Override
    public void executeOnMainThread(Runnable runnable) {
        taskExecutor.executeOnMainThread(runnable);
    }



    @Override
    public boolean isMainThread() {
        return taskExecutor.isMainThread();
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        taskExecutor.postToMainThread(runnable);
    }




}
