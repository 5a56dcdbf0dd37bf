/*
 * Wraps a factory and caches its first result for every later get, across threads, using
 * double-checked locking. instance starts as the UNINITIALIZED sentinel. The first locked get
 * calls the factory, stores the value and drops the factory reference.
 */
package unnamed;

public final class ScopedProvider<T> implements Provider<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile Factory delegate;
    public volatile Object instance;

    public static Provider of(Factory factory) {
        // An existing ScopedProvider is returned as it is, so the caching layer is never stacked
        // twice.
        if ((Object) factory instanceof ScopedProvider) {
            return factory;
        }
        ScopedProvider provider = new ScopedProvider();
        provider.instance = UNINITIALIZED;
        provider.delegate = factory;
        return provider;
    }

    @Override
    public final T get() {
        // Reading the volatile field lets a cached value be returned without taking the lock.
        Object current = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (current == uninitialized) {
            T result;
            synchronized (this) {
                Object locked = this.instance;
                // The value is checked again under the lock, because another thread may have
                // finished creating it in the meantime.
                if (locked == uninitialized) {
                    Factory factory = this.delegate;
                    result = (T) factory.get();
                    Object reentrant = this.instance;
                    boolean recursive = false;
                    // A nested get() during creation may already have stored a different value.
                    if (reentrant != uninitialized && reentrant != result) {
                        recursive = true;
                    }
                    if (!recursive) {
                        this.instance = result;
                        // The factory is released once the value is stored, because it is never
                        // needed again.
                        this.delegate = null;
                    } else {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + reentrant + " & " + result + ". This is likely due to a circular dependency.");
                    }
                } else {
                    result = (T) locked;
                }
            }
            return result;
        }
        return (T) current;
    }
}
