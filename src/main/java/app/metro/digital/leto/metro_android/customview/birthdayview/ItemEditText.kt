/*
 * An edit text that gives up its focus once the keyboard's Done action has been handled.
 */
package app.metro.digital.leto.metro_android.customview.birthdayview

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText

class ItemEditText(context: Context, attrs: AttributeSet?, defStyle: Int) : AppCompatEditText(context, attrs, defStyle) {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    override fun onEditorAction(actionCode: Int) {
        // The normal editor action runs first; only IME_ACTION_DONE then clears focus, and other
        // actions are left as they are.
        super.onEditorAction(actionCode)

        if (actionCode == EditorInfo.IME_ACTION_DONE) clearFocus()
    }
}
