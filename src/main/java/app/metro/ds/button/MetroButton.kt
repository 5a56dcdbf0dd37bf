/*
 * Restyles a View button from two inputs, its style and whether it is enabled, whenever either
 * changes, since both setStyle and the overridden setEnabled call applyStyle. setProgress puts a
 * CircularProgressDrawable in the left compound slot in place of the text. It keeps the text in
 * label so the text returns when progress ends. Colours are fixed RGB constants in the companion
 * object.
 */
package app.metro.ds.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

/**
 * The design system's button for View layouts. [setStyle] picks its colours; while in progress it
 * shows a spinner in place of its text and takes no clicks.
 */
class MetroButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle,
) : AppCompatButton(context, attrs, defStyleAttr) {

    enum class Style { PRIMARY, SECONDARY, OUTLINE, OUTLINE_WARNING, GHOST, GHOST_WARNING }

    private var style = Style.PRIMARY
    private var label: CharSequence? = null
    private var spinner: CircularProgressDrawable? = null

    init {
        isAllCaps = false
        gravity = Gravity.CENTER
        applyStyle()
    }

    fun setStyle(style: Style) {
        this.style = style
        applyStyle()
    }

    /** Enables the button when [isActive]; [isProgress] shows the spinner. */
    fun setButtonState(isActive: Boolean, isProgress: Boolean = false) {
        isEnabled = isActive
        setProgress(isProgress)
    }

    fun setProgress(isProgress: Boolean) {
        // A non-null spinner marks progress, so a repeated call returns here instead of saving the
        // empty text over label.
        if (isProgress == (spinner != null)) return
        if (isProgress) {
            label = text
            text = ""
            spinner = CircularProgressDrawable(context).apply {
                setStyle(CircularProgressDrawable.DEFAULT)
                setColorSchemeColors(currentTextColor)
                // The spinner is a square 1.5 times the text size: 42px text gives 63px.
                val size = (textSize * 1.5f).toInt()
                setBounds(0, 0, size, size)
                start()
            }
            setCompoundDrawables(spinner, null, null, null)
        } else {
            spinner?.stop()
            spinner = null
            setCompoundDrawables(null, null, null, null)
            text = label
        }
        // Progress blocks clicks but leaves isEnabled alone, so the button keeps its enabled
        // colours.
        isClickable = !isProgress
        applyStyle()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        applyStyle()
    }

    private fun applyStyle() {
        val warning = style == Style.OUTLINE_WARNING || style == Style.GHOST_WARNING
        val tint = if (warning) WARNING else ACCENT
        // For example, an enabled OUTLINE_WARNING gets a transparent fill, WARNING-coloured text
        // and a WARNING stroke; any disabled style turns grey.
        val container = when {
            !isEnabled -> DISABLED
            style == Style.PRIMARY -> ACCENT
            style == Style.SECONDARY -> ACCENT_LIGHT
            else -> Color.TRANSPARENT
        }
        val content = when {
            !isEnabled -> ON_DISABLED
            style == Style.PRIMARY -> Color.WHITE
            else -> tint
        }
        val density = resources.displayMetrics.density
        background = GradientDrawable().apply {
            cornerRadius = 8 * density
            setColor(container)
            if (isEnabled && (style == Style.OUTLINE || style == Style.OUTLINE_WARNING)) {
                // The border is 1dp in whole pixels, at least 1: density 2.75 gives 2px.
                setStroke(density.toInt().coerceAtLeast(1), tint)
            }
        }
        setTextColor(ColorStateList.valueOf(content))
        // A running spinner follows the content colour too.
        spinner?.setColorSchemeColors(content)
    }

    private companion object {
        val ACCENT = Color.rgb(0x0B, 0x3B, 0x8C)
        val ACCENT_LIGHT = Color.rgb(0xE3, 0xEB, 0xF8)
        val WARNING = Color.rgb(0xD3, 0x2F, 0x2F)
        val DISABLED = Color.rgb(0xE0, 0xE0, 0xE0)
        val ON_DISABLED = Color.rgb(0x9E, 0x9E, 0x9E)
    }
}
