/*
 * Holds the notify-on-arrival dialog's views as typed fields, so a screen reads them without
 * repeated lookups. The companion's bind takes a root that is already inflated, casts it to
 * ConstraintLayout and looks up each child by id once. The instance then serves getRoot and every
 * field. The two Group fields each show or hide, in one step, the views that the layout assigns to
 * them.
 */
package unnamed

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import www.metro.com.R

/** Binding of R.layout.dialog_product_notify_arrival, the notify-on-arrival dialog. */
class DialogProductNotifyArrivalBinding(
    private val rootView: ConstraintLayout,
    val tvTitle: TextView,
    val ivBack: ImageView,
    val tvProductName: TextView,
    val tvShopAddress: TextView,
    val etEmail: EditText,
    val imageEditEmail: ImageView,
    val viewDividerForEditText: View,
    val tvEmailErrorMessage: TextView,
    val tvSubscriptionSuccessMessage: TextView,
    val btnAction: Button,
    val groupSubscriptionEditing: Group,
    val groupSubscriptionSuccess: Group,
) : ViewBinding {

    /**
     * Returns the same view that was handed to bind, typed as ConstraintLayout so callers need no
     * cast.
     */
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        /**
         * JvmStatic lets Java call bind directly rather than through Companion. The root cast
         * throws ClassCastException when the view is not a ConstraintLayout.
         */
        @JvmStatic
        fun bind(view: View) = DialogProductNotifyArrivalBinding(
            view as ConstraintLayout,
            view.findViewById(R.id.tvTitle),
            view.findViewById(R.id.ivBack),
            view.findViewById(R.id.tvProductName),
            view.findViewById(R.id.tvShopAddress),
            view.findViewById(R.id.etEmail),
            view.findViewById(R.id.imageEditEmail),
            view.findViewById(R.id.viewDividerForEditText),
            view.findViewById(R.id.tvEmailErrorMessage),
            view.findViewById(R.id.tvSubscriptionSuccessMessage),
            view.findViewById(R.id.btnAction),
            view.findViewById(R.id.groupSubscriptionEditing),
            view.findViewById(R.id.groupSubscriptionSuccess),
        )
    }
}
