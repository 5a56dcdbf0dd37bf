/*
 * Repository over FavoritesLocalDataSourceApi that adds no logic of its own. Every method returns
 * the data source's Single or Completable unchanged. Threading and error behavior therefore come
 * from the injected implementation, for example FavoritesLocalDataSource subscribing on the io
 * scheduler.
 */
package app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.data

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.products.favorites.data.FavoriteProductEntity

import io.reactivex.Completable
import io.reactivex.Single

class FavoritesRepository(
    private val favoriteLocalDataSource: FavoritesLocalDataSourceApi,
) {

    fun getAll(): Single<List<FavoriteProductEntity>> =
        favoriteLocalDataSource.getAll()

    fun find(article: Int): Single<Optional<FavoriteProductEntity>> {
        return favoriteLocalDataSource.find(article)
    }

    fun delete(article: Int): Completable =
        favoriteLocalDataSource.delete(article)

    fun insert(vararg favoriteProduct: FavoriteProductEntity): Completable =
        favoriteLocalDataSource.insert(*favoriteProduct)

    fun clear(): Completable = favoriteLocalDataSource.clear()
}
