/*
 * Lists the navigation targets the subcategories screen can request, as a sealed interface so a
 * handler's when must cover each destination. Five cases carry the data their destination needs,
 * while the two data objects carry none.
 */
package app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea

import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo
import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType
import app.metro.digital.leto.metro_android.catalog.subcategories.domain.SubCategory
import app.metro.digital.leto.metro_android.products.domain.model.Category
import app.metro.digital.leto.metro_android.search_suggestions.domain.model.SearchSource
import unnamed.ExternalRoute

sealed interface SubCategoriesNavigation {

    /**
     * This case takes a SubCategory, while OpenCategory below takes a products-domain Category;
     * both pair it with a CategoryType.
     */
    data class OpenSubCategory(
        val category: SubCategory,
        val type: CategoryType
    ) : SubCategoriesNavigation

    data class OpenCategory(
        val category: Category,
        val type: CategoryType
    ) : SubCategoriesNavigation


    data class OpenSearch(val searchSource: SearchSource) : SubCategoriesNavigation
    data object OpenBarcodeSearchClicked : SubCategoriesNavigation
    data object NavigateBack : SubCategoriesNavigation
    data class OpenBannerDestination(val destination: ExternalRoute.ServiceRoute) : SubCategoriesNavigation
    data class ShowRknInfo(val rknInfo: RknInfo) : SubCategoriesNavigation
}
