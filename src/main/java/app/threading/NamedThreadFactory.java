/*
 * Creates threads that all share one fixed name and one daemon setting.
 */
package app.threading;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;
    public final boolean daemon;

    public NamedThreadFactory(String threadName, boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, threadName);
        // The daemon flag is applied before the thread is returned, which is the only point it can
        // be set, since it must precede start.
        thread.setDaemon(daemon);
        return thread;
    }
}
