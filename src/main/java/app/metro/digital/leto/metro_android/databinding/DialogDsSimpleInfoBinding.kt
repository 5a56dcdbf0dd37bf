/*
 * Inflates the simple info dialog layout and captures its button, close view, link, message and
 * title in one step, with no separate bind method.
 */
package app.metro.digital.leto.metro_android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import www.metro.com.R

/** The views of R.layout.dialog_ds_simple_info that DeleteShoppingListDialog uses. */
class DialogDsSimpleInfoBinding(
    private val rootView: LinearLayout,
    val dialogButton: Button,
    val dialogCloseView: View,
    val dialogLink: TextView,
    val dialogMessage: TextView,
    val dialogTitle: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogDsSimpleInfoBinding {
            // The cast throws ClassCastException if the layout root is not a LinearLayout. A child
            // ID that is not found gives null, which the non-null constructor parameters reject
            // with an exception.
            val root = inflater.inflate(R.layout.dialog_ds_simple_info, parent, false) as LinearLayout
            // When parent is null, attachToParent is ignored rather than failing.
            if (attachToParent) parent?.addView(root)
            return DialogDsSimpleInfoBinding(
                root, root.findViewById(R.id.dialogButton), root.findViewById(R.id.dialogCloseView),
                root.findViewById(R.id.dialogLink), root.findViewById(R.id.dialogMessage), root.findViewById(R.id.dialogTitle),
            )
        }
    }
}
