/*
 * Maps an OrdersResponse, the reply to a sent order, to a RefundStatus. The function-reference
 * fields of this object all come from its creator.
 */
package app.metro.digital.leto.metro_android.priceguarantee.data

import domain.RefundStatus
import dto.OrdersResponse
import mappers.PriceGuaranteeMapper
import utils.NumberUtils
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PriceGuaranteeRepositoryImplSendOrders1(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function1<OrdersResponse, RefundStatus> {
    override fun invoke(orderResponseDto: OrdersResponse): RefundStatus {
        // the reference is bound to the mapper
        receiver as PriceGuaranteeMapper
        // The arguments are positional: title, message, id, statusCode, date, comment, url. Null
        // strings become "" and the two numbers go through NumberUtils.orZero. For example, a null
        // date gives "" in the fifth slot.
        return RefundStatus(
            orderResponseDto.title ?: "",
            orderResponseDto.message ?: "",
            NumberUtils.orZero(orderResponseDto.id),
            NumberUtils.orZero(orderResponseDto.statusCode),
            orderResponseDto.date ?: "",
            orderResponseDto.comment ?: "",
            orderResponseDto.url ?: ""
        )
    }
}
