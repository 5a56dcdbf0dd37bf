/*
 * Inflates the order cancellation reason screen and captures its confirm button, button group, nav
 * bar, progress bar and reasons list in one step.
 */
package app.metro.digital.leto.metro_android.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.metro.ds.navbar.MetroNavBar
import www.metro.com.R

/** The views of R.layout.fragment_order_cancellation_reason that OrderCancellationReasonFragment uses. */
class FragmentOrderCancellationReasonBinding(
    private val rootView: ConstraintLayout,
    val btnConfirmCancellation: AppCompatButton,
    val groupCancelBtn: Group,
    val navBar: MetroNavBar,
    val progressBar: ProgressBar,
    val rvCancelReasons: RecyclerView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        /**
         * Exposes inflate to Java as a static method on the class.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentOrderCancellationReasonBinding {
            // The cast requires a ConstraintLayout root. Any child not found comes back null from
            // findViewById and is rejected by the constructor's non-null parameters.
            val root = inflater.inflate(R.layout.fragment_order_cancellation_reason, parent, false) as ConstraintLayout
            // With a null parent, attachToParent has no effect instead of throwing.
            if (attachToParent) parent?.addView(root)
            return FragmentOrderCancellationReasonBinding(
                root, root.findViewById(R.id.btnConfirmCancellation), root.findViewById(R.id.groupCancelBtn),
                root.findViewById(R.id.navBar), root.findViewById(R.id.progressBar), root.findViewById(R.id.rvCancelReasons),
            )
        }
    }
}
