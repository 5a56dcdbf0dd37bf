/*
 * Gathers the favorite products screen's refresh container, scroll-up button, filter views, manual
 * input, nav bar, top-up group, list, count text and shadow. It also holds a nested binding for
 * the top-up informer. The caller does all lookups and passes them in.
 */
package app.metro.digital.leto.metro_android.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.metro.ds.navbar.MetroNavBar
import com.google.android.material.floatingactionbutton.FloatingActionButton

/** The views of R.layout.fragment_favorite_products that FavoriteProductsInflater looks up after inflating it. */
class FragmentFavoriteProductsBinding(
    private val rootView: ConstraintLayout,
    val containerPullToRefresh: SwipeRefreshLayout,
    val fabUp: FloatingActionButton,
    val ivFilter: AppCompatImageView,
    val ivFilterIndicator: AppCompatImageView,
    val layoutFilter: FrameLayout,
    val manualInputComposeView: ComposeView,
    val navBar: MetroNavBar,
    val orderTopUpGroup: Group,
    val rvContent: RecyclerView,
    val topUpInformerContainer: ViewHubTopUpInformerBinding,
    val tvCount: TextView,
    val viewOrderTopShadow: View,
) : ViewBinding {
    /**
     * Hands back the ConstraintLayout root given to the constructor, typed as such so callers need
     * no cast.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
