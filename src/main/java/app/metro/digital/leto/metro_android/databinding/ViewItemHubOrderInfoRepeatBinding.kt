/*
 * Only stores the CardView root, a date text and a product RecyclerView passed to its constructor.
 * Whoever fills the list must still give the RecyclerView its layout manager and adapter before it
 * shows any rows.
 */
package app.metro.digital.leto.metro_android.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** The views of R.layout.view_item_hub_order_info_repeat that OrderInfoRepeatInflater looks up after inflating it. */
class ViewItemHubOrderInfoRepeatBinding(
    private val rootView: CardView,
    val dateRepeatOrderTextView: AppCompatTextView,
    val recyclerViewOrdersProduct: RecyclerView,
) : ViewBinding {
    override fun getRoot(): CardView = rootView
}
