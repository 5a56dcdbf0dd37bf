/*
 * Inflates the delivery-time editing screen and collects its cancel and save buttons, nav bar,
 * list and button shimmer, so the fragment can use them without its own lookups.
 */
package app.metro.digital.leto.metro_android.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.metro.ds.button.MetroButton
import app.metro.ds.navbar.MetroNavBar
import com.facebook.shimmer.ShimmerFrameLayout
import www.metro.com.R

/** The views of R.layout.fragment_edit_delivery_time that EditDeliveryTimeFragment uses. */
class FragmentEditDeliveryTimeBinding(
    private val rootView: ConstraintLayout,
    val btnCancel: MetroButton,
    val btnSave: MetroButton,
    val navBar: MetroNavBar,
    val recyclerView: RecyclerView,
    val shimmerButtons: ShimmerFrameLayout,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentEditDeliveryTimeBinding {
            // findViewById searches the root and everything below it. A missing ID yields null,
            // which the constructor's non-null parameters reject, and a wrong root type fails this
            // cast.
            val root = inflater.inflate(R.layout.fragment_edit_delivery_time, parent, false) as ConstraintLayout
            // A null parent makes attachToParent a no-op instead of an error.
            if (attachToParent) parent?.addView(root)
            return FragmentEditDeliveryTimeBinding(
                root, root.findViewById(R.id.btnCancel), root.findViewById(R.id.btnSave), root.findViewById(R.id.navBar),
                root.findViewById(R.id.recyclerView), root.findViewById(R.id.shimmerButtons),
            )
        }
    }
}
