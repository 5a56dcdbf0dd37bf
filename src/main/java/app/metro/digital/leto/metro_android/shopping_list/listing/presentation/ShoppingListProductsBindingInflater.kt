/*
 * Builds the typed view holder for the shopping list products screen. It inflates the layout
 * without attaching it, optionally adds it to the parent, then looks up each required child by ID
 * and wraps them in ShoppingListProductsBinding. If any view is absent, inflation stops with a
 * NullPointerException naming the resource, so a layout edit that drops or renames an ID fails on
 * first inflation. The header and top-up informer become nested bindings: the header's button and
 * checkbox are searched inside the header view, and the informer is handed to
 * TopUpInformerBinding.bind.
 */
package app.metro.digital.leto.metro_android.shopping_list.listing.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.metro.ds.button.MetroButton
import app.metro.ds.checkbox.MetroCheckBox
import app.metro.ds.navbar.MetroNavBar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import unnamed.ShoppingListHeaderBinding
import unnamed.ShoppingListProductsBinding
import unnamed.TopUpInformerBinding
import unnamed.ViewFinder
import www.metro.com.R

internal object ShoppingListProductsBindingInflater {
  operator fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): ShoppingListProductsBinding {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, so
    // that root can be searched and cast; attaching is done by hand on the next line.
    val binding = inflater.inflate(R.layout.fragment_shopping_list_products, parent, false)
    // parent must be non-null whenever attachToParent is true, or this throws a
    // NullPointerException.
    if (attachToParent) parent!!.addView(binding)
    val btnAddToBasket: MetroButton? =
        ViewFinder.findChildViewById(R.id.btnAddToBasket, binding) as MetroButton?
    if (btnAddToBasket == null) {
        missingId(binding, R.id.btnAddToBasket)
    }
    val containerActionButton: LinearLayout? =
        ViewFinder.findChildViewById(R.id.containerActionButton, binding) as LinearLayout?
    if (containerActionButton == null) {
        missingId(binding, R.id.containerActionButton)
    }
    val containerPullToRefresh: SwipeRefreshLayout? =
        ViewFinder.findChildViewById(R.id.containerPullToRefresh, binding) as SwipeRefreshLayout?
    if (containerPullToRefresh == null) {
        missingId(binding, R.id.containerPullToRefresh)
    }
    val fabUp: FloatingActionButton? =
        ViewFinder.findChildViewById(R.id.fabUp, binding) as FloatingActionButton?
    if (fabUp == null) {
        missingId(binding, R.id.fabUp)
    }
    // Looked up as a plain View so that its own children can be searched before it is cast to
    // CardView.
    val headerView: View? = ViewFinder.findChildViewById(R.id.header, binding)
    if (headerView == null) {
        missingId(binding, R.id.header)
    }
    // Searched within headerView rather than the root layout.
    val btnDelete: AppCompatTextView? =
        ViewFinder.findChildViewById(R.id.btnDelete, headerView) as AppCompatTextView?
    if (btnDelete == null) {
        missingId(headerView, R.id.btnDelete)
    }
    val checkboxSelectAll: MetroCheckBox? =
        ViewFinder.findChildViewById(R.id.checkboxSelectAll, headerView) as MetroCheckBox?
    if (checkboxSelectAll == null) {
        missingId(headerView, R.id.checkboxSelectAll)
    }
    // The cast requires the header's root element to be a CardView; any other type throws
    // ClassCastException here.
    val header = ShoppingListHeaderBinding(
      headerView as CardView,
      btnDelete,
      checkboxSelectAll
    )
    val manualInputComposeView: ComposeView? =
        ViewFinder.findChildViewById(R.id.manualInputComposeView, binding) as ComposeView?
    if (manualInputComposeView == null) {
        missingId(binding, R.id.manualInputComposeView)
    }
    val navBar: MetroNavBar? =
        ViewFinder.findChildViewById(R.id.navBar, binding) as MetroNavBar?
    if (navBar == null) {
        missingId(binding, R.id.navBar)
    }
    val rvContent: RecyclerView? =
        ViewFinder.findChildViewById(R.id.rvContent, binding) as RecyclerView?
    if (rvContent == null) {
        missingId(binding, R.id.rvContent)
    }
    val spacerBtnAddToBasket: View? =
        ViewFinder.findChildViewById(R.id.spacerBtnAddToBasket, binding)
    if (spacerBtnAddToBasket == null) {
        missingId(binding, R.id.spacerBtnAddToBasket)
    }
    val topUpInformerContainerView: View? =
        ViewFinder.findChildViewById(R.id.topUpInformerContainer, binding)
    if (topUpInformerContainerView == null) {
        missingId(binding, R.id.topUpInformerContainer)
    }
    // Unlike the header, the informer's children are bound by TopUpInformerBinding.bind, not
    // looked up here.
    val topUpInformerContainer = TopUpInformerBinding.bind(topUpInformerContainerView)
    val viewBottomContentShadow: View? =
        ViewFinder.findChildViewById(R.id.viewBottomContentShadow, binding)
    if (viewBottomContentShadow == null) {
        missingId(binding, R.id.viewBottomContentShadow)
    }
    // The root is cast to ConstraintLayout, so the layout's top-level element has to be one.
    return ShoppingListProductsBinding(
      binding as ConstraintLayout,
      btnAddToBasket,
      containerPullToRefresh,
      fabUp,
      header,
      manualInputComposeView,
      navBar,
      rvContent,
      spacerBtnAddToBasket,
      topUpInformerContainer,
      viewBottomContentShadow
    )
  }
}

/**
 * Shared failure path for every lookup: getResourceName turns the integer ID into its resource
 * name for the message, and the Nothing return type lets callers rely on the checked value
 * afterwards.
 */
private fun missingId(root: View, id: Int): Nothing =
  throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
