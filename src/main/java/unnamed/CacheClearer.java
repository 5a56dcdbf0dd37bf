package unnamed;

/**
 * Clears a cache and reports completion through the returned completable.
 */
public interface CacheClearer {
    CompletableFromAction clearCache();
}
