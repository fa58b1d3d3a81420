/*
 * Lazily creates one shared single-thread executor used by aliPay. threadShutdown interrupts
 * running tasks and clears the field, so the next getThreadPool call builds a fresh pool.
 */
package com.pellatia.pay;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadManager {

    private static ExecutorService threadPool;

    public ThreadManager() {
    }

    //单例，一个应用程序有一个线程池就足够了
    public synchronized static ExecutorService getThreadPool() {
        if (threadPool == null) {
            threadPool = Executors.newFixedThreadPool(1);
        }

        return threadPool;
    }

    public synchronized static void threadShutdown(){
        if (threadPool!=null){
            threadPool.shutdownNow();
            threadPool = null;
        }
    }
}
