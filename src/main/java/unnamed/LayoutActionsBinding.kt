package unnamed

import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding

/** The catalogue's actions row (layout_catalog_actions): favourites and my orders with its count. */
class LayoutActionsBinding(
    private val rootView: LinearLayout,
    @JvmField val actionFavorites: CardView,
    @JvmField val actionMyOrders: CardView,
    @JvmField val tvOrdersCount: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
