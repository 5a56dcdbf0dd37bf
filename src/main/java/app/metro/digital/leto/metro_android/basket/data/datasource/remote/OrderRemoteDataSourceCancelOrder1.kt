/*
 * Wraps OrderHistoryMapper.mapCancelOrder as a Function1 so that it can be passed as a mapping
 * step. The bound receiver must be an OrderHistoryMapper, or the cast in invoke throws
 * ClassCastException.
 */
package app.metro.digital.leto.metro_android.basket.data.datasource.remote

import orderhistory.OrderCancelResponse

import orders.OrderHistoryMapper

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OrderRemoteDataSourceCancelOrder1(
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
	Function1<OrderCancelResponse, Any?> {
	override fun invoke(p1: OrderCancelResponse): Any? = (this.receiver as OrderHistoryMapper).mapCancelOrder(p1)
}
