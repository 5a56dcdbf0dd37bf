/*
 * Navigation directions from the products listing to search suggestions, packing the initial query
 * and search source into a Bundle. The arguments getter builds a new Bundle on every read and
 * always writes isStackClearing as false. It picks Parcelable or Serializable storage for the
 * source by checking the SearchSource class at run time.
 */
package unnamed

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable

import app.metro.digital.leto.metro_android.search_suggestions.domain.model.SearchSource

import java.io.Serializable

import www.metro.com.R

internal class ProductsSearchSuggestionsAction(
    val initialQuery: String,
    val source: SearchSource
) : NavDirections {

    override val actionId: Int get() = R.id.action_productsListingFragment_to_productsSearchSuggestionsFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("initialQuery", this.initialQuery)
        result.putBoolean("isStackClearing", false)
        // Parcelable is checked first, so a type implementing both is stored as Parcelable, and a
        // type implementing neither makes this getter throw.
        if (Parcelable::class.java.isAssignableFrom(SearchSource::class.java)) {
            result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchSource::class.java)) {
            result.putSerializable("source", this.source as Serializable)
        } else {
            throw UnsupportedOperationException(SearchSource::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProductsSearchSuggestionsAction) {
            return false
        }

        // Equality ignores isStackClearing because it is the constant false for every instance.
        if (source != other.source) return false
        if (initialQuery != other.initialQuery) return false

        return true
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + initialQuery.hashCode()
        // Folding in the constant false shifts every hash by the same amount, so equal instances
        // still hash equally.
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String =
        "ActionProductsListingFragmentToProductsSearchSuggestionsFragment(source=$source, " +
                "initialQuery=$initialQuery, " +
                "isStackClearing=false)"
}
