/*
 * Holds a CardView root with its content container, price icon and the price, service and time
 * texts, all found and passed in by the caller.
 */
package app.metro.digital.leto.metro_android.databinding

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The views of R.layout.item_edit_time_interval_time that TimeIntervalInflater looks up. */
class ItemEditTimeIntervalTimeBinding(
    private val rootView: CardView,
    val contentContainer: ConstraintLayout,
    val iconDeliveryPrice: ImageView,
    val textDeliveryPrice: AppCompatTextView,
    val textDeliveryService: AppCompatTextView,
    val textTime: AppCompatTextView,
) : ViewBinding {
    /**
     * Typed as CardView, so callers need no cast.
     */
    override fun getRoot(): CardView = rootView
}
