/*
 * Builds the categories screen binding by hand: it inflates R.layout.fragment_categories, attaches
 * it to the parent if asked, then looks up each required child by id through
 * ViewFinder.findChildViewById. Ids inside layout_actions are searched under that view and packed
 * into a LayoutActionsBinding, while searchView and topUpInformerContainer go to their own bind
 * functions. The first id that is not found goes to missing and ends the lookup. A
 * FragmentCategoriesBinding is built only when every id resolves, and CategoriesFragment passes
 * this object to its base class as its inflater.
 */
package app.metro.digital.leto.metro_android.catalog.categories.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.legacy.widget.Space
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.view.PullToRefreshLayout
import unnamed.FragmentCategoriesBinding
import unnamed.LayoutActionsBinding
import unnamed.SearchBarBinding
import unnamed.ThrowHelper
import unnamed.TopUpInformerBinding
import unnamed.ViewFinder
import www.metro.com.R

/**
 * Implementing the three-argument function type lets the object itself be passed wherever an
 * inflate function is expected; its result is null only if missing returns.
 */
internal object CategoriesBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentCategoriesBinding? {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentCategoriesBinding? {
        // Inflating with attachToParent false and adding the root by hand below keeps the returned
        // view the inflated layout, not the parent.
        val root = inflater.inflate(R.layout.fragment_categories, parent, false)
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException from the !!
            // operator.
            parent!!.addView(root)
        }
        // Each lookup casts to a nullable type: a null result falls through the elvis operator to
        // missing, while a view of another class throws ClassCastException instead of being
        // reported as missing.
        val composeCategoryMenu = ViewFinder.findChildViewById(R.id.composeCategoryMenu, root) as ComposeView?
            ?: return missing(root, R.id.composeCategoryMenu)
        val groupCategories = ViewFinder.findChildViewById(R.id.group_categories, root) as Group?
            ?: return missing(root, R.id.group_categories)
        // label, orderTopUpInfoLayout and the icon, space and text views checked below must exist,
        // but they are not kept in the binding.
        if (ViewFinder.findChildViewById(R.id.label, root) as TextView? == null) {
            return missing(root, R.id.label)
        }
        val layoutActionsView = ViewFinder.findChildViewById(R.id.layout_actions, root)
            ?: return missing(root, R.id.layout_actions)

        // Views inside layout_actions report the missing id relative to that layout
        val actionFavorites = ViewFinder.findChildViewById(R.id.action_favorites, layoutActionsView) as CardView?
            ?: return missing(layoutActionsView, R.id.action_favorites)
        val actionMyOrders = ViewFinder.findChildViewById(R.id.action_my_orders, layoutActionsView) as CardView?
            ?: return missing(layoutActionsView, R.id.action_my_orders)
        if (ViewFinder.findChildViewById(R.id.iv_favorites_icon, layoutActionsView) as ImageView? == null) {
            return missing(layoutActionsView, R.id.iv_favorites_icon)
        }
        if (ViewFinder.findChildViewById(R.id.iv_orders_icon, layoutActionsView) as ImageView? == null) {
            return missing(layoutActionsView, R.id.iv_orders_icon)
        }
        if (ViewFinder.findChildViewById(R.id.space, layoutActionsView) as Space? == null) {
            return missing(layoutActionsView, R.id.space)
        }
        if (ViewFinder.findChildViewById(R.id.tv_favorites, layoutActionsView) as TextView? == null) {
            return missing(layoutActionsView, R.id.tv_favorites)
        }
        if (ViewFinder.findChildViewById(R.id.tv_my_orders, layoutActionsView) as TextView? == null) {
            return missing(layoutActionsView, R.id.tv_my_orders)
        }
        val tvOrdersCount = ViewFinder.findChildViewById(R.id.tv_orders_count, layoutActionsView) as TextView?
            ?: return missing(layoutActionsView, R.id.tv_orders_count)
        // layout_actions must be a LinearLayout, or this cast throws; only the two cards and the
        // orders count are kept.
        val layoutActions = LayoutActionsBinding(
            layoutActionsView as LinearLayout,
            actionFavorites,
            actionMyOrders,
            tvOrdersCount
        )

        if (ViewFinder.findChildViewById(R.id.orderTopUpInfoLayout, root) as LinearLayout? == null) {
            return missing(root, R.id.orderTopUpInfoLayout)
        }
        val rvCategories = ViewFinder.findChildViewById(R.id.rv_categories, root) as RecyclerView?
            ?: return missing(root, R.id.rv_categories)
        val rvRetailRocketPlacement = ViewFinder.findChildViewById(R.id.rvRetailRocketPlacement, root) as RecyclerView?
            ?: return missing(root, R.id.rvRetailRocketPlacement)
        // When searchView is absent, the elvis operator inside the argument returns from invoke
        // before bind is called.
        val searchView = SearchBarBinding.bind(
            ViewFinder.findChildViewById(R.id.searchView, root) ?: return missing(root, R.id.searchView)
        )
        val skeletonActions =
            ViewFinder.findChildViewById(R.id.skeleton_actions, root) as SkeletonCatalogActionsView?
                ?: return missing(root, R.id.skeleton_actions)
        val skeletonCategories =
            ViewFinder.findChildViewById(R.id.skeleton_categories, root) as SkeletonCategoriesView?
                ?: return missing(root, R.id.skeleton_categories)
        val swipeToRefresh = ViewFinder.findChildViewById(R.id.swipe_to_refresh, root) as PullToRefreshLayout?
            ?: return missing(root, R.id.swipe_to_refresh)
        val topUpInformerContainer = TopUpInformerBinding.bind(
            ViewFinder.findChildViewById(R.id.topUpInformerContainer, root)
                ?: return missing(root, R.id.topUpInformerContainer)
        )
        val viewOrderTopShadow = ViewFinder.findChildViewById(R.id.viewOrderTopShadow, root)
            ?: return missing(root, R.id.viewOrderTopShadow)
        // Reached only when every lookup above found its view; the root must be a
        // ConstraintLayout, or the cast throws.
        return FragmentCategoriesBinding(
            root as ConstraintLayout,
            composeCategoryMenu,
            groupCategories,
            layoutActions,
            rvCategories,
            rvRetailRocketPlacement,
            searchView,
            skeletonActions,
            skeletonCategories,
            swipeToRefresh,
            topUpInformerContainer,
            viewOrderTopShadow,
        )
    }

    /**
     * Reports the absent id by its full resource name, resolved through the given view's
     * resources, via ThrowHelper.fail; if that call returns, invoke returns null.
     */
    private fun missing(view: View, id: Int): FragmentCategoriesBinding? {
        ThrowHelper.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }
}
