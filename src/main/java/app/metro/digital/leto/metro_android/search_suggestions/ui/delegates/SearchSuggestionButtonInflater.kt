/*
 * Inflates the search suggestion button layout, whose root view is itself the MetroButton, and
 * wraps that root in SearchSuggestionButtonBinding, appending it to p2 only when p3 is true.
 */
package app.metro.digital.leto.metro_android.search_suggestions.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.metro.ds.button.MetroButton
import unnamed.SearchSuggestionButtonBinding
import unnamed.TriFunction
import unnamed.ThrowHelper.fail
import www.metro.com.R

internal object SearchSuggestionButtonInflater :
    TriFunction<LayoutInflater, ViewGroup, Boolean, SearchSuggestionButtonBinding?> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup,
        p3: Boolean,
    ): SearchSuggestionButtonBinding? {
        // Passing false here still lets p2 supply layout params, while attaching is left to the
        // explicit p3 check below.
        val root = p1.inflate(R.layout.item_search_suggestion_button, p2, false)
        if (p3) {
            p2.addView(root)
        }
        if (root != null) {
            return SearchSuggestionButtonBinding(rootView = root as MetroButton)
        }
        fail("rootView")
        return null
    }
}
