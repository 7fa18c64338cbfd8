/*
 * Creates executors with exactly one thread, no keep-alive and an unbounded queue, so tasks run
 * one at a time in submission order; the name goes to NamedThreadPoolExecutor.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Single-thread executors whose thread carries the given name, built by NamedThreadPoolExecutor.
 */
public class NamedExecutors {

    public static ExecutorService newNamedExecutor(String name) {
        return NamedThreadPoolExecutor.createNamedExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(), name);
    }
}
