/*
 * Wraps a CacheWriter as a function from an entity list to the Completable returned by
 * updateCache.
 */
package app.metro.digital.leto.metro_android.cache.caching_source.repository

import io.reactivex.Completable
import unnamed.CacheWriter

internal class SingleUpdateCacheFunction<Key, Entity>(private val bindCacheWriter: CacheWriter<Key, Entity>) : (List<Entity>) -> Completable {
    override fun invoke(entities: List<Entity>) = bindCacheWriter.updateCache(entities)
}
