package unnamed

import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Local cache read by CachingRepository: get looks up one entry, and state tells whether readers
 * must first wait for the cache's update signal.
 */
interface CacheReader<Key, Entity> {
    fun get(key: Key): Maybe<Entity>

    fun state(): Single<Boolean>
}
