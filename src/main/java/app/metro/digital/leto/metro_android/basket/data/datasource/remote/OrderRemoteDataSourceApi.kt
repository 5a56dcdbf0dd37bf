/*
 * Declares the order data source contract: the draft lifecycle (fetch, create, update, delete),
 * order start, paged history, order details, cancellation, product images for orders and the
 * progress bar. Results are RxJava sources whose types show which calls may yield nothing.
 */
package app.metro.digital.leto.metro_android.basket.data.datasource.remote

import app.metro.digital.leto.metro_android.SearchProductImagesQuery
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.history.CancelReason
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.history.OrderProductsImagesDto
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.CreateOrderDraftRequest
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceErrors
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.progressbar.ProgressBarQuery
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderStart
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.ProgressBar
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.flow.catalog.orders.data.model.OrdersHistoryQuery
import app.metro.digital.leto.metro_android.flow.catalog.orders.domain.entity.OrderHistory
import app.metro.digital.leto.metro_android.flow.catalog.orders.domain.entity.OrdersHistory

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

interface OrderRemoteDataSourceApi {

    /**
     * The Optional lets a missing draft come back as a value rather than an error.
     */
    fun fetchOrderDraft(): Single<Optional<OrderDraft>>

    fun createOrderDraft(
        request: CreateOrderDraftRequest
    ): Single<OrderDraft>

    /**
     * Takes the same request type as createOrderDraft, so one built request can serve either call.
     */
    fun updateOrderDraft(
        request: CreateOrderDraftRequest
    ): Single<OrderDraft>

    /**
     * The result is an Optional of MarketplaceErrors, so a delete can finish without any error
     * payload.
     */
    fun deleteOrderDraft(): Single<Optional<MarketplaceErrors>>

    fun orderStart(): Single<OrderStart>

    fun getHistoryOrders(
        query: OrdersHistoryQuery
    ): Single<OrdersHistory>

    fun getDetailsOrder(orderId: String): Single<OrderStart>

    /**
     * A Maybe may complete without emitting an OrderHistory.
     */
    fun cancelOrder(
        orderId: String,
        cancelReason: CancelReason
    ): Maybe<OrderHistory>

    /**
     * A Flowable, so the image list may arrive more than once.
     */
    fun fetchOrderProductsImage(query: SearchProductImagesQuery): Flowable<List<OrderProductsImagesDto>>

    fun fetchProgressBar(
        query: ProgressBarQuery
    ): Single<ProgressBar>
}
