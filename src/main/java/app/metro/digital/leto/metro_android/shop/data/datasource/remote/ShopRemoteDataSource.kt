/*
 * Turns the remote shop calls of OpvApi into Flowable streams for the shop data layer. It
 * implements ShopRemoteDataSourceApi. Each method wraps exactly one OpvApi request.
 */
package app.metro.digital.leto.metro_android.shop.data.datasource.remote

import app.metro.digital.leto.metro_android.basket.data.api.OpvApi
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.shop.data.model.nearestshop.ShopDto

import io.reactivex.Flowable

class ShopRemoteDataSource(private val opvApi: OpvApi) : ShopRemoteDataSourceApi {

    override fun fetchShops(): Flowable<List<ShopModel>> =
        opvApi.fetchShops()
            .map { response ->
                response.data ?: emptyList()
            }
            .toFlowable()


    /**
     * The nearest-shop response is passed through unwrapped, so callers must check success, data
     * and errors themselves.
     */
    override fun fetchNearestShop(): Flowable<ShopDto> =
        opvApi.fetchNearestShop()
            .toFlowable()
}
