/*
 * Declares the display calls that the empty search result presenter makes on its screen. Each
 * method takes ready-made data, and the interface holds no state and requires no call order of its
 * own.
 */
package unnamed

import android.net.Uri
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.RecipeData

/** What EmptySearchResultPresenterTea asks of the empty search result screen. */
interface EmptySearchResultView {
    fun showSearchSuggestions(query: String)
    fun showImage(imageUri: Uri)
    fun showListingType(listingType: ListingType)
    fun showRecipe(data: RecipeData)
    fun showProductState(state: EmptySearchResultUiState)
    fun showProduct(model: ProductModel, source: AnalyticsProductSource)
}
