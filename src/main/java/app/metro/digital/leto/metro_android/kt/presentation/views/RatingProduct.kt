/*
 * Shows five star images and an "n/5" label for a rating, plus a rating text that forwards taps to
 * onClickListener. The tap stream is subscribed when the view is attached and cleared when it is
 * detached, so it only lives while the view is in a window. The CompositeDisposable is cleared
 * rather than disposed, so the next attach can add a new subscription to it.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.databinding.ViewRatingProductBinding
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class RatingProduct @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        private const val DURATION = 300L
    }

    private val disposable = CompositeDisposable()
    private val binding: ViewRatingProductBinding
    /**
     * Read on every tap, so it can be replaced at any time; by default taps do nothing.
     */
    var onClickListener: () -> Unit = {}

    init {
        binding = ViewRatingProductBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Subscribed on each attach, as detach clears it. Clicks on the rating text are throttled:
        // the first tap in any 300 ms window passes and later taps in that window are dropped.
        RxView.clicks(binding.ratingTextView)
            .throttleFirst(DURATION, TimeUnit.MILLISECONDS)
            .subscribe { onClickListener() }
            .addTo(disposable)
    }

    /**
     * The rating is rounded to the nearest whole number, and star n is filled when that number is
     * at least n. For 3.5 the result is 4, giving four filled stars and "4/5"; for 3.4 it is 3.
     * Values of 5 or more fill all five stars, and NaN makes roundToInt throw.
     */
    fun setRating(rating: Double) {
        val ratingWithOneFractionDigit = rating.roundToInt()
        binding.firstStarImageView.setImageResource(if (ratingWithOneFractionDigit >= 1) R.drawable.ic_star_filled else R.drawable.ic_star_not_filled)
        binding.secondStarImageView.setImageResource(if (ratingWithOneFractionDigit >= 2) R.drawable.ic_star_filled else R.drawable.ic_star_not_filled)
        binding.thirdStarImageView.setImageResource(if (ratingWithOneFractionDigit >= 3) R.drawable.ic_star_filled else R.drawable.ic_star_not_filled)
        binding.fourthStarImageView.setImageResource(if (ratingWithOneFractionDigit >= 4) R.drawable.ic_star_filled else R.drawable.ic_star_not_filled)
        binding.fifthStarImageView.setImageResource(if (ratingWithOneFractionDigit >= 5) R.drawable.ic_star_filled else R.drawable.ic_star_not_filled)
        binding.dividedTextView.text = "$ratingWithOneFractionDigit/5"
    }

    fun setShowRatingButton(isShow: Boolean) {
        // INVISIBLE keeps the text's space in the layout, so the other views do not shift when it
        // is hidden.
        binding.ratingTextView.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposable.clear()
    }
}
