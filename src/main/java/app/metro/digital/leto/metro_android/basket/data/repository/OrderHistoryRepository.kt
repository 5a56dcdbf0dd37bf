/*
 * Gives access to order history, order details, order cancellation and product images through the
 * remote order data source. Only history loading checks authorization first: an unauthorized user
 * gets None with no remote call, while an authorized user gets the result wrapped in Some. The
 * other methods delegate directly and set no scheduler, so the caller decides where they run.
 */
package app.metro.digital.leto.metro_android.basket.data.repository

import app.metro.digital.leto.metro_android.SearchProductImagesQuery
import app.metro.digital.leto.metro_android.authorization.AuthorizationRepository
import app.metro.digital.leto.metro_android.basket.data.datasource.remote.OrderRemoteDataSourceApi
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.history.CancelReason
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.history.OrderProductsImagesDto
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderStart
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.flow.catalog.orders.data.model.OrdersHistoryQuery
import app.metro.digital.leto.metro_android.flow.catalog.orders.domain.entity.OrderHistory
import app.metro.digital.leto.metro_android.flow.catalog.orders.domain.entity.OrdersHistory
import app.metro.digital.leto.metro_android.type.FieldFilter

import com.apollographql.apollo.api.Input

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

class OrderHistoryRepository(
    private val schedulers: Schedulers,
    private val orderRemoteDataSource: OrderRemoteDataSourceApi,
    private val authorizationRepository: AuthorizationRepository
) {

    /**
     * subscribeOn(schedulers.io) applies to the whole chain, so both the authorization check and
     * the history request run on the IO scheduler.
     */
    fun fetchOrderHistory(query: OrdersHistoryQuery): Single<Optional<OrdersHistory>> {
        return authorizationRepository.isAuthorized()
            .flatMap {
                fetchOrderHistory(it, query)
            }.subscribeOn(schedulers.io)
    }

    fun getDetailsOrder(orderId: String): Single<OrderStart> =
        orderRemoteDataSource.getDetailsOrder(orderId)

    fun cancelOrder(orderId: String, cancelReason: CancelReason): Maybe<OrderHistory> =
        orderRemoteDataSource.cancelOrder(orderId, cancelReason)

    /**
     * With isAuthorized false the Single completes at once with None and getHistoryOrders is never
     * called.
     */
    private fun fetchOrderHistory(isAuthorized: Boolean, query: OrdersHistoryQuery): Single<Optional<OrdersHistory>> {
        return if (isAuthorized) {
            orderRemoteDataSource.getHistoryOrders(query).map { it.toOptional() }
        } else {
            Single.just(None)
        }
    }

    /**
     * Input.fromNullable marks the filter variable as defined even when fieldFilters is null, so
     * the query sends an explicit null rather than omitting the variable.
     */
    fun fetchOrderProductsImage(
        storeId: Int,
        size: Int,
        fieldFilters: List<FieldFilter>?
    ): Flowable<List<OrderProductsImagesDto>> =
        orderRemoteDataSource.fetchOrderProductsImage(
            SearchProductImagesQuery(storeId, size, Input.fromNullable(fieldFilters)))
}
