package app.metro.digital.leto.metro_android.cache.caching_source.repository

import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.shopping_list.data.datasource.ShoppingListsApolloDataSource
import io.reactivex.Completable
import java.util.concurrent.TimeUnit
import unnamed.CacheClearer
import unnamed.CacheReader
import unnamed.CacheRefresher
import unnamed.CacheWriter
import unnamed.CachingHandler
import unnamed.Mapper2
import unnamed.RemoteDataSource2
import unnamed.ShoppingListDataSource
import unnamed.ShoppingListMapper
import unnamed.withRetriesAndDelay

class ReactiveMutableCachingHandler<Key, Dto, Entity, LocalDS, Mapper>(
    remote: ShoppingListsApolloDataSource,
    local: ShoppingListDataSource,
    mapper: ShoppingListMapper
) : CacheRefresher, CachingHandler
        where LocalDS : ShoppingListDataSource,
              LocalDS : CacheReader<Key, Entity>,
              LocalDS : CacheWriter<Key, Entity>,
              LocalDS : CacheClearer,
              Mapper : Mapper2<Dto, Entity>{
    private val retryDelay = 5.0
    private val maxRetries = 3

    // Casts to type parameters are not checked at runtime because of erasure. A mismatch shows up
    // as a ClassCastException where a member is first called.
    private val remoteSource = remote as RemoteDataSource2<Dto>
    private val localSource = local as LocalDS
    private val mapper = mapper as Mapper

    // Fetch, map and write run in sequence. The 30-second timeout sits before the retry step, so
    // it bounds the chain that the retry step wraps.
    override fun refreshCache(): Completable {
        return remoteSource.fetchSingle()
            .toFlowable()
            .map(mapper::mapDtoToEntityList)
            .flatMapCompletable(localSource::updateCache)
            .timeout(30, TimeUnit.SECONDS)
            .withRetriesAndDelay(maxRetries, retryDelay)
            .onErrorResumeNext(RxThrowable.createDefault()) // map errors
    }

    // Clears only the local store; the remote source is untouched.
    override fun clearCache(): Completable {
        return localSource.clearCache()
    }

}
