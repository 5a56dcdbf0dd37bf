package unnamed

/**
 * The bring-a-friend promo setting, as mobile_service's GetBringAFriendState builds it
 * (description before title) and the profile's UI converter reads it (isEligibility).
 */
data class PromoEligibility(
    val description: String,
    val title: String,
    val isEligibility: Boolean,
)
