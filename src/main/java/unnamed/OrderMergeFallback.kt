package unnamed

import app.metro.digital.leto.metro_android.core.graphql.exception.GraphQLException
import app.metro.digital.leto.metro_android.ordertopup.data.datasource.OrderTopUpDataSource
import app.metro.digital.leto.metro_android.ordertopup.domain.model.OrderMergeResult
import io.reactivex.functions.Function
import java.io.IOException

/**
 * The merge's answer when its request fails without a merge answer: the order and products it was
 * for, with a network error (no connection), a server error (an error answer) or an unknown one.
 */
class OrderMergeFallback(
    val dataSource: OrderTopUpDataSource,
    val storeId: String,
    val orderId: String,
    val products: List<OrderItem>,
) : Function<Throwable, OrderMergeResult> {
    override fun apply(error: Throwable): OrderMergeResult = OrderMergeResult.Failed(storeId, orderId, products, when (error) {
        is IOException -> OrderMergeResult.Failed.Error.Network
        is GraphQLException -> OrderMergeResult.Failed.Error.Server
        else -> OrderMergeResult.Failed.Error.Unknown
    })
}
