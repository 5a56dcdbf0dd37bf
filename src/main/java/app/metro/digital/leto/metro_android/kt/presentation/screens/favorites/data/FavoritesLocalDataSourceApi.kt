/*
 * Contract for local favorites storage keyed by product article, where reads come back as Single
 * and writes or deletes as Completable so callers can chain them in Rx.
 */
package app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.data

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.products.favorites.data.FavoriteProductEntity

import io.reactivex.Completable
import io.reactivex.Single

interface FavoritesLocalDataSourceApi {

    fun getAll(): Single<List<FavoriteProductEntity>>

    fun find(article: Int): Single<Optional<FavoriteProductEntity>>

    fun delete(article: Int): Completable

    fun insert(vararg favoriteProduct: FavoriteProductEntity): Completable

    fun clear(): Completable
}
