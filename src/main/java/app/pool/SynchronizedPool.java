package app.pool;

import pool.ObjectPool;

import util.Checks;

/**
 * Thread safe ObjectPool implemented by intrinsic locks
 */
public final class SynchronizedPool extends ObjectPool {
    public final Object lock = new Object();

    public SynchronizedPool(int capacity) {
        super(capacity, 1);
    }

    @Override // pool.ObjectPool
    public final boolean release(Object obj) {
        // A null instance is rejected before the lock is taken.
        Checks.checkNotNull(obj, "instance");
        synchronized (this.lock) {
            if (!super.release(obj)) {
                return false;
            }
            return true;
        }
    }

    @Override // pool.ObjectPool
    public final Object acquire() {
        // Acquire and release share one lock, so pool updates from different threads never
        // interleave.
        synchronized (this.lock) {
            return super.acquire();
        }
    }
}
