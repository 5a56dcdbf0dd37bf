/*
 * Custom layout that shows a basket progress bar and places one icon per progress interval along
 * it. Construction inflates the layout and binds it. Callers then pass a ProgressBar to
 * setProgress, which updates the indicator and texts and rebuilds the icon row. Each icon is
 * positioned by horizontal translation across a width derived from the screen width rather than
 * the view's measured width. A separate setter forwards the promo checkbox state to a caller's
 * listener.
 */
package app.metro.digital.leto.metro_android.basket.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProgressBar

import com.bumptech.glide.Glide

import kotlin.math.roundToInt
import kotlin.random.Random

import app.metro.digital.leto.metro_android.databinding.BasketProgressViewBinding

class BasketProgressView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding: BasketProgressViewBinding

    private val rawScreenWidthPx by lazy { context.resources.displayMetrics.widthPixels }
    private val iconSize by lazy { resources.getDimensionPixelSize(R.dimen.icon_size_medium) }
    private val requestManager by lazy { Glide.with(context) }

    /**
     * Computed once, on first use in setProgress, so padding changes made afterwards are not
     * reflected.
     */
    private val canvasSize by lazy { computeAvailableWidth(this) }

    init {
        // Inflated without attaching and then added explicitly, so the binding is bound to the
        // inflated child view.
        val view = LayoutInflater.from(context).inflate(R.layout.basket_progress_view, this, false)
        addView(view)
        binding = BasketProgressViewBinding.bind(view)
    }

    var progressBar: ProgressBar? = null

    var isPromoParticipationConfirmed = false

    fun setOnPromoParticipationConfirmationChangedListener(listener: (Boolean) -> Unit) {
        binding.promoParticipationCheckBox.setOnCheckedChangeListener { _, isChecked ->
            listener.invoke(isChecked)
        }
    }

    fun setProgress(progressBar: ProgressBar) {
        // Skips all work when an equal ProgressBar is passed again, which avoids rebuilding the
        // icons.
        if (this.progressBar == progressBar) return
        this.progressBar = progressBar

        val progress = progressBar.progress
        binding.progressIndicator.setProgress(progress, true)

        binding.titleTextView.text = progressBar.title
        binding.descriptionTextView.text = progressBar.description

        // Throws NoSuchElementException when there are no intervals. For example, a largest bound
        // of 10000 gives 10000/100 = 100, then 100/100 = 1.0 per percent.
        val max = progressBar.progressBarIntervals.maxBy { it.to }.to
        val oneHundredPercent = (max.div(100).toDouble()).div(100)

        val singlePercent = (canvasSize / 100)

        // Clears the icons from the previous call so they do not pile up.
        binding.iconsContainer.removeAllViews()

        progressBar.progressBarIntervals.forEach {
            // Continuing the example, an interval ending at 5000 maps to 50/1.0 = 50 percent. With
            // canvasSize 1000, singlePercent is 10, so the icon moves 500 px.
            val value = (it.to.div(100).toDouble()).div(oneHundredPercent)
                .roundToInt()

            // An icon at 100 % is pulled back by its own width so it stays on the canvas
            val translation = if (value == 100) {
                canvasSize.toFloat() - iconSize
            } else {
                value.toFloat() * singlePercent
            }
            val img = ImageView(context).apply {
                id = Random.nextInt()
                layoutParams = ConstraintLayout.LayoutParams(iconSize, iconSize).apply {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    topToTop = R.id.progressIndicator
                    bottomToBottom = R.id.progressIndicator
                }
                scaleType = ImageView.ScaleType.FIT_CENTER
                val iconPadding = resources.getDimensionPixelSize(R.dimen.icon_padding_small)
                setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
                setBackgroundResource(R.drawable.circle_white)
                translationX = translation
                requestManager.load(it.iconPath)
                    .centerInside()
                    .into(this)
            }
            binding.iconsContainer.addView(img)
        }
    }

    companion object {
        @JvmStatic
        private fun computeAvailableWidth(view: BasketProgressView) =
            view.resources.getDimensionPixelSize(R.dimen.medium_spacing)
                .let { padding ->
                    view.rawScreenWidthPx - (view.paddingStart + view.paddingEnd) - padding
                }

        const val DEFAULT_VALUE = 0
    }
}
