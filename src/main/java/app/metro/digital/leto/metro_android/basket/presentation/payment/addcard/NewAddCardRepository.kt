/*
 * Routes order-draft and order-start calls to the order remote data source and the two
 * card-authorization calls to the payment remote data source. Each method forwards its request and
 * returns that source's Single unchanged.
 */
package app.metro.digital.leto.metro_android.basket.presentation.payment.addcard

import app.metro.digital.leto.metro_android.basket.data.datasource.remote.OrderRemoteDataSourceApi
import app.metro.digital.leto.metro_android.basket.data.datasource.remote.PaymentRemoteDataSourceApi
import app.metro.digital.leto.metro_android.basket.data.model.family.payment.BeginAuthorizeRequest
import app.metro.digital.leto.metro_android.basket.data.model.family.payment.BeginAuthorizeResponse
import app.metro.digital.leto.metro_android.basket.data.model.family.payment.FinishAuthorizeRequest
import app.metro.digital.leto.metro_android.basket.data.model.family.payment.FinishAuthorizeResponse
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.CreateOrderDraftRequest
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderStart
import io.reactivex.Single

/**
 * Keeps no cache or state; every call reaches its remote source.
 */
class NewAddCardRepository(
    private val paymentRemoteDataSource: PaymentRemoteDataSourceApi,
    private val orderRemoteDataSource: OrderRemoteDataSourceApi
) {
    fun updateOrderDraft(request: CreateOrderDraftRequest): Single<OrderDraft> =
        orderRemoteDataSource.updateOrderDraft(request)

    /**
     * The payment calls differ in name only from the interactor's beginAuthorize and
     * finishAuthorize that call them.
     */
    fun beginAuthorization(request: BeginAuthorizeRequest): Single<BeginAuthorizeResponse> =
        paymentRemoteDataSource.beginAuthorization(request)

    fun finishAuthorization(request: FinishAuthorizeRequest): Single<FinishAuthorizeResponse> =
        paymentRemoteDataSource.finishAuthorization(request)

    /**
     * Takes no request; the order source's orderStart call needs no input from this layer, and the
     * interactor's startOrder maps to it.
     */
    fun startOrder(): Single<OrderStart> = orderRemoteDataSource.orderStart()

}
