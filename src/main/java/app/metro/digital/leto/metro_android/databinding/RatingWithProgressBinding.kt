/*
 * Only stores the root and three child views handed to its constructor, with no lookup of its own.
 * countText and ratingText are both AppCompatTextView, so passing them in swapped order compiles
 * unnoticed.
 */
package app.metro.digital.leto.metro_android.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.progressindicator.LinearProgressIndicator

/** The views of RatingWithProgress that it reads after inflating its layout. */
class RatingWithProgressBinding(
    private val rootView: ConstraintLayout,
    val countText: AppCompatTextView,
    val progressIndicator: LinearProgressIndicator,
    val ratingText: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
