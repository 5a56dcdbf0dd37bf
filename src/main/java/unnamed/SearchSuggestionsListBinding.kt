package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding
import androidx.recyclerview.widget.RecyclerView

/** Binding of the search suggestions' list of suggested texts, whose root is the list. */
class SearchSuggestionsListBinding(private val rootView: RecyclerView, val rv: RecyclerView) : ViewBinding {
    override fun getRoot(): View = rootView
}
