/*
 * A clickable row with a title, a tinted background and an optional arrow image, configured from
 * XML attributes in init and later through its properties. The title passes through TranslateUtils
 * before it reaches the text view. The tint applies to whatever drawable is currently the
 * background. Clicks go to the single callback registered with onClick.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.databinding.ViewArrowActionBinding
import app.metro.digital.leto.metro_android.helpers.TranslateUtils
import app.metro.digital.leto.metro_android.kt.presentation.utils.asDpToPx
import app.metro.digital.leto.metro_android.kt.presentation.utils.isVisible
import app.metro.digital.leto.metro_android.kt.presentation.utils.toggleVisibility

class ArrowActionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewArrowActionBinding
    private var listener: (() -> Unit)? = null

    /**
     * The setter writes the label only inside the callback given to TranslateUtils.saveTranslate,
     * while the getter reads whatever the label currently shows.
     */
    var title: String
        get() = binding.arrowViewTitle.text.toString()
        set(value) = TranslateUtils.saveTranslate(value) {
            binding.arrowViewTitle.text = it
        }

    var arrowViewBackground: Drawable
        get() = background
        set(value) {
            background = value
        }

    /**
     * A null assignment is ignored, leaving both the tint and the stored value unchanged. The tint
     * is applied to the current background, so it must be set after arrowViewBackground.
     */
    var arrowViewBackgroundTintColor: Int? = null
        set(value) {
            value?.let {
                DrawableCompat.setTint(arrowViewBackground, it)
                field = it
            }
        }

    var arrowImageEnabled: Boolean
        get() = binding.arrowViewArrowImg.isVisible()
        set(value) = binding.arrowViewArrowImg.toggleVisibility(value)

    init {
        // Must run first, because the title and arrow setters below read binding.
        binding = ViewArrowActionBinding.inflate(LayoutInflater.from(context), this)
        isClickable = true
        isFocusable = true
        // 16 dp horizontal and 8 dp vertical padding, converted to pixels.
        setPadding(16.asDpToPx(), 8.asDpToPx(), 16.asDpToPx(), 8.asDpToPx())

        context.theme.obtainStyledAttributes(attrs, R.styleable.ArrowActionView, 0, 0).let { array ->
            title = array.getString(R.styleable.ArrowActionView_arrowViewTitle) ?: ""
            // The background attribute is required; without it, construction fails with
            // IllegalArgumentException.
            arrowViewBackground = array.getDrawable(R.styleable.ArrowActionView_arrowViewBackground) ?: kotlin.run {
                throw IllegalArgumentException("background doesn't exist")
            }
            // Falls back to color_black_alpha_5 when the attribute is absent, so a tint is always
            // applied at construction.
            arrowViewBackgroundTintColor = array.getColor(
                R.styleable.ArrowActionView_arrowViewBackgroundTintColor,
                ContextCompat.getColor(context, R.color.color_black_alpha_5)
            )
            arrowImageEnabled = array.getBoolean(R.styleable.ArrowActionView_arrowImageEnabled, true)
            array.recycle()
        }

        // Forwards clicks to the callback set by onClick; before one is set, a click does nothing.
        setOnClickListener {
            listener?.invoke()
        }
    }

    /**
     * Replaces any previously registered callback.
     */
    fun onClick(clickListener: () -> Unit) {
        listener = clickListener
    }
}
