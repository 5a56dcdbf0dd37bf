/*
 * Forwards an order draft update to the remote order data source and returns its
 * Single<OrderDraft> as is, with no caching or mapping, so PromocodeInteractor receives exactly
 * what the data source emits.
 */
package app.metro.digital.leto.metro_android.basket.presentation.payment.promocode

import app.metro.digital.leto.metro_android.basket.data.datasource.remote.OrderRemoteDataSourceApi
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.CreateOrderDraftRequest
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import io.reactivex.Single

class PromocodeRepository(
    private val orderRemoteDataSource: OrderRemoteDataSourceApi
) {

    fun updateOrderDraft(request: CreateOrderDraftRequest): Single<OrderDraft> =
        orderRemoteDataSource.updateOrderDraft(request)
}
