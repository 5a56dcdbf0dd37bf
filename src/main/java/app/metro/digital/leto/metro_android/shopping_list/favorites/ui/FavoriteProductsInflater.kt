/*
 * Builds FragmentFavoriteProductsBinding by hand: it inflates fragment_favorite_products,
 * optionally attaches it to the parent, and then looks up each required child view in turn. If any
 * lookup returns null, the build stops and throws a NullPointerException naming the resource of
 * the first missing id. The fragment's base class calls this object as a plain function.
 */
package app.metro.digital.leto.metro_android.shopping_list.favorites.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.metro.ds.navbar.MetroNavBar

import com.google.android.material.floatingactionbutton.FloatingActionButton

import app.metro.digital.leto.metro_android.databinding.FragmentFavoriteProductsBinding
import app.metro.digital.leto.metro_android.databinding.ViewHubTopUpInformerBinding
import unnamed.ViewFinder

import www.metro.com.R

internal object FavoriteProductsInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentFavoriteProductsBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentFavoriteProductsBinding {
        // The layout is always inflated unattached and added afterwards only when attachToParent
        // is true. A null parent with attachToParent true fails at the !! call.
        val view = inflater.inflate(R.layout.fragment_favorite_products, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        // Id of the view currently looked up, reported when it is missing
        var id = R.id.containerProductsCount
        // Each return@run skips the binding construction and falls through to the throw below. At
        // that point id still holds the view being looked up; for example, if fabUp is absent the
        // message names R.id.fabUp.
        run {
            // containerProductsCount is required to exist but is not passed to the binding.
            if (ViewFinder.findChildViewById(R.id.containerProductsCount, view) as LinearLayout? == null) return@run
            id = R.id.containerPullToRefresh
            val containerPullToRefresh =
                ViewFinder.findChildViewById(R.id.containerPullToRefresh, view) as SwipeRefreshLayout? ?: return@run
            id = R.id.fabUp
            val fabUp = ViewFinder.findChildViewById(R.id.fabUp, view) as FloatingActionButton? ?: return@run
            id = R.id.ivFilter
            val ivFilter = ViewFinder.findChildViewById(R.id.ivFilter, view) as AppCompatImageView? ?: return@run
            id = R.id.ivFilterIndicator
            val ivFilterIndicator =
                ViewFinder.findChildViewById(R.id.ivFilterIndicator, view) as AppCompatImageView? ?: return@run
            id = R.id.layoutFilter
            val layoutFilter = ViewFinder.findChildViewById(R.id.layoutFilter, view) as FrameLayout? ?: return@run
            id = R.id.manualInputComposeView
            val manualInputComposeView =
                ViewFinder.findChildViewById(R.id.manualInputComposeView, view) as ComposeView? ?: return@run
            id = R.id.navBar
            val navBar = ViewFinder.findChildViewById(R.id.navBar, view) as MetroNavBar? ?: return@run
            id = R.id.orderTopUpGroup
            val orderTopUpGroup = ViewFinder.findChildViewById(R.id.orderTopUpGroup, view) as Group? ?: return@run
            id = R.id.rvContent
            val rvContent = ViewFinder.findChildViewById(R.id.rvContent, view) as RecyclerView? ?: return@run
            id = R.id.topUpInformerContainer
            val topUpInformerContainer =
                ViewFinder.findChildViewById(R.id.topUpInformerContainer, view) ?: return@run
            // The included top-up informer is wrapped in its own binding, which the fragment uses
            // for topUpButton. A failure inside bind is not turned into the missing-view message.
            val topUpInformerBinding = ViewHubTopUpInformerBinding.bind(topUpInformerContainer)
            id = R.id.tvCount
            val tvCount = ViewFinder.findChildViewById(R.id.tvCount, view) as TextView? ?: return@run
            id = R.id.viewOrderTopShadow
            val viewOrderTopShadow = ViewFinder.findChildViewById(R.id.viewOrderTopShadow, view) ?: return@run
            // The root view must be a ConstraintLayout, or this cast throws ClassCastException.
            // The arguments are positional and must follow the binding constructor's order.
            return FragmentFavoriteProductsBinding(
                view as ConstraintLayout,
                containerPullToRefresh,
                fabUp,
                ivFilter,
                ivFilterIndicator,
                layoutFilter,
                manualInputComposeView,
                navBar,
                orderTopUpGroup,
                rvContent,
                topUpInformerBinding,
                tvCount,
                viewOrderTopShadow,
            )
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
