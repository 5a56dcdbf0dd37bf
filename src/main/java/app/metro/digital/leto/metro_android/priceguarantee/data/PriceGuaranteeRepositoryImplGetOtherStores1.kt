/*
 * Maps an OtherStoresResponse to PriceTagListData. The response supplies the header fields, and
 * each store becomes an OtherStore. The function-reference fields are set entirely by the caller.
 */
package app.metro.digital.leto.metro_android.priceguarantee.data

import domain.OtherStore
import domain.PriceTagListData
import dto.OtherStoresResponse
import mappers.PriceGuaranteeMapper
import utils.NumberUtils
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PriceGuaranteeRepositoryImplGetOtherStores1(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function1<OtherStoresResponse, PriceTagListData> {
    override fun invoke(otherStores: OtherStoresResponse): PriceTagListData {
        // the reference is bound to the mapper
        receiver as PriceGuaranteeMapper
        // A null title, description, name or address becomes "", and ids pass through
        // NumberUtils.orZero. For example, a store with a null address maps to
        // OtherStore(orZero(id), name, "").
        return PriceTagListData(
            NumberUtils.orZero(otherStores.id),
            otherStores.title ?: "",
            otherStores.description ?: "",
            otherStores.stores.map { OtherStore(NumberUtils.orZero(it.id), it.name ?: "", it.address ?: "") }
        )
    }
}
