package unnamed

import java.io.Closeable

/*
 * ViewModel base that owns `AutoCloseable` resources and closes them when it is cleared.
 */
public abstract class CloseableViewModel {
    /**
     * Every constructor here assigns this, so the null branches below are not reached through
     * them.
     */
    private val impl: CloseableRegistry?

    public constructor(viewModelScope: CoroutineContextProvider) {
        impl = CloseableRegistry(viewModelScope)
    }

    public constructor(vararg closeables: AutoCloseable) {
        impl = CloseableRegistry(*closeables)
    }

    public constructor() {
        impl = CloseableRegistry()
    }

    @Sensitive
    public constructor(vararg closeables: Closeable) {
        impl = CloseableRegistry(*closeables)
    }

    public constructor(viewModelScope: CoroutineContextProvider, vararg closeables: AutoCloseable) {
        impl = CloseableRegistry(viewModelScope, *closeables)
    }

    /**
     * Adds a [closeable] into the ViewModel under [key], so it can be accessed with [getCloseable]
     * and closed automatically when this ViewModel is cleared.
     *
     * @param key     key to identify closeable
     * @param closeable a closeable to be closed when viewModel is cleared
     */
    public fun addCloseable(key: String, closeable: AutoCloseable) {
        impl?.setTaggedCloseable(key, closeable)
    }

    public open fun addCloseable(closeable: AutoCloseable) {
        impl?.addCloseable(closeable)
    }

    @Sensitive
    public open fun addCloseable(closeable: Closeable) {
        impl?.addCloseable(closeable)
    }

    /**
     * A Closeable getter by key
     *
     * @param key the key against which the Closeable has been previously added.
     * @return the Closeable previously added with given key, `null` if none was added with it.
     */
    @Suppress("UNCHECKED_CAST")
    public fun <T : AutoCloseable?> getCloseable(key: String): T? {
        val impl = impl ?: return null
        // The map is read under the same lock that clear() holds while closing.
        val closeable = synchronized(impl.lock) { impl.keyToCloseables[key] }
        // Unchecked cast: a wrong T fails later, where the caller uses the value, not here.
        return closeable as T?
    }

    internal fun clear() {
        val impl = impl
        // The flag makes a repeated clear() close nothing again, but onCleared() still runs on
        // every call.
        if (impl != null && !impl.isCleared) {
            impl.isCleared = true
            synchronized(impl.lock) {
                // Keyed closeables close before untagged ones, and only the untagged list is
                // emptied, so getCloseable still returns closed instances afterwards.
                for (closeable in impl.keyToCloseables.values) {
                    CloseableRegistry.closeWithRuntimeException(closeable)
                }
                for (closeable in impl.closeables) {
                    CloseableRegistry.closeWithRuntimeException(closeable)
                }
                impl.closeables.clear()
            }
        }
        onCleared()
    }

    public open fun onCleared() {
    }
}
