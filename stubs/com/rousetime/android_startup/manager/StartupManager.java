// Stand-in for android-startup's runner (com.rousetime.android_startup.manager.StartupManager): sorts
// the added tasks by their dependencies, runs the worker-thread ones on a thread pool and the others
// on the calling thread, each after all it depends on; await() blocks for the tasks marked to wait.
package com.rousetime.android_startup.manager;

import android.content.Context;
import android.util.Log;

import com.rousetime.android_startup.AndroidStartup;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StartupManager {
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool();

    private final Context context;
    private final List<AndroidStartup<?>> sorted;
    private final Map<Class<?>, CountDownLatch> done = new HashMap<>();

    private StartupManager(Context context, List<AndroidStartup<?>> sorted) {
        this.context = context;
        this.sorted = sorted;
        for (AndroidStartup<?> startup : sorted) done.put(startup.getClass(), new CountDownLatch(1));
    }

    public StartupManager start() {
        for (AndroidStartup<?> startup : sorted) {
            if (!startup.callCreateOnMainThread()) WORKERS.execute(() -> run(startup));
        }
        for (AndroidStartup<?> startup : sorted) {
            if (startup.callCreateOnMainThread()) run(startup);
        }
        return this;
    }

    /** Blocks until every worker-thread task that asks to be waited for has finished. */
    public void await() {
        for (AndroidStartup<?> startup : sorted) {
            if (!startup.callCreateOnMainThread() && startup.waitOnMainThread()) awaitDone(startup.getClass());
        }
    }

    private void run(AndroidStartup<?> startup) {
        try {
            for (Class<?> dependency : dependenciesOf(startup)) awaitDone(dependency);
            // The value create returns is dropped and no dependent is handed it, unlike
            // android-startup, which caches each task's result and passes it to the tasks that
            // depend on it through onDependenciesCompleted.
            startup.create(context);
        } catch (RuntimeException e) {
            Log.e("StartupManager", startup.getClass().getName() + " failed", e);
        } finally {
            done.get(startup.getClass()).countDown();
        }
    }

    private void awaitDone(Class<?> startup) {
        try {
            done.get(startup).await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static List<? extends Class<?>> dependenciesOf(AndroidStartup<?> startup) {
        List<Class<? extends AndroidStartup<?>>> dependencies = startup.dependencies();
        return dependencies == null ? Collections.emptyList() : dependencies;
    }

    public static final class Builder {
        private final List<AndroidStartup<?>> startups = new ArrayList<>();

        public Builder addStartup(AndroidStartup<?> startup) {
            startups.add(startup);
            return this;
        }

        /** Orders the tasks so that each comes after those it depends on (Kahn's algorithm). */
        public StartupManager build(Context context) {
            Map<Class<?>, AndroidStartup<?>> byClass = new LinkedHashMap<>();
            for (AndroidStartup<?> startup : startups) byClass.put(startup.getClass(), startup);
            Map<Class<?>, Integer> waiting = new HashMap<>();
            Map<Class<?>, List<AndroidStartup<?>>> dependents = new HashMap<>();
            Deque<AndroidStartup<?>> ready = new ArrayDeque<>();
            for (AndroidStartup<?> startup : byClass.values()) {
                List<? extends Class<?>> dependencies = dependenciesOf(startup);
                for (Class<?> dependency : dependencies) {
                    if (!byClass.containsKey(dependency)) {
                        throw new IllegalStateException(startup.getClass().getName() + " depends on "
                                + dependency.getName() + ", which was not added");
                    }
                    dependents.computeIfAbsent(dependency, k -> new ArrayList<>()).add(startup);
                }
                waiting.put(startup.getClass(), dependencies.size());
                if (dependencies.isEmpty()) ready.add(startup);
            }
            List<AndroidStartup<?>> sorted = new ArrayList<>();
            while (!ready.isEmpty()) {
                AndroidStartup<?> startup = ready.poll();
                sorted.add(startup);
                for (AndroidStartup<?> dependent : dependents.getOrDefault(startup.getClass(), Collections.emptyList())) {
                    if (waiting.merge(dependent.getClass(), -1, Integer::sum) == 0) ready.add(dependent);
                }
            }
            if (sorted.size() != byClass.size()) throw new IllegalStateException("Startup dependencies form a cycle");
            return new StartupManager(context, sorted);
        }
    }
}
