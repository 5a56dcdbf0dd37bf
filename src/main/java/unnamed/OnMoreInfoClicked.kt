package unnamed

/**
 * The "more info" link of the listing's 2-in-1 labels was tapped.
 */
data object OnMoreInfoClicked : CategoryRecommendationsState
