/*
 * Two ViewBinding holders, one for the list products screen and one for its header card. Each
 * field is a view of the layout passed in by whoever builds the binding, and @JvmField exposes it
 * to Java callers as a plain field. header and topUpInformerContainer are bindings themselves, so
 * their views are reached through them.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.metro.ds.button.MetroButton
import app.metro.ds.checkbox.MetroCheckBox
import app.metro.ds.navbar.MetroNavBar
import com.google.android.material.floatingactionbutton.FloatingActionButton

/** The list products screen's views (fragment_shopping_list_products), bound by ShoppingListProductsBindingInflater. */
class ShoppingListProductsBinding(
    private val rootView: ConstraintLayout,
    @JvmField val btnAddToBasket: MetroButton,
    @JvmField val containerPullToRefresh: SwipeRefreshLayout,
    @JvmField val fabUp: FloatingActionButton,
    @JvmField val header: ShoppingListHeaderBinding,
    @JvmField val manualInputComposeView: ComposeView,
    @JvmField val navBar: MetroNavBar,
    @JvmField val rvContent: RecyclerView,
    @JvmField val spacerBtnAddToBasket: View,
    @JvmField val topUpInformerContainer: TopUpInformerBinding,
    @JvmField val viewBottomContentShadow: View,
) : ViewBinding {
    /**
     * The narrower return type lets callers use the ConstraintLayout without a cast.
     */
    override fun getRoot(): ConstraintLayout = rootView
}

/** The list's header card: select all and delete the chosen products. */
class ShoppingListHeaderBinding(
    private val rootView: CardView,
    @JvmField val btnDelete: AppCompatTextView,
    @JvmField val checkboxSelectAll: MetroCheckBox,
) : ViewBinding {
    /**
     * In the same way, this returns the CardView type itself.
     */
    override fun getRoot(): CardView = rootView
}
