/*
 * Builds a horizontal, centred row of tappable star images and reports a rating counted from 1
 * when a star is tapped. Setting starsAmount removes the old stars and creates that many new ones,
 * and the init block does this once for the default of five. Tapping a star activates it and every
 * star before it, then passes the rating to the single listener set through
 * subscribeOnRatingChanged.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.kt.presentation.utils.asDpToPx

class RateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_STARS_AMOUNT = 5
    }

    /**
     * The initializer stores the value without calling the setter, so no stars exist until init
     * assigns it.
     */
    var starsAmount = DEFAULT_STARS_AMOUNT
        set(value) {
            field = value
            addStarsToView(value)
        }

    private var onRateListener: ((rating: Int) -> Unit)? = null

    private val stars: MutableList<ImageView> by lazy { mutableListOf<ImageView>() }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_rate, this, true)

        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        starsAmount = DEFAULT_STARS_AMOUNT
    }

    fun subscribeOnRatingChanged(action: (Int) -> Unit) {
        onRateListener = action
    }

    /**
     * Each star is 48 dp square with 4 dp margins, so five stars take 280 dp of width. Rebuilt
     * stars start inactive, and a count of zero or less leaves the row empty.
     */
    private fun addStarsToView(starsAmount: Int) {
        if (stars.isNotEmpty()) {
            stars.forEach { removeView(it) }
            stars.clear()
        }
        for (i in 0 until starsAmount) {
            val view = ImageView(context)
            view.layoutParams = LayoutParams(48.asDpToPx(), 48.asDpToPx()).apply {
                setMargins(4.asDpToPx(), 4.asDpToPx(), 4.asDpToPx(), 4.asDpToPx())
            }
            view.setOnClickListener { onStarClick(i) }
            addView(view)
            stars += view
        }
    }

    private fun onRateChanged(rating: Int) {
        onRateListener?.invoke(rating)
    }

    /**
     * Tapping index 2 activates stars 0 to 2, deactivates the rest and reports 3.
     */
    private fun onStarClick(indexOfStar: Int) {
        for ((i, star) in stars.withIndex()) {
            star.isActivated = i <= indexOfStar
        }
        onRateChanged(indexOfStar + 1)
    }
}
