/*
 * A compound ConstraintLayout that shows a single review: a star rating bar, the user name, the
 * creation text and the description. On construction it inflates its layout and binds four
 * required children, throwing if any is absent. Its four properties are thin pass-throughs to
 * those children, so the views themselves hold all of the state.
 */
package app.metro.digital.leto.metro_android.customview.rating

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.willy.ratingbar.ScaleRatingBar
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.databinding.ReviewRatingBinding
import unnamed.ViewFinder

class ReviewRating (context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet, 0) {
    // Inflates the layout into this view and binds its required children
    val binding: ReviewRatingBinding = run {
        // The view is inflated against this container without being attached, then added
        // explicitly, so it gets this layout's params.
        val view = LayoutInflater.from(context).inflate(R.layout.view_review_rating, this, false)
        addView(view)
        // missingId always holds the ID of the child about to be looked up. If that child is
        // missing, the exception message names it. A layout change that removes any of the four
        // children therefore breaks construction.
        var missingId = R.id.createdAtText
        val createdAtText = ViewFinder.findChildView(R.id.createdAtText, view) as AppCompatTextView?
        if (createdAtText != null) {
            missingId = R.id.ratingBar
            val ratingBar = ViewFinder.findChildView(R.id.ratingBar, view) as ScaleRatingBar?
            if (ratingBar != null) {
                missingId = R.id.descriptionText
                val descriptionText = ViewFinder.findChildView(R.id.descriptionText, view) as AppCompatTextView?
                if (descriptionText != null) {
                    missingId = R.id.userNameText
                    val userNameText = ViewFinder.findChildView(R.id.userNameText, view) as AppCompatTextView?
                    if (userNameText != null) {
                        return@run ReviewRatingBinding(
                            view as ConstraintLayout,
                            createdAtText,
                            ratingBar,
                            descriptionText,
                            userNameText
                        )
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * The rating is read from and written to the ScaleRatingBar directly, with no validation or
     * clamping in this class.
     */
    var rating: Float
        get() = binding.ratingBar.rating
        set(value) {
            binding.ratingBar.rating = value
        }

    /**
     * userName, createdAt and description each mirror one text view: the getter returns the
     * displayed text as a String.
     */
    var userName: String
        get() = binding.userNameText.text.toString()
        set(value) {
            binding.userNameText.text = value
        }

    var createdAt: String
        get() = binding.createdAtText.text.toString()
        set(value) {
            binding.createdAtText.text = value
        }

    var description: String
        get() = binding.descriptionText.text.toString()
        set(value) {
            binding.descriptionText.text = value
        }

}
