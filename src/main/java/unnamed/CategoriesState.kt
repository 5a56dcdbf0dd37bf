/*
 * Immutable state for a categories screen, whose banner resource starts as Loading and whose menu
 * item list starts empty.
 */
package unnamed

data class CategoriesState(
    val address: AddressState? = null,
    val retailRocketPlacementResource: Resource<AdsBanners> = Resource.Loading(),
    val isOrderTopUp: Boolean = false,
    val categoryMenuItems: List<CategoryMenuItem> = emptyList()
)
