package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding
import app.metro.ds.button.MetroButton

/** Binding of a button row of the search suggestions, whose root is the button. */
class SearchSuggestionButtonBinding(private val rootView: MetroButton) : ViewBinding {
    override fun getRoot(): View = rootView
}
