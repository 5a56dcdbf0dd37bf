/*
 * Inflates the search suggestions list layout, whose root is a RecyclerView, optionally appends it
 * to p2, and returns it as SearchSuggestionsListBinding.
 */
package app.metro.digital.leto.metro_android.search_suggestions.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.SearchSuggestionsListBinding
import unnamed.TriFunction
import unnamed.ThrowHelper.fail
import www.metro.com.R

internal object SearchSuggestionsListInflater :
    TriFunction<LayoutInflater, ViewGroup, Boolean, SearchSuggestionsListBinding?> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup,
        p3: Boolean,
    ): SearchSuggestionsListBinding? {
        val root = p1.inflate(R.layout.item_search_suggestions_list, p2, false)
        if (p3) {
            p2.addView(root)
        }
        if (root != null) {
            val recyclerView = root as RecyclerView
            // The same RecyclerView instance fills both rootView and rv, because the layout has no
            // wrapper view around the list.
            return SearchSuggestionsListBinding(rootView = recyclerView, rv = recyclerView)
        }
        fail("rootView")
        return null
    }
}
