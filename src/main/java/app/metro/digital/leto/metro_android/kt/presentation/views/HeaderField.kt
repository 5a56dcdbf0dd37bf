/*
 * Builds a labelled text field from the view_header_field layout, with a title, an editable line,
 * an optional character counter and a divider, all set up from the HeaderField styleable
 * attributes in init. Error and active states recolour the title, text, hint and divider. On each
 * text change the field reports line-count changes through onLineCountChanged. While focused, it
 * also asks its parents to scroll it into view, and the requestChildRectangleOnScreen override
 * replaces every such request with this whole view plus 8 dp. The inner EditText's state is saved
 * inside this view's own Bundle, because dispatch to children is limited to this view.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import android.telephony.PhoneNumberFormattingTextWatcher
import androidx.core.os.bundleOf
import androidx.core.widget.doOnTextChanged
import app.metro.digital.leto.metro_android.databinding.ViewHeaderFieldBinding
import app.metro.digital.leto.metro_android.helpers.KeyboardHelper

import www.metro.com.R

class HeaderField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewHeaderFieldBinding

    /**
     * Starts at DEFAULT_LINE_COUNT (0), so the first text change that lays out at least one line
     * fires onLineCountChanged.
     */
    private var lineCount = DEFAULT_LINE_COUNT
    /**
     * Invoked only from the text-change listener and only when the EditText's line count differs
     * from the last one seen.
     */
    var onLineCountChanged: (() -> Unit)? = null

    var maxLength = Int.MAX_VALUE

    /**
     * Initialised before init runs, so it starts at Int.MAX_VALUE; the setter is not used for that
     * initial value.
     */
    var maxCounterValue = maxLength
        set(value) {
            field = value
            // The counter is refreshed here only while the input is enabled; later text changes
            // refresh it through the listener added by setCounterEnabled.
            if (binding.editTextInputField.isEnabled) {
                updateCounter(binding.editTextInputField.length(), maxCounterValue)
            }
        }

    sealed class FieldState {
        object ErrorState : FieldState()
        object ActiveState : FieldState()
    }

    /**
     * Assigning null or the current state leaves the colours unchanged, but the value is always
     * stored.
     */
    var state: FieldState? = null
        set(value) {
            if (value != null && value != field) {
                when (value) {
                    is FieldState.ErrorState -> {
                        // Error state uses one colour for the title, text, hint and divider.
                        val mainColor = context.getColor(R.color.color_red_de_alpha_50)

                        binding.textHeaderField.setTextColor(mainColor)
                        binding.editTextInputField.setTextColor(mainColor)
                        binding.editTextInputField.setHintTextColor(mainColor)
                        binding.viewFieldDivider.setBackgroundColor(mainColor)
                    }

                    is FieldState.ActiveState -> {
                        // Active state restores separate colours for the title, the text and hint,
                        // and a grey divider.
                        binding.textHeaderField.setTextColor(context.getColor(R.color.colorOrderBlue))
                        binding.editTextInputField.setTextColor(context.getColor(R.color.colorBlue))
                        binding.editTextInputField.setHintTextColor(context.getColor(R.color.colorOrderBlue))
                        binding.viewFieldDivider.setBackgroundColor(context.getColor(R.color.color_gray_ee))
                    }
                }
            }

            field = value
        }

    var title: String
        get() = binding.textHeaderField.text.toString()
        set(value) {
            binding.textHeaderField.text = value
        }

    var subtitle: String
        get() = binding.editTextInputField.text.toString()
        set(value) {
            // editText is the same view as editTextInputField. The caret is moved to the end in a
            // posted task, which runs after the current message finishes.
            binding.run {
                editText.setText(value)
                editText.post { editText.setSelection(editText.length()) }
            }

        }

    var hint: String
        get() = binding.editTextInputField.hint.toString()
        set(value) {
            binding.editTextInputField.hint = value
        }

    private val headerFieldCounter: TextView
        get() = binding.headerFieldCounter

    val editText: EditText
        get() = binding.editTextInputField


    companion object {
        const val DEFAULT_LINE_COUNT = 0
    }


    init {

        // Inflated without attaching and then added, so the layout's root becomes this
        // FrameLayout's single child, which is binding.root.
        val root = LayoutInflater.from(context).inflate(R.layout.view_header_field, this, false)
        addView(root)
        // bind the inflated layout's views, failing on the first missing one
        binding = ViewHeaderFieldBinding.bind(root)


        // The attribute array stays open until recycle() at the end of init, so every attribute
        // read must come before that call.
        val ta = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.HeaderField,
            0,
            0
        )
        title = ta.getString(R.styleable.HeaderField_headerFieldTitle) ?: ""
        subtitle = ta.getString(R.styleable.HeaderField_headerFieldSubtitle) ?: ""
        setFieldEnabled(ta.getBoolean(R.styleable.HeaderField_headerFieldEnabled, true))
        // At this point maxCounterValue is still Int.MAX_VALUE, so counter text written before it
        // is set shows that value as the maximum.
        setCounterEnabled(ta.getBoolean(R.styleable.HeaderField_headerFieldCounterEnabled, false))
        maxLength = ta.getInt(R.styleable.HeaderField_headerFieldMaxLength, Int.MAX_VALUE)
        hint = ta.getString(R.styleable.HeaderField_headerFieldHint) ?: ""

        binding.viewFieldDivider.isVisible = ta.getBoolean(R.styleable.HeaderField_headerFieldShowDivider, true)
        // Runs on every text change and compares against the stored lineCount, so only a real
        // change in line count reaches the callback.
        binding.editTextInputField.doOnTextChanged { _, _, _, _ ->
            val currentLineCount = binding.editTextInputField.lineCount
            if (lineCount != currentLineCount) {
                lineCount = currentLineCount
                onLineCountChanged?.invoke()
            }
            if (binding.editTextInputField.hasFocus()) {
                // The Rect built here is overwritten by this class's
                // requestChildRectangleOnScreen, so only the request itself matters.
                this@HeaderField.requestChildRectangleOnScreen(
                    binding.editTextInputField,
                    Rect(0, 0, this@HeaderField.width, this@HeaderField.height),
                    false
                )
            }
        }
        // Gaining focus brings the whole field into view, after the focus change returns.
        binding.editTextInputField.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) post {
                requestChildRectangleOnScreen(binding.editTextInputField, Rect(0, 0, width, height), false)
            }
        }

        // Assigning filters replaces any filters set in XML; without the attribute the limit is
        // 100 characters.
        binding.editTextInputField.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(ta.getInteger(R.styleable.HeaderField_headerFieldMaxLength, 100)))
        // keyboardType defaults to 2. It maps 1 to numbers, 2 to multi-line text without
        // suggestions and 3 to phone input, and any other value to single-line text.
        val keyboardType = ta.getInt(R.styleable.HeaderField_headerFieldKeyboardType, 2)
        binding.editTextInputField.inputType = when (keyboardType) {
            1 -> InputType.TYPE_CLASS_NUMBER
            2 -> InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_CLASS_TEXT
            3 -> InputType.TYPE_CLASS_PHONE
            else -> InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_CLASS_TEXT
        }
        // applied after the input type, which resets the line limit of multi-line fields
        if (keyboardType == 2) {
            binding.editTextInputField.maxLines = 7
        }
        if (keyboardType == 3) {
            // Phone mode also formats digits as a phone number while the user types.
            binding.editTextInputField.addTextChangedListener(PhoneNumberFormattingTextWatcher())
        }

        // A tap on the title moves input to the field.
        binding.textHeaderField.setOnClickListener {
            editText.requestFocus()
            KeyboardHelper.showKeyboard(context, editText)
        }
        // Recycles the attribute array; nothing may read ta after this.
        ta.recycle()
    }

    /**
     * Fills the counter from a string resource with two integers, e.g. (3, 100) after typing three
     * characters into a field whose maximum is 100.
     */
    fun updateCounter(currentCount: Int, maxCount: Int) {
        headerFieldCounter.text = String.format(context.getString(R.string.formatted_packs_witout_spaces), currentCount, maxCount)
    }

    /**
     * Child views do not save state under their own ids; their state travels in this view's Bundle
     * from onSaveInstanceState.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container) // dispatch to only self, not children
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container) // dispatch to only self, not children
    }

    /**
     * Holds the parent state and the EditText's state under two fixed keys that
     * onRestoreInstanceState reads back.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return bundleOf(
            "key_super_state" to super.onSaveInstanceState(),
            "key_child_state" to binding.editTextInputField.onSaveInstanceState()
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // State that is not a Bundle is passed to super unchanged and the EditText is left alone.
        val bundle = state as? Bundle ?: return super.onRestoreInstanceState(state)
        super.onRestoreInstanceState(
            bundle.run {
                // API 33 and above use the typed getParcelable; older releases use the untyped
                // form.
                if (Build.VERSION.SDK_INT >= 33) getParcelable(
                    "key_super_state",
                    Parcelable::class.java
                ) else getParcelable<Parcelable>("key_super_state")
            }
        )
        binding.editTextInputField.onRestoreInstanceState(
            bundle.run {
                if (Build.VERSION.SDK_INT >= 33) getParcelable(
                    "key_child_state",
                    Parcelable::class.java
                ) else getParcelable<Parcelable>("key_child_state")
            }
        )
    }

    override fun requestChildRectangleOnScreen(child: View, rectangle: Rect, immediate: Boolean): Boolean {
        // 8 dp converted to pixels, e.g. 22 px at density 2.75; the cast drops any fraction.
        val extraHeight = (8 * resources.displayMetrics.density).toInt()
        rectangle.set(0, 0, width, height + extraHeight)
        // The child and rectangle passed in are ignored; the parent always receives binding.root
        // with a rectangle the size of this view plus the extra height.
        return super.requestChildRectangleOnScreen(binding.root, rectangle, immediate)
    }

    /**
     * Enabling attaches a text listener that rewrites the counter on each change; disabling only
     * hides the counter view.
     */
    fun setCounterEnabled(isEnabled: Boolean) {
        headerFieldCounter.isVisible = isEnabled
        if (isEnabled) {
            // Counts characters of the new text, e.g. "abc" with maxCounterValue 100 gives
            // updateCounter(3, 100).
            editText.doOnTextChanged { s, _, _, _ ->
                updateCounter(s.toString().length, maxCounterValue)
            }
        }
    }

    fun setFieldEnabled(isFieldEnabled: Boolean) {
        binding.editTextInputField.isEnabled = isFieldEnabled
    }
}
