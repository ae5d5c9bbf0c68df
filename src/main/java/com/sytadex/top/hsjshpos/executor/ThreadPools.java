/*
 * Hands out shared, lazily built executors: a small pool of three threads and a large pool of
 * five. Each getter creates its pool on first call while holding its own lock. Each
 * BoundedExecutor in turn creates its ThreadPoolExecutor on the first execute, and again whenever
 * that executor has been shut down.
 */
package com.sytadex.top.hsjshpos.executor;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPools {
    private static BoundedExecutor largePool;
    private static BoundedExecutor defaultPool;
    private static BoundedExecutor smallPool;

    private static Object largePoolLock = new Object();
    private static Object spareLock = new Object();
    private static Object smallPoolLock = new Object();

    public static BoundedExecutor getSmallPool() {
        // The lock makes the null check and the creation one step, so concurrent first calls get
        // the same instance.
        synchronized (smallPoolLock) {
            if (smallPool == null) {
                // Core and maximum size are both 3, so the pool stays fixed at three threads.
                // keepAliveTime is 5, read as milliseconds.
                smallPool = new BoundedExecutor(3, 3, 5);
            }
            return smallPool;
        }
    }


    public static BoundedExecutor getLargePool() {
        synchronized (largePoolLock) {
            if (largePool == null) {
                largePool = new BoundedExecutor(5, 5, 5);
            }
            return largePool;
        }
    }

    private static Map<String, BoundedExecutor> namedPools = new HashMap<>();

    private static Object namedPoolsLock = new Object();


    public static class BoundedExecutor {
        private BoundedExecutor(int corePoolSize, int maxPoolSize, long keepAliveTime) {
            this.corePoolSize = corePoolSize;
            this.maxPoolSize = maxPoolSize;
            this.keepAliveTime = keepAliveTime;
        }

        private ThreadPoolExecutor executor;
        private int corePoolSize;
        private int maxPoolSize;
        private long keepAliveTime;

        /**
         * This method is synchronized, so the shutdown check, the recreation and the submit act as
         * one step per BoundedExecutor. A null command is silently dropped rather than passed to
         * ThreadPoolExecutor, which would throw NullPointerException.
         */
        public synchronized void execute(Runnable command) {
            if (command == null) {
                return;
            }
            // (Re)create the underlying executor lazily, also after it was shut down
            if (executor == null || executor.isShutdown()) {
                // The LinkedBlockingQueue has no capacity limit, so once every core thread is
                // busy, new tasks wait in the queue. Load alone therefore neither adds threads nor
                // triggers AbortPolicy.
                executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize,
                        keepAliveTime, TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<Runnable>(), Executors.defaultThreadFactory(), new ThreadPoolExecutor.AbortPolicy());
            }
            executor.execute(command);
        }

    }
}
