/*
 * Contract for local shop storage: the cached shop list as RxJava streams, plus the saved favorite
 * shop settings.
 */
package app.metro.digital.leto.metro_android.shop.data.datasource.local

import app.metro.digital.leto.metro_android.models.shop.CoordinatesShopModel
import app.metro.digital.leto.metro_android.models.shop.ShopModel

import io.reactivex.Completable
import io.reactivex.Flowable

interface ShopLocalDataSourceApi {

    fun getShops(): Flowable<List<ShopModel>>

    fun clearShops(): Completable

    /**
     * Returns a stream that emits the given list once the shops have been stored.
     */
    fun addShops(shopModels: List<ShopModel>): Flowable<List<ShopModel>>

    fun setFavoriteShop(name: String, familyShopId: Int?, instamartShopId: Int?, coordinatesShopModel: CoordinatesShopModel?, pickUpSupport: Boolean): Completable

    fun updateShopData(): Completable

}
