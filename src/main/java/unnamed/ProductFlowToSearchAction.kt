package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.search_suggestions.domain.model.SearchSource
import www.metro.com.R

/**
 * The product flow's step to the search screen, with the query it starts from and where the search
 * was opened; the keys are those that ProductsSearchSuggestionsFragmentArgs reads.
 */
data class ProductFlowToSearchAction(
    val query: String,
    val source: SearchSource,
) : NavDirections {
    override val actionId: Int = R.id.action_productFlowFragment_to_productsSearchSuggestionsFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("initialQuery", query)
            putSerializable("source", source)
        }
}
