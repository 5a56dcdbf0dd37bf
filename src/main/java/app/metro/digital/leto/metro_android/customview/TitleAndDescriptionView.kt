package app.metro.digital.leto.metro_android.customview

import android.content.Context
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView

import app.metro.digital.leto.metro_android.databinding.ViewTitleAndDescriptionBinding

import unnamed.ViewFinder
import androidx.core.os.bundleOf

import www.metro.com.R

/**
 * Component that contains:
 * A [title]
 * An [underline] view
 * An editable [description]. Can be disabled with [descriptionEnabled] or replaced by [dateOfBirthdayText] with [datePicker]
 */
class TitleAndDescriptionView @JvmOverloads constructor(
    context: android.content.Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Must stay first because the properties below and init all read it. */
    private val binding: ViewTitleAndDescriptionBinding = inflateBinding(context)
    val descriptionEditTextView: AppCompatEditText = binding.textDescriptionAction

    /**
     * Enables or disables the description EditText
     */

    var descriptionEnabled: Boolean
        get() = binding.textDescriptionAction.isEnabled
        set(value) { binding.textDescriptionAction.isEnabled = value }

    /**
     * Shows either the description field or the date text, never both.
     */
    var datePicker: Boolean = false
        set(value) {
            field = value
            binding.textDescriptionAction.visibility = if (!field) View.VISIBLE else View.GONE
            binding.dateOfBirthday.visibility = if (field) View.VISIBLE else View.GONE
        }

    /**
     * Setting false only records the flag. A number input type that was already applied stays.
     */
    var setInputTypeNumber: Boolean = false
        set(value) {
            if (value) {
                binding.textDescriptionAction.inputType = InputType.TYPE_CLASS_NUMBER
            }
            field = value
        }

    /**
     * Each set replaces every InputFilter on the field, so other filters are dropped. The 255
     * default matches the fallback in init.
     */
    var maxLengthDescription = 255
        set(value) {
            field = value
            binding.textDescriptionAction.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(field))
        }

    var dateOfBirthdayText: CharSequence?
        get() = binding.dateOfBirthday.text
        set(value) { binding.dateOfBirthday.text = value }

    /**
     * Sets the visibility of the underline view
     */

    var underline: Int
        get() = binding.underline.visibility
        set(value) { binding.underline.visibility = value }

    /**
     * Sets the title of the view
     */

    var title: CharSequence?
        get() = binding.textTitleAction.text
        set(value) { binding.textTitleAction.text = value }

    /**
     * Sets the description of the description EditText of the view
     */

    var description: CharSequence?
        get() = binding.textDescriptionAction.text
        set(value) { binding.textDescriptionAction.setText(value) }

    init {
        setSaveEnabled(true)
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.TitleAndDescriptionView, 0, 0)
        // Attribute indices follow R.styleable.TitleAndDescriptionView. The length filter is
        // applied last, so the XML description is set before it and is not cut to the limit. The
        // field stays disabled unless the attribute enables it.
        title = typedArray.getString(5)
        description = typedArray.getString(0)
        underline = typedArray.getInt(6, View.VISIBLE)
        descriptionEnabled = typedArray.getBoolean(2, false)
        datePicker = typedArray.getBoolean(1, false)
        setInputTypeNumber = typedArray.getBoolean(4, false)
        maxLengthDescription = typedArray.getInt(3, 255)
        typedArray.recycle()
    }

    /**
     * Inflated unattached and then added by hand, so the returned view is the binding root. A
     * missing child id fails construction.
     */
    private fun inflateBinding(context: android.content.Context): ViewTitleAndDescriptionBinding {
        val view =
            LayoutInflater.from(context).inflate(R.layout.view_title_and_description, this, false)
        addView(view)
        return ViewTitleAndDescriptionBinding.bind(view)
    }

    /**
     * Sets the style of the description of the description EditText of the view
     * @param resId The style that is applied to the description of the description EditText
     */

    fun setTitleTextAppearance(resId: Int) {
        binding.textDescriptionAction.setTextAppearance(resId)
    }

    /**
     * Children are not saved by id. The EditText state travels inside this view's own bundle, so
     * several instances with the same child ids don't overwrite each other.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun onSaveInstanceState(): Parcelable? =
        bundleOf(
            SUPER_STATE_KEY to super.onSaveInstanceState(),
            EDIT_TEXT_STATE_KEY to binding.textDescriptionAction.onSaveInstanceState()
        )

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Only a bundle from onSaveInstanceState is unpacked. Any other state goes straight to
        // super.
        if (state is Bundle) {
            super.onRestoreInstanceState(
                if (Build.VERSION.SDK_INT >= 33) {
                    state.getParcelable(SUPER_STATE_KEY, Parcelable::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    state.getParcelable<Parcelable>(SUPER_STATE_KEY)
                }
            )
            binding.textDescriptionAction.onRestoreInstanceState(
                if (Build.VERSION.SDK_INT >= 33) {
                    state.getParcelable(EDIT_TEXT_STATE_KEY, Parcelable::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    state.getParcelable<Parcelable>(EDIT_TEXT_STATE_KEY)
                }
            )
            return
        }

        super.onRestoreInstanceState(state)
    }

    private companion object {
        const val SUPER_STATE_KEY = "key_super_state"
        const val EDIT_TEXT_STATE_KEY = "key_edit_text_state"
    }
}
