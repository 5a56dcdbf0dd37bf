package unnamed

/**
 * The products listing's back button was tapped.
 */
data object OnBackClicked : CategoryRecommendationsState
