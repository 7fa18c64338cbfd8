/*
 * Scheduled thread pools whose threads come from a NamedThreadFactory built from the given name,
 * which can wrap a caller's own ThreadFactory. The constructors cover each mix of custom factory
 * and rejection handler. Each short form passes allowTimeout false to its long form, and each long
 * form runs the same optional core-thread timeout step after super.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class NamedScheduledThreadPool extends ScheduledThreadPoolExecutor {
    public NamedScheduledThreadPool(int corePoolSize, String name) {
        this(corePoolSize, name, false);
    }

    public NamedScheduledThreadPool(int corePoolSize, String name, boolean allowTimeout) {
        super(corePoolSize, new NamedThreadFactory(name));

        if (allowTimeout) {
            // allowCoreThreadTimeOut(true) throws IllegalArgumentException when the keep-alive is
            // not positive, so a zero keep-alive is first raised to 10 ms. A positive keep-alive
            // is left as it is.
            if(getKeepAliveTime(TimeUnit.NANOSECONDS) <= 0L){
                setKeepAliveTime(10L, TimeUnit.MILLISECONDS);
            }

            // Idle core threads now exit after the keep-alive as well, so the pool can shrink to
            // zero threads and start new ones when later tasks arrive.
            allowCoreThreadTimeOut(true);
        }
    }

    public NamedScheduledThreadPool(int corePoolSize, ThreadFactory threadFactory, String name) {
        this(corePoolSize, threadFactory, name, false);
    }

    public NamedScheduledThreadPool(int corePoolSize, ThreadFactory threadFactory, String name, boolean allowTimeout) {
        super(corePoolSize, new NamedThreadFactory(threadFactory, name));

        if (allowTimeout) {
            // Same keep-alive guard as the first long constructor, and it must also run before
            // allowCoreThreadTimeOut.
            if(getKeepAliveTime(TimeUnit.NANOSECONDS) <= 0L){
                setKeepAliveTime(10L, TimeUnit.MILLISECONDS);
            }

            allowCoreThreadTimeOut(true);
        }
    }

    public NamedScheduledThreadPool(int corePoolSize, RejectedExecutionHandler handler, String name) {
        this(corePoolSize, handler, name, false);
    }

    public NamedScheduledThreadPool(int corePoolSize, RejectedExecutionHandler handler, String name, boolean allowTimeout) {
        super(corePoolSize, new NamedThreadFactory(name), handler);

        if (allowTimeout) {
            // Same keep-alive guard, applied after super has installed the given rejection
            // handler.
            if(getKeepAliveTime(TimeUnit.NANOSECONDS) <= 0L){
                setKeepAliveTime(10L, TimeUnit.MILLISECONDS);
            }

            allowCoreThreadTimeOut(true);
        }
    }

    public NamedScheduledThreadPool(int corePoolSize, ThreadFactory threadFactory, RejectedExecutionHandler handler, String name) {
        this(corePoolSize, threadFactory, handler, name, false);
    }

    public NamedScheduledThreadPool(int corePoolSize, ThreadFactory threadFactory, RejectedExecutionHandler handler, String name, boolean allowTimeout) {
        super(corePoolSize, new NamedThreadFactory(threadFactory, name), handler);

        if (allowTimeout) {
            // Same keep-alive guard as the other long constructors.
            if(getKeepAliveTime(TimeUnit.NANOSECONDS) <= 0L){
                setKeepAliveTime(10L, TimeUnit.MILLISECONDS);
            }

            allowCoreThreadTimeOut(true);
        }
    }

}
