/*
 * Shows a product's rating as a number, a star bar, photo previews and two tappable texts. Clicks
 * on the review count and leave-review texts are wired on attach through throttled Rx streams that
 * call the listener properties, and those streams are disposed on detach. The previews' click is
 * set separately, in setImages.
 */
package app.metro.digital.leto.metro_android.customview.rating

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.databinding.RatingProductBinding
import com.jakewharton.rxbinding2.view.RxView
import com.willy.ratingbar.ScaleRatingBar
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import unnamed.ViewFinder

class RatingProduct(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    /**
     * Holds the click subscriptions made on attach, cleared on detach.
     */
    private val disposables = CompositeDisposable()
    private val binding: RatingProductBinding = run {
        // Inflates into this view and looks up each required child in turn; missingId names the
        // first one missing.
        LayoutInflater.from(context).inflate(R.layout.view_rating_product, this)
        var missingId = R.id.reviewsCount
        val reviewsCount = ViewFinder.findChildViewById(R.id.reviewsCount, this) as AppCompatTextView?
        if (reviewsCount != null) {
            missingId = R.id.rating
            val rating = ViewFinder.findChildViewById(R.id.rating, this) as AppCompatTextView?
            if (rating != null) {
                missingId = R.id.ratingBar
                val ratingBar = ViewFinder.findChildViewById(R.id.ratingBar, this) as ScaleRatingBar?
                if (ratingBar != null) {
                    missingId = R.id.ratingImages
                    val ratingImages = ViewFinder.findChildViewById(R.id.ratingImages, this) as RatingImages?
                    if (ratingImages != null) {
                        missingId = R.id.leaveReview
                        val leaveReview = ViewFinder.findChildViewById(R.id.leaveReview, this) as AppCompatTextView?
                        if (leaveReview != null) {
                            return@run RatingProductBinding(this, reviewsCount, rating, ratingBar, ratingImages, leaveReview)
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }
    /**
     * These are read when a click happens, not captured earlier. They can be assigned before or
     * after attach, and the latest value is the one called.
     */
    var leaveReviewOnClickListener: (() -> Unit)? = null
    var reviewsCountOnClickListener: (() -> Unit)? = null
    var imagePreviewsOnClickListener: (() -> Unit)? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        with(binding) {
            // throttleFirst passes the first click and drops any others for the next 300 ms. For
            // example, taps at 0, 100 and 350 ms produce two calls.
            RxView.clicks(binding.reviewsCount).throttleFirst(300L, TimeUnit.MILLISECONDS)
                .subscribe {
                    reviewsCountOnClickListener?.invoke()
                }
                .addTo(disposables)

            RxView.clicks(binding.leaveReview).throttleFirst(300L, TimeUnit.MILLISECONDS)
                .subscribe {
                    leaveReviewOnClickListener?.invoke()
                }
                .addTo(disposables)
        }
    }

    fun setRatingNumber(string: String) {
        // Only the exact string "0" hides the number; "0.0" is shown as given. The text is not
        // updated while the number is hidden.
        val isZero = string == "0"
        binding.rating.isVisible = !isZero
        if (!isZero) {
            binding.rating.text = string
        }
    }

    fun setRatingStars(starsNumber: Double) {
        // The Double is narrowed to Float for the rating bar.
        binding.ratingBar.rating = starsNumber.toFloat()
    }

    fun setImages(images: List<String>?) {
        with(binding.ratingImages) {
            // Null and empty both hide the previews and pass an empty list, which leaves the
            // images unchanged.
            visibility = if (images.isNullOrEmpty()) View.GONE else View.VISIBLE
            setImages(images ?: emptyList())
            // Replaces the previous listener on each call. It reads the property at click time, so
            // once detach sets the property to null, clicks do nothing.
            setOnClickListener { imagePreviewsOnClickListener?.invoke() }
        }
    }

    /**
     * Subscriptions are created again on each attach, and the listeners are nulled here. A view attached
     * again must have its listeners set again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.clear()
        leaveReviewOnClickListener = null
        reviewsCountOnClickListener = null
        imagePreviewsOnClickListener = null
    }
}
