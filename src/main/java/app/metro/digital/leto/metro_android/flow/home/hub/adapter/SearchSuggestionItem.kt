/*
 * Lists the kinds of rows a search suggestion list can hold: a header, a group of suggestion
 * strings, a category, a show-more row and a group of products. The class is sealed, so a when
 * over these cases can be exhaustive.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.adapter

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import app.metro.digital.leto.metro_android.products.domain.model.Category
import app.metro.digital.leto.metro_android.products.domain.model.Product

sealed class SearchSuggestionItem {
    /**
     * actionId and actionText default to null, which gives a header with no action.
     */
    data class Title(
        @StringRes val title: Int,
        @IdRes val actionId: Int? = null,
        @StringRes val actionText: Int? = null
    ) : SearchSuggestionItem()

    data class Container(
        val suggestions: List<String>
    ) : SearchSuggestionItem()

    data class CategoryItem(
        val data: Category,
        val count: Int?
    ) : SearchSuggestionItem()

    data class ShowMore(
        val count: Int
    ) : SearchSuggestionItem()

    data class Products(
        val data: List<Product>
    ) : SearchSuggestionItem()
}
