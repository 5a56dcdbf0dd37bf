/*
 * Maps a PriceGuaranteeStatusResponse to PriceGuaranteeStatus by copying four flags. This
 * function-reference object takes all its fields from whoever builds it.
 */
package app.metro.digital.leto.metro_android.priceguarantee.data

import domain.PriceGuaranteeStatus
import dto.PriceGuaranteeStatusResponse
import mappers.PriceGuaranteeMapper
import utils.NumberUtils
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PriceGuaranteeRepositoryImplGetPriceGuaranteeStatus1(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function1<PriceGuaranteeStatusResponse, PriceGuaranteeStatus> {
    override fun invoke(priceGuaranteeStatusDto: PriceGuaranteeStatusResponse): PriceGuaranteeStatus {
        // the reference is bound to the mapper
        receiver as PriceGuaranteeMapper
        // Each nullable flag passes through NumberUtils.orFalse. The arguments are positional, in
        // the order isActive, isStaffActive, isStaffSendingAvailable, isSendingAvailable. The two
        // staff flags sit in the middle, so reordering them would silently swap meanings, since
        // every argument shares one type.
        return PriceGuaranteeStatus(
            NumberUtils.orFalse(priceGuaranteeStatusDto.isActive),
            NumberUtils.orFalse(priceGuaranteeStatusDto.isStaffActive),
            NumberUtils.orFalse(priceGuaranteeStatusDto.isStaffSendingAvailable),
            NumberUtils.orFalse(priceGuaranteeStatusDto.isSendingAvailable)
        )
    }
}
