package app.metro.digital.leto.metro_android.priceguarantee.domain.model

/**
 * A city of the price-guarantee request form, as PriceGuaranteeMapper builds it from CityDto.
 */
data class City(
    val id: Int,
    val name: String
)
