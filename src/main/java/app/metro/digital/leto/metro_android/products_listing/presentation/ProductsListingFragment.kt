/*
 * Shows the listing that ProductsListingPresenter computes. renderState sets the title and gives
 * listingItems to one diffing adapter, whose delegates turn row taps into presenter events or
 * product actions. Koin builds the presenter from the fragment's navigation args and Moxy binds
 * it, so every call goes through the nullable presenter field. The presenter's requests to change
 * screens arrive as SearchScreenView methods, which mostly navigate into the product graph with a
 * parcelable ProductNavigation under the "navigation" key. A Compose view hosts the quantity
 * input: openManualInput fills its state, and a confirmed quantity goes back to the presenter.
 */
package app.metro.digital.leto.metro_android.products_listing.presentation

import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo
import app.metro.digital.leto.metro_android.basket_flow.ui.components.BasketProductQuantityInput
import app.metro.digital.leto.metro_android.basket_flow.ui.components.BasketProductQuantityManualInputState
import app.metro.digital.leto.metro_android.databinding.FragmentProductsListingBinding
import app.metro.digital.leto.metro_android.dialog.age_limit.AgeLimitFragment
import app.metro.digital.leto.metro_android.empty_screen.EmptyContentScreenParams
import app.metro.digital.leto.metro_android.flow.catalog.ProductNavigation
import app.metro.digital.leto.metro_android.flow.common.CommonNavigation
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductsListingAdapterDelegateKt
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.spacerDelegate
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.texts
import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.openOrderTopUpDialog
import app.metro.digital.leto.metro_android.products_listing.presentation.delegates.CategoryDescriptionDelegate
import app.metro.digital.leto.metro_android.products_listing.presentation.delegates.EmptyFilterResultDelegate
import app.metro.digital.leto.metro_android.products_listing.presentation.delegates.ProductSkeletonAdapterDelegate
import app.metro.digital.leto.metro_android.products_listing.presentation.delegates.PromoBannerSkeletonAdapterDelegate
import app.metro.digital.leto.metro_android.products_listing.presentation.delegates.QuickFiltersDelegate
import app.metro.digital.leto.metro_android.products_listing.presentation.delegates.QuickFiltersSkeletonDelegate
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType
import app.metro.digital.leto.metro_android.products_listing.presentation.special_prices.SpecialPricesBottomSheetDialog
import app.metro.digital.leto.metro_android.rkn.ui.RknBottomSheetDialog
import app.metro.digital.leto.metro_android.search_suggestions.domain.model.SearchSource
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import unnamed.ClearFiltersEvent
import unnamed.DiffListFactory
import unnamed.Event
import unnamed.ExternalRoute
import unnamed.InfoBanner2
import unnamed.ListingResult
import unnamed.LoadMoreEvent
import unnamed.OnFiltersClicked
import unnamed.OnLinkClicked
import unnamed.OnProductClicked
import unnamed.OnQuickFilterClicked
import unnamed.ProductInfoBuilder
import unnamed.ProductManualInputParams
import unnamed.ProductsListingFragmentArgs
import unnamed.ScreenVisibilityChanged
import unnamed.SearchScreenView

/**
 * The products listing: a category's (or a search's) products with their header, quick filters
 * and paging, as ProductsListingPresenter computes them.
 */
