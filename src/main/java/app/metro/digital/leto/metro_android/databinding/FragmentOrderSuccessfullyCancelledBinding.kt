/*
 * Inflates the cancellation confirmation layout and captures its catalog button, support text and
 * order number text, so the fragment needs no lookups of its own.
 */
package app.metro.digital.leto.metro_android.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import www.metro.com.R

/** The views of R.layout.fragment_order_successfully_cancelled that OrderSuccessfullyCancelledFragment uses. */
class FragmentOrderSuccessfullyCancelledBinding(
    private val rootView: LinearLayout,
    val buttonToCatalog: Button,
    val tvContactSupport: TextView,
    val tvOrderNumber: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentOrderSuccessfullyCancelledBinding {
            // Fails with ClassCastException unless the root is a LinearLayout, and with an
            // exception at the constructor if any of the three IDs is absent.
            val root = inflater.inflate(R.layout.fragment_order_successfully_cancelled, parent, false) as LinearLayout
            // Skipped quietly for a null parent.
            if (attachToParent) parent?.addView(root)
            return FragmentOrderSuccessfullyCancelledBinding(
                root, root.findViewById(R.id.buttonToCatalog), root.findViewById(R.id.tvContactSupport), root.findViewById(R.id.tvOrderNumber),
            )
        }
    }
}
