/*
 * Wraps a fixed-capacity SimplePool so that acquire and release both run while holding one lock
 * object. release rejects a null instance and passes on the base pool's result, so it returns
 * false when the base pool does not keep the object.
 */
package app.pool;

import androidx.core.util.Pools;

import kotlin.jvm.internal.Intrinsics;

/**
 * Thread safe ObjectPool implemented by intrinsic locks
 */
public final class SynchronizedPool extends Pools.SimplePool {
    public final Object lock = new Object();

    public SynchronizedPool(int capacity) {
        super(capacity);
    }

    @Override // Pools.SimplePool
    public final boolean release(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "instance");
        // Both methods lock the same object, so an acquire and a release on different threads
        // never run inside the base pool at the same time.
        synchronized (this.lock) {
            if (!super.release(obj)) {
                return false;
            }
            return true;
        }
    }

    @Override // Pools.SimplePool
    public final Object acquire() {
        synchronized (this.lock) {
            return super.acquire();
        }
    }
}
