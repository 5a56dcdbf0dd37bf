/*
 * Implements the favorite-products screen: it renders FavoriteProductsUiState into a paged product
 * grid, a filter/count bar and a Compose manual-quantity overlay, and carries out FavoritesEffect
 * navigation and messages. User input goes to FavoriteProductsPresenter through small handler
 * objects and lambdas, which use several channels: uiActions, store.dispatch,
 * store.engine.messages and productStore. onViewCreated and onDestroyView are paired:
 * screen-active true/false, adding and removing the destination listener, and attaching and
 * detaching the adapter. The presenter and its store outlive each view instance, so anything that
 * holds view references must be released in onDestroyView.
 */
package app.metro.digital.leto.metro_android.shopping_list.favorites.ui

import android.os.Bundle
import android.view.View

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager

import app.metro.digital.leto.metro_android.basket_flow.ui.components.BasketProductQuantityManualInputState
import app.metro.digital.leto.metro_android.core.fragment.result.ResultCode
import app.metro.digital.leto.metro_android.dialog.age_limit.AgeLimitFragment
import app.metro.digital.leto.metro_android.flow.catalog.ProductNavigation
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo
import app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.FavoriteProductsPresenter
import app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea.FavoritesEffect
import app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea.FavoritesMsg

import kotlin.LazyThreadSafetyMode

import moxy.ktx.moxyPresenter

import unnamed.BannersAdapter
import unnamed.CatalogDirection
import unnamed.FavoriteItemDecoration
import unnamed.FavoriteProductsUiState
import unnamed.FavoriteSpanSizeLookup
import app.metro.digital.leto.metro_android.databinding.FragmentFavoriteProductsBinding
import unnamed.LinkDirection
import unnamed.NotifyArrivalNavigation
import unnamed.ProductManualInputParams
import unnamed.ProductNavigationDirection
import app.metro.digital.leto.metro_android.core.fragment.result.registry.FragmentResultRegistry
import unnamed.ScrollFromTopListener
import unnamed.ShoppingListNavAction
import unnamed.ShoppingListView
import unnamed.WebViewArgs
import unnamed.WebViewDirection
import unnamed.findNavController
import unnamed.navigateClearingStack
import unnamed.navigateSafe
import unnamed.registerForResult

import www.metro.com.R

/**
 * The view binding is built by FavoriteProductsInflater, which throws if a required view id is
 * missing from the layout. ShoppingListView supplies the render, handleEffect and navigation
 * callbacks overridden below.
 */
