package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding
import androidx.constraintlayout.widget.ConstraintLayout

/** Binding of the empty result row of the search suggestions: its title and description. */
class RecommendationBinding(private val rootView: ConstraintLayout, val tvDescription: android.widget.TextView, val tvTitle: android.widget.TextView) : ViewBinding {
    override fun getRoot(): View = rootView
}
