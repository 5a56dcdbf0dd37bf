/*
 * Maps one page of the order history response into an OrdersPage. Each order goes through
 * OrderHistoryMapper.mapCancelOrder, the same mapping that a cancellation reply uses.
 */
package app.metro.digital.leto.metro_android.basket.data.datasource.remote

import orders.OrderHistoryMapper

import orderspage.OrdersPage

import orderhistory.OrderHistoryResponse

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OrderRemoteDataSourceGetHistoryOrders1(
	arity: Int,
	receiver: Any?,
	owner: Class<*>?,
	name: String?,
	signature: String?,
	flags: Int
) : FunctionReferenceImpl(
	arity,
	receiver,
	owner,
	name,
	signature,
	flags
),
	Function1<OrderHistoryResponse, OrdersPage> {
	override fun invoke(p1: OrderHistoryResponse): OrdersPage {
		val mapper = this.receiver as OrderHistoryMapper
		val orders = p1.orders.map { mapper.mapCancelOrder(it) }
		// totalCount is passed through unchanged, and the order list keeps the order and size of
		// the response.
		return OrdersPage(p1.totalCount, orders)
	}
}
