/*
 * Maps a CitiesResponse to RefundRequestData. The id, title and description become the header, and
 * each city becomes a City. Every argument of this function-reference object comes from its
 * creator.
 */
package app.metro.digital.leto.metro_android.priceguarantee.data

import domain.City
import domain.RefundRequestData
import dto.CitiesResponse
import mappers.PriceGuaranteeMapper
import utils.NumberUtils
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PriceGuaranteeRepositoryImplGetCities1(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function1<CitiesResponse, RefundRequestData> {
    override fun invoke(citiesDto: CitiesResponse): RefundRequestData {
        // the reference is bound to the mapper
        receiver as PriceGuaranteeMapper
        // A null title or description becomes "". Numeric ids go through NumberUtils.orZero.
        // Cities keep their order, so a city with a null name maps to City(orZero(id), "").
        return RefundRequestData(
            NumberUtils.orZero(citiesDto.id),
            citiesDto.title ?: "",
            citiesDto.description ?: "",
            citiesDto.cities.map { City(NumberUtils.orZero(it.id), it.name ?: "") }
        )
    }
}
