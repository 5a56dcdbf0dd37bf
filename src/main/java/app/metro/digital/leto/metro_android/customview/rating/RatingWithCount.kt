/*
 * A compound ConstraintLayout that inflates a rating layout into itself and checks that its
 * required children exist. It exposes a review list, which is handed to the nested
 * RatingListWithProgress, and a rating string that is read from and written to a text view.
 */
package app.metro.digital.leto.metro_android.customview.rating

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.databinding.ViewRatingWithCountBinding
import unnamed.ViewFinder

class RatingWithCount (context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet, 0) {
    // Inflates the layout into this view and binds its required children
    val binding: ViewRatingWithCountBinding = run {
        // The inflater is given this view as parent, with attachToRoot false, so it can build
        // layout params for this container; addView then attaches the inflated view.
        val view = LayoutInflater.from(context).inflate(R.layout.view_rating_with_count, this, false)
        addView(view)
        // missingId is advanced before each lookup, so a null result throws with the name of that
        // exact child. The star image must exist but is not kept in the binding.
        var missingId = R.id.ratingStarImage
        if ((ViewFinder.findChildView(R.id.ratingStarImage, view) as ImageView?) != null) {
            missingId = R.id.ratingList
            val ratingList = ViewFinder.findChildView(R.id.ratingList, view) as RatingListWithProgress?
            if (ratingList != null) {
                missingId = R.id.ratingText
                val ratingText = ViewFinder.findChildView(R.id.ratingText, view) as AppCompatTextView?
                if (ratingText != null) {
                    missingId = R.id.viewDivider
                    val divider = ViewFinder.findChildView(R.id.viewDivider, view)
                    if (divider != null) {
                        return@run ViewRatingWithCountBinding(view as ConstraintLayout, ratingList, ratingText, divider)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * The setter pushes the list to the nested list view before storing it. The getter only
     * returns the stored value, which stays null until something is assigned here.
     */
    var reviewsList: List<Review>? = null
        set(value) {
            binding.ratingList.reviewsList = value
            field = value
        }

    var rating: String
        get() = binding.ratingText.text.toString()
        set(value) {
            binding.ratingText.text = value
        }

}
