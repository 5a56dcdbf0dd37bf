/*
 * Builds a toolbar from an inflated view binding and configures it once, in init, from the
 * ToolbarView XML attributes: title text and color, optional text appearance, shadow visibility,
 * and the icons and tints of the back and addition buttons. Each button's click handler only
 * forwards to a stored listener. The listeners stay null until subscribe is called, so taps before
 * then do nothing. Only the title can be changed after construction.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.databinding.ViewToolbarBinding
import app.metro.digital.leto.metro_android.kt.presentation.utils.getColoredDrawable
import app.metro.digital.leto.metro_android.kt.presentation.utils.invisibleIf
import app.metro.digital.leto.metro_android.kt.presentation.utils.setTextAppearanceSafety
import app.metro.digital.leto.metro_android.kt.presentation.utils.toggleVisibility

/**
 * Toolbar View for Activity and Fragments, based on FrameLayout
 * Includes title, back button and addition button with ability to adjust style and text
 * */
class ToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_INT
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before init because property initializers and init blocks run in source order, and
     * init reads binding. Passing true attaches the inflated layout as this FrameLayout's child.
     */
    private val binding: ViewToolbarBinding =
        ViewToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null until subscribe sets them; the click handlers call them with safe calls, so a tap with
     * no listener is ignored.
     */
    private var backListener: (() -> Unit)? = null
    private var additionListener: (() -> Unit)? = null

    private var isBackActive = false
    private var isAdditionActive = false

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.ToolbarView, DEFAULT_INT, DEFAULT_INT)
            .apply {
                val title = getString(R.styleable.ToolbarView_toolbarTitle).orEmpty()
                val titleColor = getColor(
                    R.styleable.ToolbarView_toolbarTitleColor,
                    Color.WHITE
                )

                val isShadowShowing = getBoolean(R.styleable.ToolbarView_toolbarShowShadow, false)
                val additionDrawable = getResourceId(R.styleable.ToolbarView_toolbarAdditionDrawable, DEFAULT_INT)

                val additionColor = getColor(
                    R.styleable.ToolbarView_toolbarAdditionColor,
                    DEFAULT_INT
                )

                val closeColor = getColor(
                    R.styleable.ToolbarView_toolbarCloseColor,
                    DEFAULT_INT
                )

                val closeIconExists = getInt(R.styleable.ToolbarView_toolbarCloseExistence, DEFAULT_INT)

                // An unset or 0 toolbarCloseExistence selects the back arrow; any other integer
                // selects the close icon.
                val closeIcon = if (closeIconExists == DEFAULT_INT) {
                    R.drawable.vector_back_arrow
                } else R.drawable.ic_close

                val styleRes = getResourceId(R.styleable.ToolbarView_toolbarTextAppearance, DEFAULT_INT)

                binding.toolbarTitle.text = title

                binding.toolbarTitle.setTextColor(titleColor)

                if (styleRes != DEFAULT_INT) {
                    binding.toolbarTitle.setTextAppearanceSafety(styleRes)
                }

                binding.toolbarShadow.toggleVisibility(isShadowShowing)

                binding.toolbarBack.apply {
                    // A closeColor of 0 (unset) shows the icon with its own colors; any other
                    // color is applied through getColoredDrawable.
                    when (closeColor) {
                        DEFAULT_INT -> setImageResource(closeIcon)
                        else -> setImageDrawable(context.getColoredDrawable(closeColor, closeIcon))
                    }
                    isBackActive = closeIcon != DEFAULT_INT
                    invisibleIf(!isBackActive)
                    setOnClickListener {
                        // The listener is read at tap time, so a later subscribe call takes effect
                        // without rebuilding the view.
                        if (isBackActive) backListener?.invoke()
                    }
                }


                binding.toolbarAddition.apply {
                    // With no toolbarAdditionDrawable given, additionDrawable is 0. Then
                    // setImageResource receives 0, isAdditionActive is false, invisibleIf gets
                    // true and taps are ignored.
                    when (additionColor) {
                        DEFAULT_INT -> setImageResource(additionDrawable)
                        else -> setImageDrawable(context.getColoredDrawable(additionColor, additionDrawable))
                    }
                    isAdditionActive = additionDrawable != DEFAULT_INT
                    invisibleIf(!isAdditionActive)
                    setOnClickListener {
                        if (isAdditionActive) additionListener?.invoke()
                    }
                }
            }
    }

    /**
     * Backed by the title TextView, so it returns the text currently shown: the XML title, or an
     * empty string if none was set.
     */
    var title: String
        get() = binding.toolbarTitle.text.toString()
        set(value) {
            binding.toolbarTitle.text = value
        }

    /**
     * Replaces both listeners at once. An omitted argument is null, so subscribe(onBackClicked =
     * x) also drops an earlier addition listener.
     */
    fun subscribe(onBackClicked: (() -> Unit)? = null, onAdditionClicked: (() -> Unit)? = null) {
        backListener = onBackClicked
        additionListener = onAdditionClicked
    }

    companion object {
        /**
         * 0 is both the default style value and the unset marker for colors, resource ids and the
         * close flag.
         */
        private const val DEFAULT_INT = 0
    }

}
