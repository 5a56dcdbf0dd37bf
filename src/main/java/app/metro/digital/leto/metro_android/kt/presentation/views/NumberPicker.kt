package app.metro.digital.leto.metro_android.kt.presentation.views

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.EditText

/**
 * The platform number picker with the two things the date picker needs of it: a listener that is
 * handed this picker, and a divider that can be hidden.
 */
class NumberPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : android.widget.NumberPicker(context, attrs) {

    interface OnValueChangeListener {
        fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int)
    }

    private val defaultDividerHeight = selectionDividerHeight

    /** The text field the picker edits its value in. */
    val inputView: EditText
        get() = (0 until childCount).map(::getChildAt).filterIsInstance<EditText>().first()

    fun setOnValueChangedListener(listener: OnValueChangeListener?) {
        setOnValueChangedListener(
            if (listener == null) null
            else android.widget.NumberPicker.OnValueChangeListener { _, oldVal, newVal ->
                listener.onValueChange(this, oldVal, newVal)
            }
        )
    }

    /** A fully transparent (or no) divider hides the selection lines. */
    fun setSelectionDivider(divider: Drawable?) {
        val hidden = divider == null || (divider is ColorDrawable && divider.alpha == 0)
        selectionDividerHeight = if (hidden) 0 else defaultDividerHeight
    }
}
