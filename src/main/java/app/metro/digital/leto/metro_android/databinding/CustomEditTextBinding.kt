/*
 * Holds an inflated ConstraintLayout root and four child views passed in by the caller, which does
 * the lookups; the class does none itself.
 */
package app.metro.digital.leto.metro_android.databinding

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import br.com.sapereaude.maskedEditText.MaskedEditText

/** The views of MaskWrapperEditText that it reads after inflating its layout. */
class CustomEditTextBinding(
    private val rootView: ConstraintLayout,
    val inputPhoneNumber: MaskedEditText,
    val maskContainer: LinearLayout,
    val maskedEditText: EditText,
    val startNumberTextView: TextView,
) : ViewBinding {
    /**
     * Returned typed as View, so callers that need the ConstraintLayout must cast.
     */
    override fun getRoot(): View = rootView
}
