/*
 * Declares the remote shop operations as Flowable streams, so callers can depend on this contract
 * instead of ShopRemoteDataSource.
 */
package app.metro.digital.leto.metro_android.shop.data.datasource.remote

import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.shop.data.model.nearestshop.ShopDto

import io.reactivex.Flowable

interface ShopRemoteDataSourceApi {
    fun fetchShops(): Flowable<List<ShopModel>>
    fun fetchNearestShop(): Flowable<ShopDto>
}
