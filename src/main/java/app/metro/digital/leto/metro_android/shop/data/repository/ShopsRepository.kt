/*
 * Supplies shop lists from the local store, going to the remote source only when the cache is
 * empty or a refresh is forced. A remote fetch clears the local store and refills it with the
 * fetched shops. The nearest shop always comes from the remote source and is mapped to the domain
 * model. Favourite, clear and update calls go straight to the local source.
 */
package app.metro.digital.leto.metro_android.shop.data.repository

import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.rx.unwrapOptional
import app.metro.digital.leto.metro_android.models.shop.CoordinatesShopModel
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.shop.data.datasource.local.ShopLocalDataSourceApi
import app.metro.digital.leto.metro_android.shop.data.datasource.remote.ShopRemoteDataSourceApi
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

class ShopsRepository(
    private val localDataSource: ShopLocalDataSourceApi,
    private val remoteDataSource: ShopRemoteDataSourceApi,
) {

    /**
     * Through switchMap, a new emission from the local store cancels any remote fetch still
     * running for the previous one.
     */
    fun fetchShops(forceInvalidate: Boolean = false): Flowable<List<ShopModel>> {
        return localDataSource
            .getShops()
            .switchMap { selectShopsDataSource(it, forceInvalidate) }
    }

    fun setFavoriteShop(
        name: String,
        familyShopId: Int?,
        instamartShopId: Int?,
        coordinatesShopModel: CoordinatesShopModel?,
        pickUpSupport: Boolean
    ): Completable {

        return localDataSource.setFavoriteShop(
            name,
            familyShopId,
            instamartShopId,
            coordinatesShopModel,
            pickUpSupport
        )
    }

    /**
     * Subscribes on the io scheduler, so the remote call does not run on the caller's thread. The
     * response's data passes through toOptional and unwrapOptional before being mapped to the
     * domain ShopModel, which is a different type from the imported one.
     */
    fun fetchNearestShop(): Flowable<app.metro.digital.leto.metro_android.shop.domain.model.ShopModel> {
        return remoteDataSource
            .fetchNearestShop()
            .subscribeOn(Schedulers.io())
            .map { it.data.toOptional() }
            .unwrapOptional()
            .map { ShopModelMapper.createShopModel(it) }
    }

    /**
     * Emits true when the nearest shop's name is null or empty. A failed lookup also yields true,
     * so errors never reach subscribers.
     */
    fun checkVisibleDistance(): Flowable<Boolean> {
        return fetchNearestShop()
            .map { it.name.isNullOrEmpty() }
            .onErrorResumeNext(Flowable.just(true))
    }

    // Cached shops are used unless there are none or a refresh is forced.
    private fun selectShopsDataSource(
        shops: List<ShopModel>,
        forceInvalidate: Boolean
    ): Flowable<List<ShopModel>> {
        return if (shops.isEmpty() || forceInvalidate) {
            fetchAndSaveShops()
        } else {
            Flowable.just(shops)
        }
    }

    /**
     * Clearing completes before addShops is subscribed, so old shops are removed first. If
     * clearing fails, the error propagates and nothing is added. A newer remote emission cancels
     * an unfinished save.
     */
    private fun fetchAndSaveShops(): Flowable<List<ShopModel>> {
        return remoteDataSource
            .fetchShops()
            .switchMap { fetchedShops ->
                localDataSource
                    .clearShops()
                    .andThen(localDataSource.addShops(fetchedShops))
            }
    }

    fun clearShops(): Completable {
        return localDataSource.clearShops()
    }

    fun updateShopData(): Completable {
        return localDataSource.updateShopData()
    }
}
