/*
 * Sets its colours and clickability from a single type property whose setter restyles at once, so
 * setting type is all a caller needs to do.
 */
package app.metro.ds.metropolia

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton

/**
 * The button of the loyalty programme's screens. Its [type] sets its colours; LOADING and WAITING
 * take no clicks.
 */
class MetropoliaButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle,
) : AppCompatButton(context, attrs, defStyleAttr) {

    enum class Type { PRIMARY, PROMO_CODE, LOADING, WAITING }

    /**
     * Setting type, even to the same value, rebuilds the background.
     */
    var type: Type = Type.PRIMARY
        set(value) {
            field = value
            applyType()
        }

    init {
        isAllCaps = false
        gravity = Gravity.CENTER
        applyType()
    }

    private fun applyType() {
        val (container, content) = when (type) {
            Type.PRIMARY -> Color.rgb(0x0B, 0x3B, 0x8C) to Color.WHITE
            Type.PROMO_CODE -> Color.rgb(0xFF, 0xD6, 0x00) to Color.rgb(0x1A, 0x1A, 0x1A)
            // LOADING and WAITING look the same, with a grey fill and grey text.
            Type.LOADING, Type.WAITING -> Color.rgb(0xE0, 0xE0, 0xE0) to Color.rgb(0x6B, 0x6B, 0x6B)
        }
        background = GradientDrawable().apply {
            // The 8dp corners are converted to pixels by screen density.
            cornerRadius = 8 * resources.displayMetrics.density
            setColor(container)
        }
        setTextColor(content)
        isClickable = type == Type.PRIMARY || type == Type.PROMO_CODE
    }
}
