/*
 * Lets a wrapped factory create each thread, then hands that thread and the stored name to
 * NamedThread.renameThread and returns what it gives back.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Thread factory whose threads carry the pool name: each thread comes from the wrapped factory (or
 * the default one) and is renamed with NamedThread.composeName, e.g. "name#pool-1-thread-1".
 */
public class NamedThreadFactory implements ThreadFactory {

    private final ThreadFactory factory;
    private final String name;

    public NamedThreadFactory(String name) {
        this(Executors.defaultThreadFactory(), name);
    }

    public NamedThreadFactory(ThreadFactory factory, String name) {
        // A null wrapped factory falls back to the platform default, so newThread always has a
        // factory to call.
        this.factory = factory != null ? factory : Executors.defaultThreadFactory();
        this.name = name;
    }

    /**
     * Same as the two-argument constructor, for call sites that read as wrapping an existing
     * factory.
     */
    public static ThreadFactory wrap(ThreadFactory factory, String name) {
        return new NamedThreadFactory(factory, name);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = factory.newThread(runnable);
        return NamedThread.renameThread(thread, name);
    }
}
