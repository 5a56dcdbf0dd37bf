package app.metro.digital.leto.metro_android.databinding

import android.view.View
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import app.metro.digital.leto.metro_android.customview.products.ProductsImages

/** The views of R.layout.layout_previously_purchased_widget that PreviouslyPurchasedWidgetInflater looks up after inflating it. */
class LayoutPreviouslyPurchasedWidgetBinding(
    private val rootView: CardView,
    val productImages: ProductsImages,
) : ViewBinding {
    override fun getRoot(): CardView = rootView
}
