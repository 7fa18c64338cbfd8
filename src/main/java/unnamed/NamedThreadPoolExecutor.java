/*
 * Builds thread pools in two ways: static factories that return a plain ThreadPoolExecutor, and
 * constructors of this subclass. Except for the four factories named createPlain, every static
 * factory turns on core-thread timeout whenever keepAliveTime is positive. Every constructor turns
 * it on only when its boolean flag is true and the stored keep-alive is positive. Each named
 * variant passes the pool name to a NamedThreadFactory, which also wraps a caller-supplied factory
 * when one is given, while the unnamed factories use the caller's factory or the JDK default.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Each constructor pair differs only in whether a thread factory and/or a rejection handler is
 * supplied. The shorter constructor of each pair delegates with the timeout flag set to false.
 */
public class NamedThreadPoolExecutor extends ThreadPoolExecutor {

    /**
     * make thread pool executor instance which has multiple threads
     *
     * @param corePoolSize  the number of threads to keep in the pool, even if they are idle,
     *                      unless {@code allowCoreThreadTimeOut} is set
     * @param maximumSize   the maximum number of threads to allow in the pool
     * @param keepAliveTime when the number of threads is greater than the core,
     *                      this is the maximum time that excess idle threads will wait for new tasks before terminating.
     * @param unit          the time unit for the {@code keepAliveTime} argument
     * @param workQueue     the queue to use for holding tasks before they are executed.
     *                      This queue will hold only the {@code Runnable} tasks submitted by the {@code execute}
     * @return a thread pool executor instance which has multiple threads
     */

    public static ThreadPoolExecutor createExecutor(int corePoolSize, int maximumSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(corePoolSize, maximumSize, keepAliveTime, unit, workQueue);
        // ThreadPoolExecutor.allowCoreThreadTimeOut(true) throws IllegalArgumentException when
        // keep-alive is not positive, so the flag is derived from the value instead. For example,
        // 30 seconds lets idle core threads exit after 30 s, while 0 keeps core threads alive
        // indefinitely.
        executor.allowCoreThreadTimeOut(keepAliveTime > 0);
        return executor;
    }

