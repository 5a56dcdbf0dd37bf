package app.metro.digital.leto.metro_android.search_suggestions.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import unnamed.ItemSearchHistoryTitleBinding
import unnamed.TriFunction
import unnamed.ThrowHelper.fail
import unnamed.ViewFinder.findView
import www.metro.com.R

/**
 * Arity-3 function reference that inflates the search history title row and wraps it in
 * ItemSearchHistoryTitleBinding.
 */
internal object SearchHistoryTitleInflater :
    TriFunction<LayoutInflater, ViewGroup, Boolean, ItemSearchHistoryTitleBinding?> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup,
        p3: Boolean,
    ): ItemSearchHistoryTitleBinding? {
        // Passing p2 with attachToRoot false still gives the row the parent's layout params but
        // returns the row itself; attaching happens only when p3 is true.
        val root = p1.inflate(R.layout.item_search_history_title, p2, false)
        if (p3) {
            p2.addView(root)
        }
        // Id of the child currently being looked up, reported if it is missing
        var id = R.id.btnClear
        // Children are checked in order, so the first missing id is the one reported. textTitle is
        // only checked for presence and is not kept in the binding.
        val btnClear = findView<AppCompatTextView>(R.id.btnClear, root)
        if (btnClear != null) {
            id = R.id.textTitle
            if (findView<AppCompatTextView>(R.id.textTitle, root) != null) {
                return ItemSearchHistoryTitleBinding(root as LinearLayout, btnClear)
            }
        }
        // If fail returns, the caller gets null.
        fail("Missing required view with ID: " + root.resources.getResourceName(id))
        return null
    }
}
