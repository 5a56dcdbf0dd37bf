/*
 * Only keeps the views its constructor is given and does no lookup. Three of them are
 * AppCompatTextView, so the compiler cannot catch a swap and their positional order must be
 * checked by eye.
 */
package app.metro.digital.leto.metro_android.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.willy.ratingbar.ScaleRatingBar

/** The views of ReviewRating that it reads after inflating its layout. */
class ReviewRatingBinding(
    private val rootView: ConstraintLayout,
    val createdAtText: AppCompatTextView,
    val ratingBar: ScaleRatingBar,
    val descriptionText: AppCompatTextView,
    val userNameText: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
