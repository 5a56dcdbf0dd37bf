/*
 * Helpers that prepare analytics values for search, shopping-list and product screens: event
 * bundles, truncated text, one chosen attribute value and a category ancestor chain. Each helper
 * is a static companion function that works only on its arguments. An instance just copies a title
 * from a TitleSource when it is built.
 */
package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.events.ecom.ShowScreenAnalyticsEvent
import app.metro.digital.leto.metro_android.product_details.domain.model.Attribute
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductCategory

@Sensitive
public class ProductAnalyticsHelper(titleSource: TitleSource) {
    public val title: String = titleSource.title

    companion object {
        @JvmStatic
        public fun buildSearchBundle(
            resultCount: Int?,
            searchTerm: String,
        ): Bundle {
            // A count of 0 sets search_is_null to "1"; any other count, for example 5, gives "0".
            val isNull: Boolean = resultCount.orZero() == 0

            return bundleOf(
                "screen_type_current" to "Search",
                "search_term" to searchTerm,
                "search_is_null" to (if (isNull) 1 else 0).toString(),
                "SCREEN_TYPE" to ShowScreenAnalyticsEvent.Type.Search
            )
        }

        @JvmStatic
        public fun buildShoppingListBundle(
            screenType: String,
            isContextDisabled: Boolean,
        ): Bundle {
            return bundleOf(
                "screen_type_current" to screenType,
                "event_context" to (if (!isContextDisabled) 1 else 0).toString(),
                "SCREEN_TYPE" to ShowScreenAnalyticsEvent.Type.ShoppingList
            )
        }

        @JvmStatic
        public fun truncateOrEmpty(
            text: String?,
        ): String {
            // A null text becomes an empty string; otherwise it is passed to truncate with a limit
            // of 100.
            return text?.let { truncate(100, it) } ?: ""
        }

        @JvmStatic
        public fun getFirstAttributeValue(
            attributes: List<Attribute>,
        ): String {
            // Expands each attribute into single-value attributes and returns the value of the
            // first one whose id equals the fixed id, or an empty string if none matches.
            return attributes.flatMap { attribute -> attribute.toSingleValueAttributes() }.firstOrNull { singleValueAttribute -> singleValueAttribute.id == 1710012482 }?.value ?: ""
        }

        @JvmStatic
        public fun buildCategoryPath(
            category: ProductCategory,
            categories: List<ProductCategory>,
        ): ArrayList<ProductCategory?> {
            // Each level is found by matching the previous level's parentId against ids in the
            // flat list, climbing at most four levels above the category.
            val cat3 = categories.firstOrNull { productCategory -> productCategory.id == category.parentId }
            val cat2 = categories.firstOrNull { productCategory -> productCategory.id == cat3?.parentId }
            val cat1 = categories.firstOrNull { productCategory -> productCategory.id == cat2?.parentId }
            val cat0 = categories.firstOrNull { productCategory -> productCategory.id == cat1?.parentId }

            // Ordered root-most first: index 4 is the category, index 3 its parent, and so on up
            // to index 0 four levels above. Lookups that find nothing stay null, and the list
            // always has five entries.
            return arrayListOf(
                cat0,
                cat1,
                cat2,
                cat3,
                category
            )
        }
    }
}
