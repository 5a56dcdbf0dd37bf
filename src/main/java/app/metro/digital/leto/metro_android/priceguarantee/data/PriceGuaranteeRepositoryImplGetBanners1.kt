/*
 * Maps a BannersResponse to a list of Banner. It is a function-reference object whose arity, bound
 * receiver, owner, name, signature and flags are all supplied by whoever constructs it.
 */
package app.metro.digital.leto.metro_android.priceguarantee.data

import domain.Banner
import dto.BannersResponse
import mappers.PriceGuaranteeMapper
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PriceGuaranteeRepositoryImplGetBanners1(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function1<BannersResponse, List<Banner>> {
    override fun invoke(bannersDto: BannersResponse): List<Banner> {
        // the reference is bound to the mapper
        receiver as PriceGuaranteeMapper
        // Order is kept and an empty list yields an empty list. A banner whose imageUrl is null
        // becomes Banner("").
        return bannersDto.banners.map { Banner(it.imageUrl ?: "") }
    }
}
