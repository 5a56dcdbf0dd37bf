/*
 * A rounded grey panel that summarizes product reviews: an average rating, totals, and five
 * checkable rows for ratings one to five. It inflates its layout and binds all eight child views
 * during construction. Callers then fill the texts through the setters and register one listener
 * for the row checkboxes. Rating numbers are mapped to rows in reverse container order.
 */
package app.metro.digital.leto.metro_android.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

import app.metro.digital.leto.metro_android.databinding.ViewProductReviewsRatingFilterBinding
import app.metro.digital.leto.metro_android.databinding.LayoutProductReviewsRatingFilterRowBinding
import unnamed.ToStringHelper
import unnamed.ViewFinder

import www.metro.com.R

class ProductReviewsRatingFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before init, so the layout is already inflated and bound when init writes to the
     * rows.
     */
    val binding: ViewProductReviewsRatingFilterBinding = bindViews()

    /**
     * Each row's star bar is set to its own rating, so the row for rating 2 shows two stars.
     */
    init {
        val paddingVertical = context.resources.getDimensionPixelSize(R.dimen.size_8)
        val paddingHorizontal = context.resources.getDimensionPixelSize(R.dimen.size_16)
        setBackgroundResource(R.drawable.background_grey_radius_23)
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
        (1..5).forEach { index -> getRatingRowBinding(index)?.ratingBar?.rating = index.toFloat() }
    }

    private fun bindViews(): ViewProductReviewsRatingFilterBinding {
        // Inflating with this as root attaches the layout's children directly to this view before
        // they are looked up.
        LayoutInflater.from(context).inflate(R.layout.view_product_reviews_rating_filter, this)
        // requiredId follows each lookup, so the error names the specific view that is absent.
        var requiredId = R.id.ratingBarContainer1
        return ViewProductReviewsRatingFilterBinding(
            this,
            ViewFinder.findChildViewById(requiredId, this) as ProductReviewsRatingFilterRowView?
                ?: missingRequiredView(requiredId),
            ViewFinder.findChildViewById(R.id.ratingBarContainer2.also { requiredId = it }, this) as ProductReviewsRatingFilterRowView?
                ?: missingRequiredView(requiredId),
            ViewFinder.findChildViewById(R.id.ratingBarContainer3.also { requiredId = it }, this) as ProductReviewsRatingFilterRowView?
                ?: missingRequiredView(requiredId),
            ViewFinder.findChildViewById(R.id.ratingBarContainer4.also { requiredId = it }, this) as ProductReviewsRatingFilterRowView?
                ?: missingRequiredView(requiredId),
            ViewFinder.findChildViewById(R.id.ratingBarContainer5.also { requiredId = it }, this) as ProductReviewsRatingFilterRowView?
                ?: missingRequiredView(requiredId),
            ViewFinder.findChildViewById(R.id.tvAverageRating.also { requiredId = it }, this) as TextView?
                ?: missingRequiredView(requiredId),
            ViewFinder.findChildViewById(R.id.tvRatingsNumber.also { requiredId = it }, this) as TextView?
                ?: missingRequiredView(requiredId),
            ViewFinder.findChildViewById(R.id.tvReviewsNumber.also { requiredId = it }, this) as TextView?
                ?: missingRequiredView(requiredId)
        )
    }

    /**
     * If the reporting call returns, the exception keeps the Nothing contract and aborts
     * construction.
     */
    private fun missingRequiredView(id: Int): Nothing {
        ToStringHelper.fail("Missing required view with ID: " + resources.getResourceName(id))
        throw NullPointerException()
    }

    // The rows are laid out from the highest rating (first container) to the lowest (last container)
    fun getRatingRowBinding(rating: Int): LayoutProductReviewsRatingFilterRowBinding? {
        // For example, rating 2 maps to ratingRow4, the second container from the bottom. Values
        // outside 1 to 5, such as 0 or 6, return null, and callers using ?. then skip them.
        return when (rating) {
            1 -> binding.ratingRow5.binding
            2 -> binding.ratingRow4.binding
            3 -> binding.ratingRow3.binding
            4 -> binding.ratingRow2.binding
            5 -> binding.ratingRow1.binding
            else -> null
        }
    }

    /**
     * Formats with at most one decimal, rounding half up and always using '.' whatever the locale:
     * 4.25 becomes "4.3" and 4.0 becomes "4".
     */
    fun setAverageRating(ratingValue: Double) {
        binding.averageRating.text = context.getString(
            R.string.product_reviews_average_rating,
            DecimalFormat().apply {
                minimumFractionDigits = 0
                maximumFractionDigits = 1
                roundingMode = RoundingMode.HALF_UP
                decimalFormatSymbols = DecimalFormatSymbols().apply { decimalSeparator = '.' }
            }.format(ratingValue)
        )
    }

    /**
     * Each checkbox gets its own wrapper that carries its rating. Toggling the rating 3 row on
     * calls listener(3, true). Calling this again replaces the previous listeners.
     */
    fun setOnFilterCheckListener(listener: (rating: Int, isChecked: Boolean) -> Unit) {
        (1..5).forEach { index ->
            getRatingRowBinding(index)?.checkBox?.setOnCheckedChangeListener(listener.toRowValueCheckChangeListener(index))
        }
    }

    /**
     * The count selects the plural form, while its string form fills the placeholder.
     */
    fun setReviewsNumber(reviewsNumber: Int) {
        binding.reviewsNumber.text = context.resources.getQuantityString(
            R.plurals.product_reviews_reviews_number,
            reviewsNumber,
            reviewsNumber.toString()
        )
    }

    /**
     * The count is passed as a string into the format placeholder.
     */
    fun setTotalRatingsNumber(ratingsNumber: Int) {
        binding.ratingsNumber.text = context.getString(R.string.product_reviews_ratings_number, ratingsNumber.toString())
    }

    /**
     * Adapts the two-argument lambda to the platform listener, dropping the button and binding the
     * fixed rating.
     */
    private fun ((rating: Int, isChecked: Boolean) -> Unit).toRowValueCheckChangeListener(rating: Int) =
        CompoundButton.OnCheckedChangeListener { _, isChecked -> invoke(rating, isChecked) }

    companion object {
        const val initialIndex = 0
    }
}
