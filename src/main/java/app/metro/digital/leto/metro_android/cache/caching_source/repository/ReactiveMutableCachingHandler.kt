/*
 * Refreshes a local cache from a remote source. One fetch is mapped to entities and written
 * through the local source. The whole chain has a timeout and is retried with exponential backoff.
 * A final failure goes to the default error handler and is then swallowed, so the returned
 * Completable does not signal an error. clearCache just delegates to the local source.
 */
package app.metro.digital.leto.metro_android.cache.caching_source.repository

import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.retryWithExponentialBackoff
import io.reactivex.Completable
import java.util.concurrent.TimeUnit
import unnamed.CacheClearer
import unnamed.CacheReader
import unnamed.CacheWriter
import unnamed.DtoToEntityMapper
import unnamed.SingleRemoteDataSource

class ReactiveMutableCachingHandler<Key, Dto, Entity, LocalDS, Mapper>(
    private val remoteSource: SingleRemoteDataSource<Dto>,
    private val localSource: LocalDS,
    private val mapper: Mapper
) where LocalDS : CacheReader<Key, Entity>,
        LocalDS : CacheWriter<Key, Entity>,
        LocalDS : CacheClearer,
        Mapper : DtoToEntityMapper<Dto, Entity> {
    /**
     * The base delay and attempt count are passed to retryWithExponentialBackoff below.
     */
    private val retryDelay = 5.0
    private val maxRetries = 3

    fun refreshCache(): Completable {
        val onError = RxThrowable.createDefault()
        // Each retry resubscribes to the whole chain, so the fetch, mapping and cache write all
        // run again.
        return remoteSource.fetchSingle()
            .toFlowable()
            .map(mapper::mapDtoToEntityList)
            .flatMapCompletable(localSource::updateCache)
            .timeout(30, TimeUnit.SECONDS)
            .toFlowable<Unit>()
            .retryWithExponentialBackoff(maxRetries, retryDelay)
            .ignoreElements()
            .doOnError { onError(it) } // map errors
            .onErrorComplete()
    }

    fun clearCache(): Completable {
        return localSource.clearCache()
    }

}
