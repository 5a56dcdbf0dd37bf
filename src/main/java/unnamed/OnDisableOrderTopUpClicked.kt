package unnamed

/**
 * The listing's order top-up banner was closed.
 */
data object OnDisableOrderTopUpClicked : CategoryRecommendationsState
