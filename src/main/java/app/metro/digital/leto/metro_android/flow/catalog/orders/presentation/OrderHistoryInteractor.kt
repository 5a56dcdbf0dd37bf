/*
 * Serves order-history data to the presentation layer by building page queries and handing them to
 * OrderHistoryRepository. fetchCurrentOrder asks for the first page filtered to created, accepted
 * and completed orders, takes its first entry and loads that order's details.
 * fetchOrderHistoryCount reads only the total of active orders, under a ten-second timeout.
 * fetchOrderProductsImage first gets the family shop id from UserInteractor, then asks the
 * repository for images of the order's product articles.
 */
package app.metro.digital.leto.metro_android.flow.catalog.orders.presentation

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceFulfillmentOrder
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.history.OrderProductsImagesDto
import app.metro.digital.leto.metro_android.basket.data.repository.OrderHistoryRepository
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderStart
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.rx.flatMapOptional
import app.metro.digital.leto.metro_android.flow.catalog.orders.data.model.OrderStatusQuery
import app.metro.digital.leto.metro_android.flow.catalog.orders.data.model.OrdersHistoryQuery
import app.metro.digital.leto.metro_android.flow.catalog.orders.domain.entity.OrderHistory
import app.metro.digital.leto.metro_android.flow.catalog.orders.domain.entity.OrdersHistory
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.order.OrderHistoryFactory
import app.metro.digital.leto.metro_android.products.pagination.FieldsFactory
import app.metro.digital.leto.metro_android.user.domain.UserInteractor

import io.reactivex.Flowable
import io.reactivex.Single

import java.util.concurrent.TimeUnit

class OrderHistoryInteractor(
    private val orderHistoryRepository: OrderHistoryRepository,
    private val userInteractor: UserInteractor
) {

    /**
     * Emits the details of the first order that matches getStatusForLastOrder, wrapped in
     * Optional. The lookup runs in two requests: first a history page, then a details request
     * keyed by that order's id.
     */
    fun fetchCurrentOrder(): Flowable<Optional<OrderStart>> =
        fetchOrdersHistory(
            OrdersHistoryQuery.createInitial(
                getStatusForLastOrder()
            )
        )
            .toFlowable()
            .map {
                // Both an absent response and a page with no orders end up as None here. For
                // example, an empty orders list gives firstOrNull() == null, which becomes None.
                val order = it.toNullable()?.orders.orEmpty().firstOrNull().toOptional()
                // Only the id of the first order is carried forward, because the details request
                // needs nothing else.
                when (order) {
                    is Some -> order.value.orderId.toOptional()
                    None -> None
                }
            }
            .flatMapOptional { orderId ->
                orderHistoryRepository.getDetailsOrder(orderId).toFlowable()
            }


    fun getDetailsOrder(order: OrderHistory): Single<OrderStart> =
        orderHistoryRepository.getDetailsOrder(order.orderId)

    /**
     * Counts the orders whose status is in OrderStatusQuery.activeOrderStatuses, using the
     * server's total rather than the page size. An absent response counts as 0. If no answer
     * arrives within TIMEOUT_ORDER_COUNT seconds, the Single fails with a timeout error instead of
     * emitting.
     */
    fun fetchOrderHistoryCount(): Single<Int> =
        orderHistoryRepository.fetchOrderHistory(
            OrdersHistoryQuery.createInitial(
                OrderStatusQuery.activeOrderStatuses
            )
        )
            .map { it.toNullable()?.total.orZero() }
            .timeout(TIMEOUT_ORDER_COUNT, TimeUnit.SECONDS)

    /**
     * First page of 20 orders with no status filter.
     */
    fun fetchOrdersHistory(): Single<Optional<OrdersHistory>> =
        fetchOrdersHistory(OrdersHistoryQuery.createInitial())

    fun fetchOrdersHistory(query: OrdersHistoryQuery): Single<Optional<OrdersHistory>> =
        orderHistoryRepository.fetchOrderHistory(query)

    /**
     * Status filter used by fetchCurrentOrder to choose which order counts as the current one.
     */
    private fun getStatusForLastOrder() = listOf(
        OrderStatusQuery.Created,
        OrderStatusQuery.Accepted,
        OrderStatusQuery.Completed
    )

    /**
     * The article list is computed once, before the shop id is known. Its size is passed to the
     * repository together with the field filters built from the same articles.
     */
    fun fetchOrderProductsImage(marketplaceFulfillmentOrder: MarketplaceFulfillmentOrder): Flowable<List<OrderProductsImagesDto>> =
        OrderHistoryFactory
            .getOrderProductsArticles(marketplaceFulfillmentOrder)
            .let { orderProductsArticles ->
                val shopId = userInteractor.getFamilyShopIdSingle().toFlowable()
                // Built outside flatMap, so every emitted shop id reuses the same filter rather
                // than rebuilding it.
                val fieldFilters = FieldsFactory.createArticles(orderProductsArticles)
                // The image request waits for the shop id and is sent with it as storeId. Because
                // the id comes from a Single, at most one request is made.
                shopId.flatMap { storeId ->
                    orderHistoryRepository.fetchOrderProductsImage(
                        storeId,
                        orderProductsArticles.size,
                        fieldFilters
                    )
                }
            }

    private companion object {
        /**
         * In seconds, as applied through TimeUnit.SECONDS in fetchOrderHistoryCount.
         */
        const val TIMEOUT_ORDER_COUNT = 10L
    }

}
