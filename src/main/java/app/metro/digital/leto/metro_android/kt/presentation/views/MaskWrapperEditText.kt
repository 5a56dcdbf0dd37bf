/*
 * Phone-number input that switches between two fields: a plain EditText inside a mask container,
 * and a MaskedEditText phone field. The first character typed into the plain field is moved into
 * the phone field, and the mask is hidden. When the phone field's text becomes exactly "+7 (", the
 * mask is shown again and the plain field takes focus. Every change to the phone field is passed
 * to onTextChanged, and getText and setText always work on the phone field.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import br.com.sapereaude.maskedEditText.MaskedEditText

import app.metro.digital.leto.metro_android.databinding.CustomEditTextBinding
import com.google.android.material.internal.TextWatcherAdapter
import unnamed.ViewFinder

import www.metro.com.R

class MaskWrapperEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.datePickerStyle,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the phone field's full text on each of its changes, including changes made by
     * setText and by the moved first character.
     */
    var onTextChanged: ((String) -> Unit)? = null

    private val binding: CustomEditTextBinding

    init {

        val root = LayoutInflater
            .from(context).inflate(R.layout.custom_edit_text, this, false)
        addView(root)
        // bind the inflated layout's views, failing on the first missing one
        binding = run {
            var missingId = R.id.inputPhoneNumber
            val inputPhoneNumber = ViewFinder.findChildViewById(R.id.inputPhoneNumber, root) as MaskedEditText?
            if (inputPhoneNumber != null) {
                missingId = R.id.maskContainer
                val maskContainer = ViewFinder.findChildViewById(R.id.maskContainer, root) as LinearLayout?
                if (maskContainer != null) {
                    missingId = R.id.maskedEditText
                    val maskedEditText = ViewFinder.findChildViewById(R.id.maskedEditText, root) as EditText?
                    if (maskedEditText != null) {
                        missingId = R.id.startNumberTextView
                        val startNumberTextView = ViewFinder.findChildViewById(R.id.startNumberTextView, root) as TextView?
                        if (startNumberTextView != null) {
                            // The inflated root must be a ConstraintLayout, or this cast throws.
                            return@run CustomEditTextBinding(
                                root as ConstraintLayout,
                                inputPhoneNumber,
                                maskContainer,
                                maskedEditText,
                                startNumberTextView
                            )
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
        }

        binding.apply {
            // the first typed character moves input from the mask into the phone field
            maskedEditText.addTextChangedListener(object : TextWatcherAdapter() {
                // Clearing maskedEditText below fires this listener again with empty text, and the
                // isNotEmpty check makes that second call do nothing.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    s.toString().apply {
                        if (isNotEmpty()) {
                            maskContainer.isVisible = false
                            inputPhoneNumber.isVisible = true
                            inputPhoneNumber.requestFocus()
                            startNumberTextView.setTextColor(this@MaskWrapperEditText.context.getColor(R.color.colorBlue))
                            // Writing into the phone field triggers its own listener, so
                            // onTextChanged reports this character.
                            inputPhoneNumber.setText(this)
                            maskedEditText.setText("")
                            // Disabled so it cannot take input while the mask container is hidden.
                            maskedEditText.isEnabled = false
                        }
                    }
                }
            })
            // clearing back to the bare prefix shows the mask again
            inputPhoneNumber.addTextChangedListener(object : TextWatcherAdapter() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    s.toString().also { this@MaskWrapperEditText.onTextChanged?.invoke(it) }.apply {
                        // Only an exact match switches back; "+7 (9" or an empty string leaves the
                        // phone field shown.
                        if (this == "+7 (") {
                            maskContainer.isVisible = true
                            // INVISIBLE rather than GONE, so the phone field keeps its place in
                            // the layout while the mask is shown.
                            inputPhoneNumber.visibility = View.INVISIBLE
                            maskedEditText.isEnabled = true
                            maskedEditText.requestFocus()
                            startNumberTextView.setTextColor(this@MaskWrapperEditText.context.getColor(R.color.colorBlack))
                        }
                    }
                }
            })
        }
    }

    /**
     * Returns the phone field's text even while the mask is displayed.
     */
    fun getText() = binding.inputPhoneNumber.text.toString()

    /**
     * Switches to phone mode and writes into the phone field. Its listener then reports the text
     * and switches back to the mask if the text equals "+7 (".
     */
    fun setText(text: String) {
        binding.apply {
            maskContainer.isVisible = false
            inputPhoneNumber.isVisible = true
            inputPhoneNumber.requestFocus()
            inputPhoneNumber.setText(text)
        }
    }
}
