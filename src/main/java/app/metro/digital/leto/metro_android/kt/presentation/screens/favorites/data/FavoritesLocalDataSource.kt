/*
 * Room-backed favorites data source in which each method forwards to FavoriteDao and adds
 * subscribeOn(schedulers.io). The database work therefore starts on the io scheduler when a caller
 * subscribes, not on the caller's thread. Nothing runs before subscription.
 */
package app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.data

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.products.favorites.data.FavoriteDao
import app.metro.digital.leto.metro_android.products.favorites.data.FavoriteProductEntity

import io.reactivex.Completable
import io.reactivex.Single

class FavoritesLocalDataSource(
    private val favoriteDao: FavoriteDao,
    private val schedulers: Schedulers,
) : FavoritesLocalDataSourceApi {

    override fun getAll(): Single<List<FavoriteProductEntity>> =
        favoriteDao.getAll().subscribeOn(schedulers.io)

    /**
     * Wraps the DAO result with toOptional, so callers receive an Optional rather than the bare
     * entity.
     */
    override fun find(article: Int): Single<Optional<FavoriteProductEntity>> =
        favoriteDao.findByArticle(article).map { it.toOptional() }.subscribeOn(schedulers.io)

    override fun delete(article: Int): Completable =
        favoriteDao.deleteByArticle(article).subscribeOn(schedulers.io)

    /**
     * The vararg array is spread back into the DAO call, so any number of entities goes through
     * one insert.
     */
    override fun insert(vararg favoriteProduct: FavoriteProductEntity): Completable =
        favoriteDao.insert(*favoriteProduct).subscribeOn(schedulers.io)

    override fun clear(): Completable =
        favoriteDao.clear().subscribeOn(schedulers.io)
}
