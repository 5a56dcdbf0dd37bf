package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding
import android.widget.FrameLayout

/** Binding of a category row of the search suggestions: its name and the divider under it. */
class SearchSuggestionCategoryBinding(private val rootView: FrameLayout, val divider: View, val tvText: android.widget.TextView) : ViewBinding {
    override fun getRoot(): View = rootView
}
