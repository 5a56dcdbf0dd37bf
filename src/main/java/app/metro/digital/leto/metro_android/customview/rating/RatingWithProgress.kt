/*
 * A compound ConstraintLayout that shows one rating row: a rating label, a count label and a
 * linear progress bar. On construction it inflates its layout, checks that four required children
 * exist, and binds three of them. The three properties keep no state of their own: each one reads
 * and writes its bound child directly.
 */
package app.metro.digital.leto.metro_android.customview.rating

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.progressindicator.LinearProgressIndicator
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.databinding.RatingWithProgressBinding
import unnamed.ViewFinder

class RatingWithProgress(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet, 0) {
    // Inflates the layout into this view and binds its required children
    val binding: RatingWithProgressBinding = run {
        val view = LayoutInflater.from(context).inflate(R.layout.view_rating_with_progress, this, false)
        addView(view)
        // Lookups run in the order countText, progressIndicator, rating, starImage. The first one
        // that is absent throws a NullPointerException whose message carries that child's resource
        // name.
        var missingId = R.id.countText
        val countText = ViewFinder.findChildView(R.id.countText, view) as AppCompatTextView?
        if (countText != null) {
            missingId = R.id.progressIndicator
            val progressIndicator = ViewFinder.findChildView(R.id.progressIndicator, view) as LinearProgressIndicator?
            if (progressIndicator != null) {
                missingId = R.id.rating
                val ratingText = ViewFinder.findChildView(R.id.rating, view) as AppCompatTextView?
                if (ratingText != null) {
                    missingId = R.id.starImage
                    // The star image is required for construction to succeed, but it is not passed
                    // to the binding.
                    if ((ViewFinder.findChildView(R.id.starImage, view) as AppCompatImageView?) != null) {
                        return@run RatingWithProgressBinding(view as ConstraintLayout, countText, progressIndicator, ratingText)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * The value goes to the indicator unchanged, so it is measured against the indicator's max.
     * For example, if the layout leaves max at 100, setting 40 fills 40 percent of the bar.
     */
    var progressPercent: Int
        get() = binding.progressIndicator.progress
    set(value) {
        binding.progressIndicator.progress = value
    }

    /**
     * Both string properties read back the text currently shown, so the getter returns whatever
     * the view displays, including text set in the layout.
     */
    var count: String
        get() = binding.countText.text.toString()
        set(value) {
            binding.countText.text = value
        }
    var rating: String
        get() = binding.ratingText.text.toString()
        set(value) {
            binding.ratingText.text = value
        }

}
