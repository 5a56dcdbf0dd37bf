package unnamed

/**
 * The products listing's filter panel was opened or closed.
 */
data object ToggleFilterEvent : CategoryRecommendationsState
