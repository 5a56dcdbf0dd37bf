/*
 * Inflates the search suggestions empty-result layout, optionally appends it to p2, and returns a
 * RecommendationBinding once three children are found in sequence: ivIcon, tvDescription, tvTitle.
 * The id variable is advanced before each lookup, so a failure names the first child that could
 * not be found.
 */
package app.metro.digital.leto.metro_android.search_suggestions.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.RecommendationBinding
import unnamed.TriFunction
import unnamed.ThrowHelper.fail
import unnamed.ViewFinder.findView
import www.metro.com.R

internal object SearchSuggestionsEmptyResultInflater :
    TriFunction<LayoutInflater, ViewGroup, Boolean, RecommendationBinding?> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup,
        p3: Boolean,
    ): RecommendationBinding? {
        val root = p1.inflate(R.layout.item_search_suggestions_empty_result, p2, false)
        if (p3) {
            p2.addView(root)
        }
        // Id of the child currently being looked up, reported if it is missing
        var id = R.id.ivIcon
        // ivIcon must be present, but it is not stored in the binding; only its presence is
        // checked.
        if (findView<AppCompatImageView>(R.id.ivIcon, root) != null) {
            id = R.id.tvDescription
            val tvDescription = findView<TextView>(R.id.tvDescription, root)
            if (tvDescription != null) {
                id = R.id.tvTitle
                val tvTitle = findView<TextView>(R.id.tvTitle, root)
                if (tvTitle != null) {
                    return RecommendationBinding(
                        rootView = root as ConstraintLayout,
                        tvDescription = tvDescription,
                        tvTitle = tvTitle,
                    )
                }
            }
        }
        // Reached with id naming the lookup that failed. For example, if ivIcon and tvDescription
        // exist but tvTitle does not, the message names tvTitle.
        fail("Missing required view with ID: " + root.resources.getResourceName(id))
        return null
    }
}
