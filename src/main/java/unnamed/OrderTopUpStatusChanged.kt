/*
 * Event carrying a new top-up active flag wrapped in Resource2.
 */
package unnamed

data class OrderTopUpStatusChanged(val isActive: Resource2<Boolean>) :
            CategoryRecommendationsState
