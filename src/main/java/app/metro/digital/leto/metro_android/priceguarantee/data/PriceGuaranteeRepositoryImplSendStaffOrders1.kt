/*
 * Maps a StaffOrdersResponse to RefundStatusResult. It uses the same fields as the ordinary order
 * reply plus the staff id. This function-reference object gets all its fields from the caller.
 */
package app.metro.digital.leto.metro_android.priceguarantee.data

import domain.RefundStatusResult
import dto.StaffOrdersResponse
import mappers.PriceGuaranteeMapper
import utils.NumberUtils
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PriceGuaranteeRepositoryImplSendStaffOrders1(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function1<StaffOrdersResponse, RefundStatusResult> {
    override fun invoke(staffOrderResponseDto: StaffOrdersResponse): RefundStatusResult {
        // the reference is bound to the mapper
        receiver as PriceGuaranteeMapper
        // The first seven arguments follow the same order as RefundStatus: title, message, id,
        // statusCode, date, comment, url. staffId is added last and passes through
        // NumberUtils.orZero. Null strings such as url become "".
        return RefundStatusResult(
            staffOrderResponseDto.title ?: "",
            staffOrderResponseDto.message ?: "",
            NumberUtils.orZero(staffOrderResponseDto.id),
            NumberUtils.orZero(staffOrderResponseDto.statusCode),
            staffOrderResponseDto.date ?: "",
            staffOrderResponseDto.comment ?: "",
            staffOrderResponseDto.url ?: "",
            NumberUtils.orZero(staffOrderResponseDto.staffId)
        )
    }
}
