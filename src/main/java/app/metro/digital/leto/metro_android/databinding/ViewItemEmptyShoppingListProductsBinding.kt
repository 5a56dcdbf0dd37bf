package app.metro.digital.leto.metro_android.databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.metro.ds.button.MetroButton

/** The views of R.layout.view_item_empty_shopping_list_products that EmptyProductsInflater looks up after inflating it. */
class ViewItemEmptyShoppingListProductsBinding(
    private val rootView: ConstraintLayout,
    val btnToCatalog: MetroButton,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
