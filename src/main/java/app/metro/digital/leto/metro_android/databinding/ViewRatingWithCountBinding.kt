/*
 * Only keeps the root, a rating list, a rating text and a divider passed to its constructor.
 * divider is typed as plain View, so any view is accepted there.
 */
package app.metro.digital.leto.metro_android.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.metro.digital.leto.metro_android.customview.rating.RatingListWithProgress

/** The views of R.layout.view_rating_with_count that RatingWithCount fills. */
class ViewRatingWithCountBinding(
    private val rootView: ConstraintLayout,
    val ratingList: RatingListWithProgress,
    val ratingText: AppCompatTextView,
    val divider: View,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
