package unnamed

/**
 * Entity holding the promo string under the serialized name "promo".
 */
data class PromoParticipationEntity(
    @field:rr9("promo")
    val promo: String
)
