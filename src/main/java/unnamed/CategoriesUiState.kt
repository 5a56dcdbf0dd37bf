/*
 * Holds the category screen's banners, top-up flag and menu model, each with an empty default.
 */
package unnamed

data class CategoriesUiState(
    val retailRocketBannerItems: List<Any> = emptyList(),
    val isOrderTopUp: Boolean = false,
    val categoryMenuUiModel: CategoryMenuUiModel = CategoryMenuUiModel()
)
