/*
 * Shows a warning message next to an icon inside a frame. Init reads the text, the icon and the
 * text appearance from XML, sets the text size from the text length, then positions the icon.
 * Later changes through text or setText apply the size rule again. setIcon and
 * setTitleTextAppearance do not.
 */
package app.metro.digital.leto.metro_android.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.databinding.WarningContainerBinding
import app.metro.digital.leto.metro_android.kt.presentation.utils.dp
import unnamed.ViewFinder

class WarningContainer(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    private val binding: WarningContainerBinding = run {
        // Same lookup pattern as the other custom views: missingId names the first required child
        // that is absent.
        LayoutInflater.from(context).inflate(R.layout.view_warning_container, this)
        var missingId = R.id.iconWarning
        val iconWarning = ViewFinder.findChildViewById(R.id.iconWarning, this) as AppCompatImageView?
        if (iconWarning != null) {
            missingId = R.id.textWarning
            val textWarning = ViewFinder.findChildViewById(R.id.textWarning, this) as AppCompatTextView?
            if (textWarning != null) {
                return@run WarningContainerBinding(this, iconWarning, textWarning)
            }
        }
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }

    init {
        with(context.obtainStyledAttributes(attrs, R.styleable.WarningContainer, 0, 0)) {
            // The text and its appearance are set before adjustTextSize, which runs last.
            // setTextAppearance can set a text size, and the length rule must override it.
            text = getString(2)
            setIcon(
                getResourceId(
                    0,
                    R.drawable.ic_warning_red_outlined
                )
            )
            setTitleTextAppearance(
                getResourceId(
                    1,
                    R.style.TextAppearance_Metro_Warning
                )
            )
            adjustTextSize()

            // Inside this block, layoutParams and context belong to the icon, while the get calls
            // still read the TypedArray from the outer with.
            with(binding.iconWarning) {
                // Both sizes default to 0. Position defaults to 1, which gives top gravity; any
                // other value centers the icon vertically.
                val iconWidth = getDimensionPixelSize(5, 0)
                val iconHeight = getDimensionPixelSize(3, 0)
                val iconPosition = getInt(4, 1)

                // Skipped in the layout editor preview, so the preview uses the layout's own icon
                // params.
                if (!this@WarningContainer.isInEditMode) {
                    // With neither size set, the icon keeps its layout size and only gravity and
                    // margins change. If only one size is set, the other becomes 0 px; for
                    // example, width 24 px and no height gives LayoutParams(24, 0).
                    if (iconWidth == 0 && iconHeight == 0) {
                        layoutParams = FrameLayout.LayoutParams(layoutParams).apply {
                            gravity = if (iconPosition == 1) Gravity.TOP else Gravity.CENTER_VERTICAL
                            // 16dp start and top margins in both branches, converted with the
                            // icon's context.
                            setMargins(16.dp(context), 16.dp(context), 0, 0)
                        }
                    } else {
                        layoutParams = FrameLayout.LayoutParams(iconWidth, iconHeight).apply {
                            gravity = if (iconPosition == 1) Gravity.TOP else Gravity.CENTER_VERTICAL
                            setMargins(16.dp(context), 16.dp(context), 0, 0)
                        }
                    }
                }
            }
            // Recycled only after the icon attributes have been read.
            recycle()
        }
    }

    /**
     * Text longer than 100 characters gets 11sp, otherwise 13sp. For example, 100 characters stays
     * at 13sp and 101 characters drops to 11sp.
     */
    private fun adjustTextSize() {
        if (binding.textWarning.text.length > 100) {
            binding.textWarning.textSize = 11f
        } else {
            binding.textWarning.textSize = 13f
        }
    }

    var text: CharSequence?
        get() = binding.textWarning.text
        set(value) {
            binding.textWarning.text = value
            adjustTextSize()
        }

    /**
     * Resource overload that also applies the length rule again.
     */
    fun setText(@StringRes value: Int) {
        binding.textWarning.setText(value)
        adjustTextSize()
    }


    fun setIcon(@DrawableRes value: Int) {
        binding.iconWarning.setImageResource(value)
    }

    fun setTitleTextAppearance(@StyleRes value: Int) {
        binding.textWarning.setTextAppearance(value)
    }
}