    /**
     * Same as createExecutor, except that threads come from a NamedThreadFactory built from
     * poolName.
     */
    public static ThreadPoolExecutor createNamedExecutor(int corePoolSize, int maximumSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, String poolName) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(corePoolSize, maximumSize, keepAliveTime, unit, workQueue, new NamedThreadFactory(poolName));
        executor.allowCoreThreadTimeOut(keepAliveTime > 0);
        return executor;
    }

    /**
     * Same as createExecutor, but tasks refused by a full queue at maximum size go to the given
     * handler.
     */
    public static ThreadPoolExecutor createExecutorWithHandler(int corePoolSize, int maximumSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, RejectedExecutionHandler handler) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(corePoolSize, maximumSize, keepAliveTime, unit, workQueue, handler);
        executor.allowCoreThreadTimeOut(keepAliveTime > 0);
        return executor;
    }

    /**
     * Combines the pool-name factory with the given rejection handler, and applies the same
     * keep-alive rule.
     */
    public static ThreadPoolExecutor createNamedExecutorWithHandler(int corePoolSize, int maximumSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, RejectedExecutionHandler handler, String poolName) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(corePoolSize, maximumSize, keepAliveTime, unit, workQueue, new NamedThreadFactory(poolName), handler);
        executor.allowCoreThreadTimeOut(keepAliveTime > 0);
        return executor;
    }

    /**
     * Uses the caller's thread factory as is; no pool name is involved.
     */
    public static ThreadPoolExecutor createExecutorWithFactory(int corePoolSize, int maximumSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory factory) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(corePoolSize, maximumSize, keepAliveTime, unit, workQueue, factory);
        executor.allowCoreThreadTimeOut(keepAliveTime > 0);
        return executor;
    }

    /**
     * The caller's factory is wrapped in a NamedThreadFactory together with the pool name, instead
     * of being used directly.
     */
    public static ThreadPoolExecutor createNamedExecutorWithFactory(int corePoolSize, int maximumSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory factory, String poolName) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(corePoolSize, maximumSize, keepAliveTime, unit, workQueue, new NamedThreadFactory(factory, poolName));
        executor.allowCoreThreadTimeOut(keepAliveTime > 0);
        return executor;
    }

    /**
     * Combines the caller's factory and handler directly, and applies the same keep-alive rule.
     */
    public static ThreadPoolExecutor createExecutorWithFactoryAndHandler(int corePoolSize, int maximumSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory factory, RejectedExecutionHandler handler) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(corePoolSize, maximumSize, keepAliveTime, unit, workQueue, factory, handler);
        executor.allowCoreThreadTimeOut(keepAliveTime > 0);
        return executor;
    }

    /**
     * Wraps the caller's factory with the pool name and also installs the given rejection handler.
     */
    public static ThreadPoolExecutor createNamedExecutorWithFactoryAndHandler(int corePoolSize, int maximumSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory factory, RejectedExecutionHandler handler, String poolName) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(corePoolSize, maximumSize, keepAliveTime, unit, workQueue, new NamedThreadFactory(factory, poolName), handler);
        executor.allowCoreThreadTimeOut(keepAliveTime > 0);
        return executor;
    }

    /**
     * The plain variants never enable core timeout. With a core size of 4 and a keep-alive of 60
     * s, the four core threads stay alive while idle, and only threads beyond the core size
     * expire.
     */
    public static ThreadPoolExecutor createPlainNamedExecutor(int corePoolSize, int maximumSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, String poolName) {
        return new ThreadPoolExecutor(corePoolSize, maximumSize, keepAliveTime, unit, workQueue, new NamedThreadFactory(poolName));
    }

    /**
     * Same as createPlainNamedExecutor, with a rejection handler added.
     */
    public static ThreadPoolExecutor createPlainNamedExecutorWithHandler(int corePoolSize, int maximumSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, RejectedExecutionHandler handler, String poolName) {
        return new ThreadPoolExecutor(corePoolSize, maximumSize, keepAliveTime, unit, workQueue, new NamedThreadFactory(poolName), handler);
    }

    /**
     * Same as createPlainNamedExecutor, but the caller's factory is wrapped with the pool name.
     */
    public static ThreadPoolExecutor createPlainNamedExecutorWithFactory(int corePoolSize, int maximumSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory factory, String poolName) {
        return new ThreadPoolExecutor(corePoolSize, maximumSize, keepAliveTime, unit, workQueue, new NamedThreadFactory(factory, poolName));
    }

    /**
     * Same as createPlainNamedExecutorWithFactory, with a rejection handler added.
     */
    public static ThreadPoolExecutor createPlainNamedExecutorWithFactoryAndHandler(int corePoolSize, int maximumSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory factory, RejectedExecutionHandler handler, String poolName) {
        return new ThreadPoolExecutor(corePoolSize, maximumSize, keepAliveTime, unit, workQueue, new NamedThreadFactory(factory, poolName), handler);
    }

    public NamedThreadPoolExecutor(int corePoolSize, int maximumSize, long keepAliveTime, TimeUnit unit,
                                   BlockingQueue<Runnable> workQueue, String poolName) {
        // Delegates with the flag false, so core threads never time out in a pool built this way.
        this(corePoolSize, maximumSize, keepAliveTime, unit, workQueue, poolName, false);
    }

    public NamedThreadPoolExecutor(int corePoolSize, int maximumSize, long keepAliveTime, TimeUnit unit,
                                   BlockingQueue<Runnable> workQueue, String poolName, boolean allowCoreThreadTimeOut) {
        // The thread factory passed to super is always a new NamedThreadFactory, so the caller
        // never supplies the factory directly.
        super(corePoolSize, maximumSize, keepAliveTime, unit, workQueue, new NamedThreadFactory(poolName));

        if (allowCoreThreadTimeOut) {
            // getKeepAliveTime(unit) reads back the value that super stored. If it is 0, timeout
            // stays off even when the flag is true, which avoids the exception
            // allowCoreThreadTimeOut(true) would throw.
            allowCoreThreadTimeOut(getKeepAliveTime(unit) > 0);
        }
    }

    public NamedThreadPoolExecutor(int corePoolSize, int maximumSize, long keepAliveTime, TimeUnit unit,
                                   BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory, String poolName) {

        this(corePoolSize, maximumSize, keepAliveTime, unit, workQueue, threadFactory, poolName, false);
    }

    public NamedThreadPoolExecutor(int corePoolSize, int maximumSize, long keepAliveTime, TimeUnit unit,
                                   BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory, String poolName, boolean allowCoreThreadTimeOut) {
        // The caller's factory is not installed directly but wrapped in a NamedThreadFactory with
        // the pool name.
        super(corePoolSize, maximumSize, keepAliveTime, unit, workQueue, new NamedThreadFactory(threadFactory, poolName));
        if (allowCoreThreadTimeOut) {
            allowCoreThreadTimeOut(getKeepAliveTime(unit) > 0);
        }
    }

    public NamedThreadPoolExecutor(int corePoolSize, int maximumSize, long keepAliveTime, TimeUnit unit,
                                   BlockingQueue<Runnable> workQueue, RejectedExecutionHandler handler, String poolName) {
        this(corePoolSize, maximumSize, keepAliveTime, unit, workQueue, handler, poolName, false);
    }

    public NamedThreadPoolExecutor(int corePoolSize, int maximumSize, long keepAliveTime, TimeUnit unit,
                                   BlockingQueue<Runnable> workQueue, RejectedExecutionHandler handler, String poolName, boolean allowCoreThreadTimeOut) {
        // Same as the name-only constructor, with rejected tasks going to the given handler.
        super(corePoolSize, maximumSize, keepAliveTime, unit, workQueue, new NamedThreadFactory(poolName), handler);
        if (allowCoreThreadTimeOut) {
            allowCoreThreadTimeOut(getKeepAliveTime(unit) > 0);
        }
    }

    public NamedThreadPoolExecutor(int corePoolSize, int maximumSize, long keepAliveTime, TimeUnit unit,
                                   BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory,
                                   RejectedExecutionHandler handler, String poolName) {
        this(corePoolSize, maximumSize, keepAliveTime, unit, workQueue, threadFactory, handler, poolName, false);
    }

    public NamedThreadPoolExecutor(int corePoolSize, int maximumSize, long keepAliveTime, TimeUnit unit,
                                   BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory,
                                   RejectedExecutionHandler handler, String poolName, boolean allowCoreThreadTimeOut) {
        // Wraps the caller's factory with the pool name and installs the handler; the same
        // flag-and-positive rule decides core timeout.
        super(corePoolSize, maximumSize, keepAliveTime, unit, workQueue, new NamedThreadFactory(threadFactory, poolName), handler);
        if (allowCoreThreadTimeOut) {
            allowCoreThreadTimeOut(getKeepAliveTime(unit) > 0);
        }
    }
}
