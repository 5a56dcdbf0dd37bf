/*
 * Typed handles to the catalogue screen's views: the category lists, a Compose menu, skeleton
 * placeholders, a pull-to-refresh wrapper, and included sub-layouts that arrive as their own
 * bindings. The constructor receives views already found by the caller, so this class does no
 * lookups.
 */
package unnamed

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.metro.digital.leto.metro_android.catalog.categories.presentation.SkeletonCatalogActionsView
import app.metro.digital.leto.metro_android.catalog.categories.presentation.SkeletonCategoriesView
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.view.PullToRefreshLayout

/** The catalogue's first screen (fragment_categories), as CategoriesBindingInflater binds it. */
class FragmentCategoriesBinding(
    private val rootView: ConstraintLayout,
    @JvmField val composeCategoryMenu: ComposeView,
    @JvmField val groupCategories: Group,
    @JvmField val layoutActions: LayoutActionsBinding,
    @JvmField val rvCategories: RecyclerView,
    @JvmField val rvRetailRocketPlacement: RecyclerView,
    @JvmField val searchView: SearchBarBinding,
    @JvmField val skeletonActions: SkeletonCatalogActionsView,
    @JvmField val skeletonCategories: SkeletonCategoriesView,
    @JvmField val swipeToRefresh: PullToRefreshLayout,
    @JvmField val topUpInformerContainer: TopUpInformerBinding,
    @JvmField val viewOrderTopShadow: View,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
