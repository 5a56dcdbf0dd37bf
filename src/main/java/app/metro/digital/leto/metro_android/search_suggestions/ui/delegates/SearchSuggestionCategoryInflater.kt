/*
 * Inflates the search suggestion category row, a FrameLayout, optionally appends it to p2, and
 * builds SearchSuggestionCategoryBinding only after both required children are found. Lookups run
 * in the order divider then tvText, and the id variable tracks which one is being sought so that
 * the failure message names the first missing view.
 */
package app.metro.digital.leto.metro_android.search_suggestions.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import unnamed.SearchSuggestionCategoryBinding
import unnamed.TriFunction
import unnamed.ThrowHelper.fail
import unnamed.ViewFinder.findView
import www.metro.com.R

internal object SearchSuggestionCategoryInflater :
    TriFunction<LayoutInflater, ViewGroup, Boolean, SearchSuggestionCategoryBinding?> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup,
        p3: Boolean,
    ): SearchSuggestionCategoryBinding? {
        val root = p1.inflate(R.layout.item_search_suggestion_category, p2, false)
        if (p3) {
            p2.addView(root)
        }
        // Id of the child currently being looked up, reported if it is missing
        var id = R.id.divider
        val divider = findView<View>(R.id.divider, root)
        if (divider != null) {
            // Because id is switched before the lookup, a missing tvText is reported as tvText,
            // while a missing divider is still reported as divider.
            id = R.id.tvText
            val tvText = findView<TextView>(R.id.tvText, root)
            if (tvText != null) {
                return SearchSuggestionCategoryBinding(
                    rootView = root as FrameLayout,
                    divider = divider,
                    tvText = tvText,
                )
            }
        }
        fail("Missing required view with ID: " + root.resources.getResourceName(id))
        return null
    }
}