class ProductsListingFragment :
    BasicFlowChildFragment<FragmentProductsListingBinding>(FragmentProductsListingBinding::inflate),
    SearchScreenView {

    /**
     * Set by ProductsListingFragment$$PresentersBinder and null until then, which is why every use
     * goes through a safe call.
     */
    @JvmField
    @InjectPresenter
    var presenter: ProductsListingPresenter? = null

    /**
     * The binder calls this when Moxy needs a presenter. The listing type, the source and the
     * Catalog tab are passed to the Koin definition as parameters, in that order.
     */
    @ProvidePresenter
    fun providePresenter(): ProductsListingPresenter {
        // requireArguments throws if the fragment was created without arguments.
        val args = ProductsListingFragmentArgs.fromBundle(requireArguments())
        return GlobalContext.get().get { parametersOf(args.listingType, args.source, TabName.Catalog) }
    }

    /** The quantity typed by hand into a product's count: confirmed, it goes to the presenter. */
    private val manualInputState by lazy {
        // The callback receives the confirmed article, quantity and product info, and passes them
        // to the presenter unchanged.
        BasketProductQuantityManualInputState { article, quantity, productInfo ->
            presenter?.onChangeProductCountManual(article, quantity, productInfo)
        }
    }

    /**
     * The casts let delegates written for their own item types sit together in one adapter over a
     * list of Any.
     */
    @Suppress("UNCHECKED_CAST")
    private val contentAdapter by lazy {
        // The empty lambdas leave those row callbacks doing nothing on this screen. Quick filters,
        // the empty-result reset, description links and product taps become presenter events,
        // while the count buttons and manual input become product actions.
        DiffListFactory.create(
            spacerDelegate(),
            texts() as AdapterDelegate<List<Any>>,
            PromoBannerSkeletonAdapterDelegate.createPromoBannerSkeletonAdapterDelegate(null, null),
            QuickFiltersSkeletonDelegate.createQuickFiltersSkeletonDelegate(),
            ProductSkeletonAdapterDelegate.createProductSkeletonAdapterDelegate(),
            QuickFiltersDelegate.createQuickFiltersDelegate({}, {}, { id, type -> dispatch(OnQuickFilterClicked(id, type)) }),
            EmptyFilterResultDelegate.createEmptyFilterResultDelegate { dispatch(ClearFiltersEvent) },
            CategoryDescriptionDelegate.createCategoryDescriptionDelegate({}, { link -> dispatch(OnLinkClicked(link)) }),
            ProductsListingAdapterDelegateKt.createProductDelegate(
                { item: ProductViewItem, position: Int -> dispatch(OnProductClicked(item, position)) },
                { item: ProductViewItem, _: Int -> changeCount(item, true) },
                { item: ProductViewItem, _: Int -> changeCount(item, false) },
                { _: ProductViewItem -> }, { _: ProductViewItem -> }, { _: ProductViewItem -> },
                { _: String -> }, { _: ProductViewItem -> }, { false }, {},
                null, null,
                { item: ProductViewItem, _: Int ->
                    presenter?.dispatchProductAction(Event.UiAction.OnManualInputClicked(ProductInfoBuilder.buildProductInfoFromItem(item, true)))
                },
                1024 or 2048,
            ) as AdapterDelegate<List<Any>>,
        )
    }

    /**
     * While presenter is still null, the event is dropped.
     */
    private fun dispatch(event: Event) {
        presenter?.dispatch(event)
    }

    /** A plus or minus on a product row: the product store changes its count in the basket. */
    private fun changeCount(item: ProductViewItem, isIncrement: Boolean) {
        // The product info carries the direction of the change: true for plus, false for minus.
        presenter?.dispatchProductAction(
            Event.UiAction.OnChangeProductCountClicked(ProductInfoBuilder.buildProductInfoFromItem(item, isIncrement))
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager is kept in a local so the scroll listener can read the last visible
        // position from it.
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = contentAdapter
        binding.backButton.setOnClickListener { back() }
        binding.filtersButton.setOnClickListener { dispatch(OnFiltersClicked) }
        with(binding.manualInputComposeView) {
            // The composition is disposed together with the fragment's view, not the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The input composable reads manualInputState, so the values set by openManualInput
            // show up here.
            setContent { BasketProductQuantityInput(state = manualInputState) }
        }
        // The next page is asked for when the last rows come into view.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls count. With 40 items, for example, any last visible
                // position of 37 or more sends LoadMoreEvent, and the event is sent again on every
                // further downward scroll while that holds.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= contentAdapter.itemCount - 3) {
                    dispatch(LoadMoreEvent)
                }
            }
        })
    }

    override fun onDestroyView() {
        // Manual-input state survives a configuration change and is cleared otherwise.
        if (activity?.isChangingConfigurations != true) {
            // A null activity counts as no configuration change, so the state is cleared in that
            // case too.
            manualInputState.clear()
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The presenter is told the screen is visible after super.onResume; on pause it is told
        // before super.onPause.
        dispatch(ScreenVisibilityChanged(true))
    }

    override fun onPause() {
        dispatch(ScreenVisibilityChanged(false))
        super.onPause()
    }

    override fun renderState(listingResult: ListingResult) {
        // The title is resolved to a string with the current context on every render.
        binding.titleText.text = listingResult.filterForListing.title.getAsString(requireContext())
        // Assigning items hands the whole new list to the diffing adapter.
        contentAdapter.items = listingResult.listingItems
    }

    override fun openProductDetails(slug: String, disableAddToCartAnalytics: Boolean, source: AnalyticsProductSource?) {
        val navigation = ProductNavigation.ProductsDetails(
            slug = slug, isPromo = false, article = null,
            disableAddToCartAnalytics = disableAddToCartAnalytics, source = source,
        )
        // The product graph is entered with the destination parcelled under "navigation"; the
        // other listing and filter openings use the same key and graph.
        findNavController().navigate(R.id.product_graph, Bundle().apply { putParcelable("navigation", navigation) }, null)
    }

    override fun openLocalProductsListing(listingType: ListingType, analyticsProductSource: AnalyticsProductSource?) {
        val navigation = ProductNavigation.ProductsListing(listingType, analyticsProductSource)
        findNavController().navigate(R.id.product_graph, Bundle().apply { putParcelable("navigation", navigation) }, null)
    }

    /** The filters screen of this listing, in the product flow: the listing follows what it applies under [filtersKey]. */
    override fun openFilters(listingType: ListingType, filtersKey: String, functionalType: String?) {
        // A null functional type is sent as an empty string, together with the filters key that
        // the listing watches.
        val navigation = ProductNavigation.ProductFilters(listingType.toListingInfo(filtersKey, functionalType.orEmpty()))
        findNavController().navigate(R.id.product_graph, Bundle().apply { putParcelable("navigation", navigation) }, null)
    }

    override fun openSearchSuggestions(str: String, searchSource: SearchSource) {
        // The suggestions screen receives the current query as "initialQuery" and the search
        // source as "source".
        findNavController().navigate(R.id.action_productsListingFragment_to_productsSearchSuggestionsFragment,
            bundleOf("initialQuery" to str, "source" to searchSource))
    }

    /** A search that found nothing: the empty result screen takes the listing's place. */
    override fun openEmptySearchResult(str: String) {
        val controller = findNavController()
        // Once, from the listing: a second effect after the screen has changed opens nothing.
        if (controller.currentDestination?.id != R.id.productsListingFragment) return
        // popUpTo with inclusive true removes the listing from the back stack, so going back from
        // the empty result skips it.
        controller.navigate(R.id.emptySearchResultFragment, bundleOf("query" to str),
            NavOptions.Builder().setPopUpTo(R.id.productsListingFragment, true).build())
    }

    override fun showAgeLimitDialog() {
        // Dialogs are shown with the child fragment manager, so they belong to this fragment
        // rather than to the activity.
        AgeLimitFragment().show(childFragmentManager, "AgeLimitDialogFragment")
    }

    override fun showRknInfo(rknInfo: RknInfo) {
        RknBottomSheetDialog().showRknInfo(childFragmentManager, rknInfo)
    }

    override fun showErrorNotAvailableCategory() {
        // An unavailable category shows the generic error message, then leaves the screen.
        showMessage(R.string.unknown_error)
        back()
    }

    override fun navigateUp(hasOpenedSearchFromListing: Boolean) {
        back()
    }

    /** The special-price banner of the customer's store, over a listing that holds products at special prices. */
    override fun showSpecialPricesBottomSheet(infoBanner2: InfoBanner2) =
        SpecialPricesBottomSheetDialog.newInstance(infoBanner2).show(childFragmentManager, SpecialPricesBottomSheetDialog::class.java.name)

    /**
     * The shopping list choice opens through ShoppingListNavAction on this fragment's controller,
     * with null as its second argument.
     */
    override fun openShoppingListSelection(shoppingListProductInfo: ShoppingListProductInfo) = unnamed.ShoppingListNavAction(shoppingListProductInfo, null).navigate(findNavController())

    /**
     * Top-up uses the NavController extension that opens the order top-up dialog for the article.
     */
    override fun openOrderTopUpDialog(article: String) = findNavController().openOrderTopUpDialog(article)

    /** An empty "previously purchased" listing: the common graph's empty content screen. */
    override fun openEmptyContentScreen(emptyContentScreenParams: EmptyContentScreenParams) = findNavController()
        .navigate(R.id.common_graph, bundleOf("navigation" to CommonNavigation.EmptyContentScreen(emptyContentScreenParams)), null)

    // The screens below are other parts' and not in the build yet (sign-in from a listing, banners'
    // routes, notify-arrival, Mnogo.ru's promo page, the barcode scanner): nothing opens yet.
    override fun openBarcodeScanner() = Unit
    override fun showNeedLogin(uri: Uri?) = Unit
    override fun openBannerCustomDestination(serviceRoute: ExternalRoute.ServiceRoute) = Unit
    override fun showNotifyArrivalDialog(article: Int, name: String, isNew: Boolean) = Unit

    override fun openManualInput(productManualInputParams: ProductManualInputParams) {
        with(productManualInputParams) {
            // Filling the shared state shows the quantity input for this product. isInteger is
            // passed as isIntegerOnly, and IME insets are not included.
            manualInputState.update(
                article = article,
                unitType = unitType,
                quantity = quantity,
                maxQuantity = maxQuantity,
                isIntegerOnly = isInteger,
                productInfo = productInfo,
                includeImeInsets = false
            )
        }
    }
    override fun openMnPromoWebView(str: String) = Unit
}
