/*
 * Provides a bottom sheet header with back and close icons, a title and a custom text action,
 * inflated from view_wizard_toolbar. Construction gathers the four children into the binding, then
 * reads visibility flags and texts from XML. Afterwards callers toggle each action's visibility
 * and attach click callbacks through the setters, which all act on the views held by the binding.
 */
package app.metro.digital.leto.metro_android.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import unnamed.CustomViewAttrs
import app.metro.digital.leto.metro_android.databinding.BottomSheetToolbarBinding
import unnamed.ToStringHelper
import unnamed.ViewFinder
import www.metro.com.R

class BottomSheetToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: BottomSheetToolbarBinding

    var title: CharSequence?
        get() = binding.textTitle.text
        set(value) {
            binding.textTitle.text = value
        }

    /**
     * Text of the custom action, the same view that setClearActionVisible shows or hides.
     */
    var customActionText: CharSequence?
        get() = binding.textCustomAction.text
        set(value) {
            binding.textCustomAction.text = value
        }


    fun setTitle(@StringRes resId: Int) {
        binding.textTitle.setText(resId)
    }

    /**
     * The visibility setters use isVisible, so false makes the view GONE and frees its space
     * rather than leaving a blank gap.
     */
    fun setBackActionVisible(value: Boolean) {
        binding.imageBack.isVisible = value
    }

    /**
     * Controls textCustomAction, the same view used by customActionText and the custom click
     * listener.
     */
    fun setClearActionVisible(value: Boolean) {
        binding.textCustomAction.isVisible = value
    }

    fun setCloseActionVisible(value: Boolean) {
        binding.imageClose.isVisible = value
    }

    /**
     * Each listener setter replaces any earlier click listener on its view; the callback takes no
     * arguments, so the clicked view is not passed on.
     */
    fun setOnBackActionClickListener(listener: Function0<Unit>) {
        binding.imageBack.setOnClickListener { listener() }
    }

    fun setOnCloseActionClickListener(listener: Function0<Unit>) {
        binding.imageClose.setOnClickListener { listener() }
    }

    fun setOnCustomActionClickListener(listener: Function0<Unit>) {
        binding.textCustomAction.setOnClickListener { listener() }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_wizard_toolbar, this)
        // The first missing child stops construction with a NullPointerException naming its
        // resource id.
        val imageBack = ViewFinder.findChildViewById(R.id.imageBack, this) as ImageView? ?: run {
            ToStringHelper.throwNullPointer("Missing required view with ID: " + resources.getResourceName(R.id.imageBack))
            throw NullPointerException()
        }
        val imageClose = ViewFinder.findChildViewById(R.id.imageClose, this) as ImageView? ?: run {
            ToStringHelper.throwNullPointer("Missing required view with ID: " + resources.getResourceName(R.id.imageClose))
            throw NullPointerException()
        }
        val textCustomAction = ViewFinder.findChildViewById(R.id.textCustomAction, this) as TextView? ?: run {
            ToStringHelper.throwNullPointer("Missing required view with ID: " + resources.getResourceName(R.id.textCustomAction))
            throw NullPointerException()
        }
        val textTitle = ViewFinder.findChildViewById(R.id.textTitle, this) as TextView? ?: run {
            ToStringHelper.throwNullPointer("Missing required view with ID: " + resources.getResourceName(R.id.textTitle))
            throw NullPointerException()
        }
        binding = BottomSheetToolbarBinding(this, imageBack, imageClose, textCustomAction, textTitle)

        // Must run after binding is assigned. Indices in CustomViewAttrs.toolbarAttrs: 0 back visible, 1
        // close visible, 2 custom text, 3 custom visible, 4 title.
        context.obtainStyledAttributes(attrs, CustomViewAttrs.toolbarAttrs, defStyleAttr, 0).run {
            // defaultValue == 1 is false, so each action stays hidden unless its attribute sets it
            // to true.
            setBackActionVisible(
                getBoolean(
                    0,
                    defaultValue == 1
                )
            )
            setCloseActionVisible(
                getBoolean(
                    1,
                    defaultValue == 1
                )
            )
            setClearActionVisible(
                getBoolean(
                    3,
                    defaultValue == 1
                )
            )
            // A missing title or custom text attribute yields null, which leaves that text empty.
            title = getString(4)
            customActionText =
                getString(2)
            recycle()
        }
    }

    companion object {
        /**
         * Compared with 1 when the visibility attributes are read; with 0 the comparison gives
         * false as the default.
         */
        const val defaultValue = 0
    }
}
