/*
 * Keeps three fields: bonus, price and temporary. Each setter stores one and calls update, which
 * rebuilds the text, background and text colour from all three.
 */
package app.metro.ds.metropolia

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton

/**
 * A loyalty catalogue choice: shows its price in bonus points and, when set, in money; a temporary
 * offer gets a dashed border.
 */
class MetropoliaBonusButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle,
) : AppCompatButton(context, attrs, defStyleAttr) {

    private var bonusCount: Int? = null
    private var priceCount: Int? = null
    private var temporary = false

    init {
        isAllCaps = false
        gravity = Gravity.CENTER
        update()
    }

    fun setBonusCount(count: Int?) {
        bonusCount = count
        update()
    }

    fun setPriceCount(count: Int?) {
        priceCount = count
        update()
    }

    fun setTemporary(isTemporary: Boolean) {
        temporary = isTemporary
        update()
    }

    private fun update() {
        // With bonus 150 and no price the text is "150 B". A price appends "+ " and its amount
        // after a space, and with both null the text is empty.
        text = listOfNotNull(bonusCount?.let { "$it B" }, priceCount?.let { "+ $it \u20BD" }).joinToString(" ")
        val density = resources.displayMetrics.density
        background = GradientDrawable().apply {
            cornerRadius = 8 * density
            setColor(Color.rgb(0xE3, 0xEB, 0xF8))
            // A temporary offer gets a dashed 2dp stroke: 6dp dashes with 4dp gaps.
            if (temporary) setStroke((2 * density).toInt(), Color.rgb(0x0B, 0x3B, 0x8C), 6 * density, 4 * density)
        }
        setTextColor(Color.rgb(0x0B, 0x3B, 0x8C))
    }
}
