package unnamed

/**
 * The basket may legitimately be absent, so the loaded value is wrapped in Optional.
 */
data class OnProductsCountChanged(
    val products:
        Resource2<Optional<BasketResponse>>
) : CategoryRecommendationsState