class FavoriteProductsFragment : BaseBindingFragment<FragmentFavoriteProductsBinding>(
    FavoriteProductsInflater
), ShoppingListView {

    private val presenter by moxyPresenter { FavoriteProductsPresenter() }

    /**
     * Kept as a Lazy and read through .value so that childFragmentManager is first touched after
     * the fragment is attached; AndroidX throws if it is read before attachment. Confirmed
     * quantities go to ManualInputConfirmHandler.
     */
    private val manualInputState = lazy {
        BasketProductQuantityManualInputState(
            fragmentManager = childFragmentManager,
            fragment = this,
            onConfirm = ManualInputConfirmHandler(presenter),
            handleMessageClick = presenter::onProductMessageClicked,
        )
    }

    /**
     * Created on first .value access, in onViewCreated. The quantity-count lambda finds the row
     * position with indexOf on the adapter's current list, so an item no longer in that list
     * yields -1. For example, with a three-row list where the item is the third row, it passes 2.
     */
    private val contentAdapter = lazy {
        BannersAdapter(
            productComingSoonClickAction = NotifyComingSoonHandler(presenter),
            productShoppingListClickAction = ShoppingListToggleHandler(presenter),
            productInNotifyListClickAction = NotifyArrivalHandler(presenter),
            onItemClick = OpenProductDetailsHandler(presenter),
            onProductInfoIconClick = MnPromoTooltipHandler(presenter),
            onProductMessageClicked = ProductStatusHandler(presenter),
            onChangeQuantityCountClicked = { route ->
                presenter.onChangeQuantityCountClicked(
                    productViewItem = route.viewItem,
                    position = contentAdapter.value.currentList.indexOf(route.viewItem),
                    productInfo = route.productInfo,
                )
            },
            onChangeQuantityManualInputClicked = { route ->
                manualInputState.value.show(
                    route = route,
                    initialQuantity = presenter.getQuantityByArticle(
                        article = route.article,
                        productInfo = route.productInfo,
                    ),
                )
            },
            onOpenCatalogClick = OpenCatalogHandler(presenter),
        )
    }

    /**
     * When AgeLimitFragment reports ChoiceResult, the presenter is told the age limit was
     * confirmed. The result is armed in showAgeLimitDialog.
     */
    private val ageLimitLauncher: FragmentResultRegistry<ResultCode> = registerForResult(AgeLimitFragment.ChoiceResult) {
        presenter.onConfirmAgeLimit()
    }

    private val dispatching: Any by lazy(LazyThreadSafetyMode.NONE) { parentDispatching() }
    /**
     * Forwards every navigation destination change to the favorites store. It is registered in
     * onViewCreated and removed in onDestroyView, so a destroyed view does not keep receiving
     * callbacks.
     */
    private val destinationListener = androidx.navigation.NavController.OnDestinationChangedListener { _, destination, _ ->
        presenter.store.dispatch(FavoritesMsg.UiAction.OnDestinationChanged(destination))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with OnScreenActiveChanged(false) in onDestroyView, so the store sees the screen
        // as active only while a view exists.
        presenter.store.engine.messages.onNext(FavoritesMsg.UiAction.OnScreenActiveChanged(true))
        with(binding) {
            // Ties disposal of the composition to the view tree's lifecycle owner rather than the
            // fragment, so the overlay is torn down with each view instance.
            manualInputComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            manualInputComposeView.setContent {
                manualInputState.value.Content()
            }
            // The spinner shown by the swipe stays visible until a HidePullToRefreshLoader effect
            // clears it.
            containerPullToRefresh.setOnRefreshListener { presenter.onRefresh() }

            // Content
            with(rvContent) {
                // The span count comes from a resource and is passed to both the layout manager
                // and FavoriteSpanSizeLookup, so both use the same column count.
                val spanCount = resources.getInteger(R.integer.layout_span_count)
                layoutManager = GridLayoutManager(
                    context,
                    spanCount,
                    GridLayoutManager.VERTICAL,
                    false,
                ).apply {
                    spanSizeLookup = FavoriteSpanSizeLookup(this@FavoriteProductsFragment, spanCount)
                }
                adapter = contentAdapter.value
                // Reaching the paging threshold sends OnLoadNextPage through LoadNextPageHandler.
                // The second callback shows fabUp only while the list is scrolled away from the
                // top.
                addOnScrollListener(
                    ScrollFromTopListener(
                        LoadNextPageHandler(presenter),
                        { scrolledFromTop -> scrollFromTopStateChanged(scrolledFromTop) },
                    ),
                )
                addItemDecoration(FavoriteItemDecoration())
            }

            with(navBar) {
                setRightIconClickListener { presenter.onOrderOnLineClicked() }
                setLeftIconClickListener { onBackButtonPressed() }
            }

            // Hides the button immediately instead of waiting for the scroll listener to report
            // the top.
            fabUp.setOnClickListener {
                rvContent.scrollToPosition(0)
                fabUp.isVisible = false
            }

            // Passes the filter icon's current selected state to the presenter at click time.
            ivFilter.setOnClickListener {
                presenter.onOpenFiltersClicked(binding.ivFilter.isSelected)
            }

            topUpInformerContainer.topUpButton.setOnClickListener {
                presenter.onTopUpInformerClicked()
            }
        }

        // Uses the same findNavController() as onDestroyView, so the listener is removed from the
        // controller it was added to.
        findNavController().addOnDestinationChangedListener(destinationListener)
    }

    override fun onDestroyView() {
        // The overlay state is not cleared during a configuration change such as a rotation. It is
        // cleared when the activity is null or not changing configurations, because null != true.
        if (activity?.isChangingConfigurations != true) {
            manualInputState.value.clear()
        }

        findNavController()
            .removeOnDestinationChangedListener(destinationListener)
        presenter.store.engine.messages.onNext(FavoritesMsg.UiAction.OnScreenActiveChanged(false))
        // The adapter lives in a fragment-scoped Lazy and outlives the view. Detaching it before
        // super.onDestroyView lets the old RecyclerView be released.
        binding.rvContent.adapter = null
        super.onDestroyView()
    }

    override fun render(uiState: FavoriteProductsUiState) {
        // Replaces the grid content on every render; the adapter handles diffing of the submitted
        // list.
        contentAdapter.value.submitList(uiState.content)

        productsCounter().submit(uiState.productsCount)

        with(binding) {
            // A null statusBarText hides the filter bar and sets the count text to null.
            layoutFilter.isVisible = uiState.statusBarText != null
            tvCount.text = uiState.statusBarText?.getAsString(requireContext())
            ivFilterIndicator.isVisible = uiState.isStatusBarFreeOrderVisible
            orderTopUpGroup.isVisible = uiState.isLoadingMore
        }
    }

    override fun handleEffect(effect: FavoritesEffect) {
        when (effect) {
            is FavoritesEffect.OpenSettings -> {
                // The settings bottom sheet receives the list id under the "shoppingListId" key,
                // so the destination must read that same key.
                findNavController()
                    .navigate(
                        R.id.action_favoriteProductsFragment_to_shoppingListSettingsBottomSheetDialog,
                        bundleOf("shoppingListId" to effect.shoppingListId),
                        null,
                    )
            }

            // If the host is MainActivity, the catalog tab is selected first. The navigation that
            // clears the stack runs in every case.
            FavoritesEffect.OpenCatalog -> {
                (activity as? MainActivity)?.selectCatalogTab()
                findNavController().navigateClearingStack(CatalogDirection)
            }

            FavoritesEffect.NavigateUp -> {
                findNavController()
                    .s()
            }

            is FavoritesEffect.OpenFilters -> {
                findNavController().navigateSafe(
                    ProductNavigationDirection(ProductNavigation.ProductFilters(effect.listingInfo)),
                )
            }

            is FavoritesEffect.OpenProductDetails -> {
                findNavController().navigateSafe(
                    ProductNavigationDirection(
                        ProductNavigation.ProductsDetails(
                            effect.slug,
                            false,
                            null,
                            isFromScanner = false,
                            source = effect.source,
                        ),
                    ),
                )
            }

            is FavoritesEffect.ShowNotifyArrivalDialog -> findNavController().navigateSafe(
                NotifyArrivalNavigation(
                    article = effect.article.toString(),
                    name = effect.name,
                    isNew = effect.isNew,
                ),
            )

            is FavoritesEffect.ShowMessage -> showMessage(effect.messageResId ?: R.string.unknown_error)

            // The effect is turned back into an OnPullToRefresh message for the store.
            FavoritesEffect.OnRefresh -> {
                presenter.store.dispatch(FavoritesMsg.UiAction.OnPullToRefresh)
            }

            is FavoritesEffect.OpenMnPromoWebView -> {
                findNavController().navigateSafe(
                    WebViewDirection(
                        WebViewArgs(effect.url, getString(R.string.rules_title), false, false),
                    ),
                )
            }

            // Ends the pull-to-refresh spinner started by the swipe gesture.
            FavoritesEffect.HidePullToRefreshLoader -> {
                binding.containerPullToRefresh.isRefreshing = false
            }
        }
    }

    /**
     * Does nothing when the host activity is not MainActivity.
     */
    override fun openFavouritesCabinet() {
        (activity as? MainActivity)?.openDeepLink("/cabinet/favourites")
    }

    /**
     * The result callback is armed before the dialog is shown, so a choice made in
     * AgeLimitFragment reaches onConfirmAgeLimit.
     */
    override fun showAgeLimitDialog() {
        ageLimitLauncher.launch()
        AgeLimitFragment().show(childFragmentManager, "AgeLimitDialogFragment")
    }

    override fun openShoppingListSelection(productInfo: ShoppingListProductInfo) {
        ShoppingListNavAction(productInfo, null).navigate(findNavController())
    }

    override fun openLink(link: String) {
        findNavController().navigateSafe(LinkDirection(link, true))
    }

    /**
     * Passes the route's fields to update by position, followed by a trailing false. The argument
     * order must match update's parameter list.
     */
    override fun applyManualQuantityInput(route: ProductManualInputParams) {
        with(route) {
            manualInputState.value.update(
                article,
                unitType,
                quantity,
                maxQuantity,
                isInteger,
                productInfo,
                false,
            )
        }
    }

    private fun scrollFromTopStateChanged(scrolledFromTop: Boolean) {
        binding.fabUp.isVisible = scrolledFromTop
    }

    private fun onBackButtonPressed() {
        presenter.onBackAction()
    }
}
