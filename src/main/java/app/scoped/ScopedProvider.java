/*
 * Caches the first value from a wrapped provider using double-checked locking, then drops the
 * factory.
 */
package app.scoped;

public final class ScopedProvider implements javax.inject.Provider {
    /**
     * Sentinel for "not computed yet", compared by identity, so even a null from the factory
     * counts as a stored value.
     */
    public static final Object UNINITIALIZED = new Object();

    public ScopedProvider(InstanceProvider instanceProvider) {
        this.factory = instanceProvider;
    }

    public volatile Object instance = UNINITIALIZED;
    public volatile javax.inject.Provider factory;
    
    @Override
    public final Object get() {
        Object value = this.instance;
        Object uninitialized = UNINITIALIZED;
        // The fast path reads the volatile field without locking; the second read inside the lock
        // picks up a value another thread stored in the meantime.
        if (value == uninitialized) {
            synchronized (this) {
                value = this.instance;
                if (value == uninitialized) {
                    value = this.factory.get();
                    // If factory.get() re-entered this provider, the inner call has already stored
                    // a value, and a different result here is reported as a circular dependency.
                    Object current = this.instance;
                    if (!(current == uninitialized) && current != value) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + value + ". This is likely due to a circular dependency.");
                    }
                    this.instance = value;
                    this.factory = null;
                }
            }
        }
        return value;
    }
}
