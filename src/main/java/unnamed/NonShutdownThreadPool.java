/*
 * A ThreadPoolExecutor that ignores shutdown requests. shutdown does nothing, and shutdownNow
 * returns an empty list without stopping or removing any task. Its threads come from the given
 * factory, wrapped by NamedThreadFactory.wrap with a fixed name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class NonShutdownThreadPool extends ThreadPoolExecutor {
    private static final RejectedExecutionHandler sHandler = new AbortPolicy();

    public NonShutdownThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory, RejectedExecutionHandler handler) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, NamedThreadFactory.wrap(threadFactory, "\u200bcom.byteCrazy.bdtracker.x"), handler);
    }

    @Override
    public void shutdown() {
        // Ignored: this pool is never shut down.
    }

    @Override
    public List<Runnable> shutdownNow() {
        // A new, empty list, so callers expecting the drained tasks get none while queued tasks
        // keep running.
        return new ArrayList<>();
    }
}
