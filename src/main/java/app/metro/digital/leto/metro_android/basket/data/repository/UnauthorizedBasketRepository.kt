/*
 * Adds a progress-bar fetch to BasketRepository for baskets tied to shipping info. It loads the
 * basket through the inherited fetchBasket and then sends the basket string and token in a
 * ProgressBarQuery. The two calls run in sequence, so a failed basket fetch ends the Single with
 * that error and no progress-bar request is sent.
 */
package app.metro.digital.leto.metro_android.basket.data.repository

import app.metro.digital.leto.metro_android.basket.data.datasource.local.BasketLocalDataSourceApi
import app.metro.digital.leto.metro_android.basket.data.datasource.remote.BasketRemoteDataSourceApi
import app.metro.digital.leto.metro_android.basket.data.datasource.remote.OrderRemoteDataSourceApi
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.progressbar.ProgressBarQuery
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.ProgressBar
import app.metro.digital.leto.metro_android.user.data.model.ShippingInfo

import io.reactivex.Single

class UnauthorizedBasketRepository(
    localDataSource: BasketLocalDataSourceApi,
    remoteDataSource: BasketRemoteDataSourceApi,
    private val orderRemoteDataSource: OrderRemoteDataSourceApi
) : BasketRepository(localDataSource, remoteDataSource) {

    fun fetchProgressBar(shippingInfo: ShippingInfo): Single<ProgressBar> =
        fetchBasket(shippingInfo).flatMap {
            orderRemoteDataSource.fetchProgressBar(
                ProgressBarQuery(it.basketString, it.basketStringToken)
            )
        }

}
