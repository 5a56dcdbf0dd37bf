/*
 * Collects AutoCloseable resources, either without a key in an ordered set or under string keys in
 * an ordered map, and guards both collections with the lock object. Constructors given a
 * CoroutineContextProvider first register a CloseableJob for its coroutine context under the
 * ViewModel scope job key. Once isCleared is true, anything added is closed at once instead of
 * stored.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry
{
    /**
     * Volatile and read without the lock, so adders see a new value without synchronizing.
     */
    public volatile boolean isCleared;
    public final NumberUtils lock;
    public final LinkedHashMap keyedCloseables;
    public final LinkedHashSet closeables;

    public CloseableRegistry(final CoroutineContextProvider coroutineContextProvider) {
        coroutineContextProvider.getClass();
        this.lock = new NumberUtils();
        this.keyedCloseables = new LinkedHashMap();
        this.closeables = new LinkedHashSet();
        this.setTaggedCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", new CloseableJob(coroutineContextProvider.getCoroutineContext()));
    }

    public CloseableRegistry(final AutoCloseable... elements) {
        this.lock = new NumberUtils();
        this.keyedCloseables = new LinkedHashMap();
        this.closeables = new LinkedHashSet();
        CollectionsAddAllHelper.addAllArray(this.closeables, elements);
    }

    public CloseableRegistry() {
        this.lock = new NumberUtils();
        this.keyedCloseables = new LinkedHashMap();
        this.closeables = new LinkedHashSet();
    }

    public CloseableRegistry(final CoroutineContextProvider coroutineContextProvider, final AutoCloseable... elements) {
        coroutineContextProvider.getClass();
        this.lock = new NumberUtils();
        this.keyedCloseables = new LinkedHashMap();
        this.closeables = new LinkedHashSet();
        this.setTaggedCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", new CloseableJob(coroutineContextProvider.getCoroutineContext()));
        CollectionsAddAllHelper.addAllArray(this.closeables, elements);
    }

    /**
     * Ignores null. Any Exception thrown while closing is passed to
     * ReportAdapter.rethrowAsRuntime.
     */
    public static void closeQuietly(final AutoCloseable autoCloseable) {
        if (autoCloseable == null) {
            return;
        }
        try {
            CloseHelper.close(autoCloseable);
        }
        catch (Exception ex) {
            ReportAdapter.rethrowAsRuntime(ex);
        }
    }

    public final void addCloseable(final AutoCloseable autoCloseable) {
        autoCloseable.getClass();
        if (this.isCleared) {
            closeQuietly(autoCloseable);
            return;
        }
        synchronized (this.lock) {
            // The set keeps insertion order and stores an already present closeable only once.
            this.closeables.add(autoCloseable);
        }
    }

    public final void setTaggedCloseable(final String s, final AutoCloseable autoCloseable) {
        s.getClass();
        autoCloseable.getClass();
        if (this.isCleared) {
            closeQuietly(autoCloseable);
            return;
        }
        // The previous value is captured inside the lock but closed after leaving it, so a slow
        // close does not hold the lock.
        AutoCloseable autoCloseable2;
        synchronized (this.lock) {
            // put returns the closeable previously stored under this key, or null if there was
            // none, and closeQuietly then does nothing.
            autoCloseable2 = (AutoCloseable) this.keyedCloseables.put(s, autoCloseable);
        }
        // the closeable replaced under the same key is closed
        closeQuietly(autoCloseable2);
    }
}
