/*
 * Wraps SimpleObjectPool's acquire and release in a lock so that several threads can share one
 * pool.
 */
package util.pool;

import pools.SimpleObjectPool;

public final class SynchronizedObjectPool extends SimpleObjectPool {

    /**
     * acquire and release both lock this same object, so the two calls never run at the same time.
     */
    public final Object lock;

    public SynchronizedObjectPool(int n) {
        super(n, 1);
        this.lock = new Object();
    }

    @Override
    public final boolean release(Object obj) {
        synchronized (this.lock) {
            return super.release(obj);
        }
    }

    @Override
    public final Object acquire() {
        synchronized (this.lock) {
            return super.acquire();
        }
    }
}
