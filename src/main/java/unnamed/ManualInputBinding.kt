/*
 * Wraps an inflated manual-input view and its four children, found by id, so the filter screen can
 * read them as typed fields instead of looking them up itself.
 */
package unnamed

import android.view.View
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import www.metro.com.R

/** The views of the filter screen's manual input of a range bound (layout_products_filter_manual_input). */
class ManualInputBinding(
    private val root: View,
    val container: View,
    val input: EditText,
    val confirmButton: View,
    val clearButton: View,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        /**
         * bind expects a view already inflated from that layout; it looks up the children and
         * inflates nothing.
         */
        @JvmStatic
        fun bind(view: View): ManualInputBinding = ManualInputBinding(
            view,
            view.findViewById(R.id.container),
            view.findViewById(R.id.input),
            view.findViewById(R.id.confirmButton),
            view.findViewById(R.id.clearButton),
        )
    }
}
