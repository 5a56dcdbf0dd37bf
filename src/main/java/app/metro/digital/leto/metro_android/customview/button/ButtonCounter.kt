/*
 * A rounded, flat card with a minus button, a plus button and two text lines between them, plus a
 * progress bar that takes the texts' place while loading. The layout is inflated into the card in
 * init before the view binding is first read. Callers then drive the card by setting click
 * listeners, texts, text styles and the enabled state of each button.
 */
package app.metro.digital.leto.metro_android.customview.button

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StyleRes
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import kotlin.LazyThreadSafetyMode
import app.metro.digital.leto.metro_android.databinding.ViewProductCounterBinding
import www.metro.com.R

class ButtonCounter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CardView(context, attrs) {

    /**
     * Binds to the children inflated in init, so it must not be read before that inflate. The
     * unsynchronised lazy expects reads from the main thread only.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ViewProductCounterBinding.bind(this)
    }

    init {
        View.inflate(context, R.layout.view_product_counter, this)
        setCardBackgroundColor(context.getColor(R.color.designBlackGrey5))
        cardElevation = 0.toFloat()
        radius = resources.getDimensionPixelSize(R.dimen.size_8).toFloat()
        binding.imageViewMinus.imageTintList = createTintList()
        binding.imageViewPlus.imageTintList = createTintList()
    }

    fun createTintList(): ColorStateList {
        // A ColorStateList takes the first state set that matches, so an enabled button is tinted
        // black and a disabled one, matching -state_enabled, grey.
        val colorStates = arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled)
        )
        val colors = intArrayOf(context.getColor(R.color.designBlackBlack), context.getColor(R.color.designBlackGrey40))
        return ColorStateList(colorStates, colors)
    }

    fun setOnDecrementListener(listener: OnClickListener?) {
        binding.imageViewMinus.setOnClickListener(listener)
    }

    fun setOnIncrementListener(listener: OnClickListener?) {
        binding.imageViewPlus.setOnClickListener(listener)
    }

    fun setBottomText(text: CharSequence) {
        binding.bottomText.text = text
    }

    fun setBottomTextStyle(@StyleRes resId: Int) {
        binding.bottomText.setTextAppearance(resId)
    }

    fun setTopText(text: CharSequence) {
        binding.topText.text = text
    }

    fun setTopTextStyle(@StyleRes resId: Int) {
        binding.topText.setTextAppearance(resId)
    }

    fun setDecrementEnabled(enabled: Boolean) {
        binding.imageViewMinus.run {
            isEnabled = enabled
            // Clickability is set on a later pass of the view's message queue, so it lands after
            // work already queued on the current pass.
            post { isClickable = enabled }
        }
    }

    fun setIncrementEnabled(enabled: Boolean) {
        binding.imageViewPlus.run {
            isEnabled = enabled
            post { isClickable = enabled }
        }
    }

    fun setLoading(value: Boolean) {
        with(binding) {
            progressBar.isVisible = value
            topText.isVisible = value.not()
            bottomText.isVisible = value.not()
            // Turning loading off enables both buttons again, whatever setDecrementEnabled or
            // setIncrementEnabled set before. Clickability is left as it was.
            imageViewMinus.isEnabled = value.not()
            imageViewPlus.isEnabled = value.not()
        }
    }

    private companion object {
        private const val DEFAULT_COUNT = 0
    }
}
