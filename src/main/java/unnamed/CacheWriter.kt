package unnamed

import io.reactivex.Completable

/**
 * Local cache that takes a fresh list of entities (ReactiveMutableCachingHandler and
 * SingleUpdateCacheFunction write through it).
 */
interface CacheWriter<Key, Entity> {
    fun updateCache(entities: List<Entity>): Completable
}
