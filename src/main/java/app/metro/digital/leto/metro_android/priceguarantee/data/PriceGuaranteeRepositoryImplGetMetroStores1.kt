/*
 * Maps a MetroStoresResponse to PhotoListData. The response's id, title and description form the
 * header, and each store becomes a MetroStore. All constructor values of this function-reference
 * object come from the caller.
 */
package app.metro.digital.leto.metro_android.priceguarantee.data

import domain.MetroStore
import domain.PhotoListData
import dto.MetroStoresResponse
import mappers.PriceGuaranteeMapper
import utils.NumberUtils
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PriceGuaranteeRepositoryImplGetMetroStores1(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function1<MetroStoresResponse, PhotoListData> {
    override fun invoke(metroStoresDto: MetroStoresResponse): PhotoListData {
        // the reference is bound to the mapper
        receiver as PriceGuaranteeMapper
        // Text fields fall back to "" when null, and numbers go through NumberUtils.orZero. The
        // store list keeps its order, and an empty list stays empty.
        return PhotoListData(
            NumberUtils.orZero(metroStoresDto.id),
            metroStoresDto.title ?: "",
            metroStoresDto.description ?: "",
            metroStoresDto.stores.map {
                // The arguments are positional in the order id, cityId, name, address. Swapping
                // the two numeric arguments would still compile.
                MetroStore(
                    NumberUtils.orZero(it.id),
                    NumberUtils.orZero(it.cityId),
                    it.name ?: "",
                    it.address ?: ""
                )
            }
        )
    }
}
