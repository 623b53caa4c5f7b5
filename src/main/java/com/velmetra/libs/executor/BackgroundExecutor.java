/*
 * Runs background tasks on one shared pool sized from the processor count. With 4 processors it
 * keeps 4 core threads and grows to at most 9.
 */
package com.velmetra.libs.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class BackgroundExecutor {
    public static ExecutorService executor;

    static {
        int cpuCount = Runtime.getRuntime().availableProcessors();
        int core = cpuCount; //核心线程池大小
        int max = core * 2 + 1; //最大线程池大小
        int live = 20; //线程超时时长
        TimeUnit unit = TimeUnit.SECONDS;
        // A SynchronousQueue holds no tasks, so once all max threads are busy, execute throws
        // RejectedExecutionException. The exception is logged below and the task is not run.
        executor = new ThreadPoolExecutor(
                core,
                max,
                live,
                unit,
                new SynchronousQueue<Runnable>());
    }

    public static void execute(Runnable runnable){
        try {
            executor.execute(runnable);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
