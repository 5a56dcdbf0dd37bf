/*
 * A single rating-filter row that inflates its own layout and binds a checkbox, a star bar and an
 * amount label. The parent filter view reaches these views through the public binding. A layout
 * lacking any of the three views fails during construction.
 */
package app.metro.digital.leto.metro_android.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import com.willy.ratingbar.BaseRatingBar

import app.metro.digital.leto.metro_android.databinding.LayoutProductReviewsRatingFilterRowBinding
import unnamed.ToStringHelper
import unnamed.ViewFinder

import www.metro.com.R

class ProductReviewsRatingFilterRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Kotlin runs initializers in declaration order, so this block must stay above binding;
     * otherwise bindViews would search for children before the layout is inflated.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_product_reviews_rating_filter_row, this)
    }

    val binding: LayoutProductReviewsRatingFilterRowBinding = bindViews()

    private fun bindViews(): LayoutProductReviewsRatingFilterRowBinding {
        // requiredId is reassigned through also just before each lookup, so a failure message
        // names the view that was actually missing.
        var requiredId = R.id.cbRatingFilter
        return LayoutProductReviewsRatingFilterRowBinding(
            this,
            ViewFinder.findChildViewById(requiredId, this) as CheckBox? ?: missingRequiredView(requiredId),
            ViewFinder.findChildViewById(R.id.ratingBar.also { requiredId = it }, this) as BaseRatingBar?
                ?: missingRequiredView(requiredId),
            ViewFinder.findChildViewById(R.id.tvRatingsBarAmount.also { requiredId = it }, this) as TextView?
                ?: missingRequiredView(requiredId)
        )
    }

    /**
     * Reports the missing resource name; if that call returns, the NullPointerException still ends
     * construction, as the Nothing return type requires.
     */
    private fun missingRequiredView(id: Int): Nothing {
        ToStringHelper.fail("Missing required view with ID: " + resources.getResourceName(id))
        throw NullPointerException()
    }
}
