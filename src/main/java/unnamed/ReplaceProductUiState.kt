/*
 * Product list state that starts loading, collapsed and expandable.
 */
package unnamed

data class ReplaceProductUiState(
    val products: Resource2<List<ProductUi>> = Resource2.Loading(),
    val canExpand: Boolean = true,
    val isExpanded: Boolean = false
)
