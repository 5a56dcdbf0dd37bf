/*
 * Defines the closed set of actions the empty search result screen can trigger: show an error, go
 * back to or open search suggestions, or open a product, recipe or category. Being sealed, a
 * `when` over it must handle each case.
 */
package app.metro.digital.leto.metro_android.empty_search_result.presentation

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.RecipeData

sealed interface EmptySearchResultAction {

    data object ShowErrorMessage : EmptySearchResultAction

    /**
     * Equality depends only on the query, so two actions with the same text compare equal.
     */
    data class BackToOrOpenNewSearchSuggestions(
        val query: String,
    ) : EmptySearchResultAction

    // Carries no query: every instance is equal to every other one
    class OpenSearchSuggestions : EmptySearchResultAction {
        override fun equals(other: Any?): Boolean = this === other || other is OpenSearchSuggestions

        /**
         * A constant hash keeps hashing consistent with equals, since every instance is equal to
         * every other one.
         */
        override fun hashCode(): Int = 0

        override fun toString(): String = "OpenSearchSuggestions(query=)"
    }

    /**
     * The source travels with the product so the details screen can report where the product was
     * opened from.
     */
    data class OpenProductDetails(
        val product: ProductModel,
        val source: AnalyticsProductSource
    ) : EmptySearchResultAction

    data class OpenRecipe(val recipe: RecipeData) : EmptySearchResultAction

    data class OpenCategory(
        val listingType: ListingType.Category,
    ) : EmptySearchResultAction

}
