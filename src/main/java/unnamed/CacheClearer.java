/*
 * Contract for clearing a cache, with completion or failure reported through an RxJava
 * Completable.
 */
package unnamed;

import io.reactivex.Completable;

public interface CacheClearer {
    Completable clearCache();
}
