package app.metro.digital.leto.metro_android.customview.rating

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.metro.digital.leto.metro_android.databinding.ViewRatingWithCountBinding
import unnamed.ViewFinder

class RatingWithCount (context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet, 0) {
    // Inflates the layout into this view and binds its required children
    val binding: ViewRatingWithCountBinding = run {
        val view = LayoutInflater.from(context).inflate(2131559025, this, false)
        addView(view)
        // missingId always names the child being looked up, so the exception reports the first
        // absent view in lookup order.
        var missingId = 2131363311
        // The image is only checked for presence and is not passed to the binding, but a layout
        // without it still fails here.
        if ((ViewFinder.findChildView(2131363311, view) as ImageView?) != null) {
            missingId = 2131363839
            val ratingList = ViewFinder.findChildView(2131363839, view) as RatingListWithProgress?
            if (ratingList != null) {
                missingId = 2131364416
                val ratingText = ViewFinder.findChildView(2131364416, view) as AppCompatTextView?
                if (ratingText != null) {
                    missingId = 2131364761
                    val divider = ViewFinder.findChildView(2131364761, view)
                    if (divider != null) {
                        return@run ViewRatingWithCountBinding(view as ConstraintLayout, ratingList, ratingText, divider)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * The child list gets the value before it is stored, and the getter returns the stored field
     * rather than reading the child.
     */
    var reviewsList: List<Review>? = null
        set(value) {
            binding.ratingList.reviewsList = value
            field = value
        }

    /**
     * Nothing is cached, so the getter returns whatever text the view currently shows.
     */
    var rating: String
        get() = binding.ratingText.text.toString()
        set(value) {
            binding.ratingText.text = value
        }

}
