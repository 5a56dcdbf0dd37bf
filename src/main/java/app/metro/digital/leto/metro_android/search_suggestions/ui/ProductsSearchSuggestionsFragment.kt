/*
 * Hosts the search suggestions screen: a search field, a list of suggestions, history, categories
 * and products, and a manual quantity input drawn with Compose. User input leaves as messages to
 * the presenter's throttledIntents, stateStore or productStore, mostly through the small click
 * classes in this package. The presenter answers through the SearchSuggestionsView methods:
 * onStateChanged replaces list items and top-up visibility, and handleSideEffect turns one-off
 * actions into navigation, text changes or messages. StartScreen is sent once per fresh creation
 * in onCreate, while OnScreenActiveChanged true and false bracket each view between onViewCreated
 * and onDestroyView. FragmentFocusController decides keyboard focus from IME insets, upward drags
 * and confirmed searches.
 */
package app.metro.digital.leto.metro_android.search_suggestions.ui

import android.os.Bundle
import android.text.InputFilter
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.metro.digital.leto.metro_android.basket_flow.ui.components.BasketProductQuantityInput
import app.metro.digital.leto.metro_android.basket_flow.ui.components.BasketProductQuantityManualInputState
import app.metro.digital.leto.metro_android.flow.catalog.ProductNavigation
import app.metro.digital.leto.metro_android.flow.common.CommonNavigation
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductsListingAdapterDelegateKt
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.spacerDelegate
import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.openOrderTopUpDialog
import app.metro.digital.leto.metro_android.products_listing.presentation.delegates.ProductSkeletonAdapterDelegate
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType
import app.metro.digital.leto.metro_android.search_suggestions.domain.model.SearchSource
import app.metro.digital.leto.metro_android.search_suggestions.presentation.ProductsSearchSuggestionsPresenter
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchSuggestionAction
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchSuggestionsMessage.Action.OnConfirmSearchClicked
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchSuggestionsMessage.Action.OnContentAreaClicked
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchSuggestionsMessage.Action.OnOpenBarcodeSearchClicked
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchSuggestionsMessage.Action.OnScreenActiveChanged
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchSuggestionsMessage.Action.OnSearchSourceChanged
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchSuggestionsMessage.Action.StartScreen
import app.metro.digital.leto.metro_android.search_suggestions.ui.delegates.SearchHistoryTitleDelegateFactory
import app.metro.digital.leto.metro_android.search_suggestions.ui.delegates.SearchSuggestionButtonDelegateFactory
import app.metro.digital.leto.metro_android.search_suggestions.ui.delegates.SearchSuggestionCategoryDelegateFactory
import app.metro.digital.leto.metro_android.search_suggestions.ui.delegates.SearchSuggestionsEmptyResultDelegateFactory
import app.metro.digital.leto.metro_android.search_suggestions.ui.delegates.SearchSuggestionsListDelegateFactory
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import moxy.ktx.moxyPresenter
import org.koin.core.context.GlobalContext
import unnamed.DeepLinkOpener
import unnamed.DiffListFactory
import unnamed.FragmentFocusController
import unnamed.FragmentSearchSuggestionsBinding
import unnamed.NavigationHelper
import unnamed.ProductInfoBuilder
import unnamed.ProductManualInputParams
import unnamed.ProductsSearchSuggestionsFragmentArgs
import unnamed.SearchKeyListener
import unnamed.SearchSuggestionsState
import unnamed.SearchSuggestionsView
import unnamed.SearchTextWatcher
import unnamed.ShoppingListNavAction
import unnamed.WebViewNavigation
import unnamed.Event
import www.metro.com.R

class ProductsSearchSuggestionsFragment : BaseBindingFragment<FragmentSearchSuggestionsBinding>(
    FragmentSearchSuggestionsBinding::inflate
), SearchSuggestionsView {

    /**
     * Built on first use from the fragment arguments and read in onCreate, so arguments must be
     * set by then or requireArguments throws.
     */
    private val navArgs by lazy { ProductsSearchSuggestionsFragmentArgs.fromBundle(requireArguments()) }

    /**
     * Receives lambdas instead of views, so each call reads the current binding and hidden state
     * rather than values captured at construction.
     */
    private val focusController: FragmentFocusController = FragmentFocusController(
        { binding.searchView.searchEditText },
        { binding.root },
        { isHidden }
    )

    /**
     * Lazy because presenter is declared below; a plain initializer would run before the
     * moxyPresenter delegate is set up. The same state is drawn by the Compose view and filled by
     * openManualInput.
     */
    private val manualInputState by lazy { BasketProductQuantityManualInputState(ManualQuantityChange(presenter)) }

    /**
     * Moxy builds the presenter once through the factory registered in Koin, passing the tab name
     * taken from this fragment.
     */
    val presenter by moxyPresenter {
        GlobalContext.get().get<ProductsSearchSuggestionsPresenter.PresenterFactory>().create(DeepLinkOpener.tabNameOf(this))
    }

    @Suppress("UNCHECKED_CAST")
    private val contentAdapter by lazy {
        // One delegate per kind of list row, all in one adapter; the product delegate is cast
        // unchecked to AdapterDelegate<List<Any>> to sit beside the others. Plus and minus both go
        // to changeCount, and the manual input button sends OnManualInputClicked to productStore;
        // the row position passed to these lambdas is not used.
        DiffListFactory.create(
            spacerDelegate(),
            SearchSuggestionsListDelegateFactory.searchSuggestionsListDelegate { query ->
                // A text of the search history stands under an empty query.
                SearchSuggestionClick(presenter).invoke(query, currentQuery().isEmpty())
            },
            SearchHistoryTitleDelegateFactory.searchHistoryTitleDelegate(ClearHistoryClick(presenter)),
            SearchSuggestionButtonDelegateFactory.searchSuggestionButtonDelegate(ButtonClick(presenter)),
            SearchSuggestionCategoryDelegateFactory.searchSuggestionCategoryDelegate(CategoryClick(presenter)),
            ProductSkeletonAdapterDelegate.createProductSkeletonAdapterDelegate(),
            SearchSuggestionsEmptyResultDelegateFactory.searchSuggestionsEmptyResultDelegate(),
            ProductsListingAdapterDelegateKt.createProductDelegate(
                OpenProductDetailsClick(presenter),
                { item: ProductViewItem, _: Int -> changeCount(item, true) },
                { item: ProductViewItem, _: Int -> changeCount(item, false) },
                NotifyArrivalClick(presenter), NotifyComingSoonClick(presenter), { _: ProductViewItem -> },
                CopyToClipboardClick(this), ShoppingListClick(presenter), { false }, MnPromoTooltipClick(presenter),
                null, null,
                { item: ProductViewItem, _: Int ->
                    presenter.productStore.dispatch(Event.UiAction.OnManualInputClicked(ProductInfoBuilder.buildProductInfoFromItem(item, true)))
                },
                1024 or 2048,
            ) as AdapterDelegate<List<Any>>,
        )
    }

    /** A plus or minus on a product row: the product store changes its count in the basket. */
    private fun changeCount(item: ProductViewItem, isIncrement: Boolean) {
        // The flag is handed to buildProductInfoFromItem, so one builder call serves both the plus
        // and the minus button.
        presenter.productStore.dispatch(
            Event.UiAction.OnChangeProductCountClicked(ProductInfoBuilder.buildProductInfoFromItem(item, isIncrement))
        )
    }

    /**
     * A getter, not a stored value, so each use looks the controller up afresh for this fragment.
     */
    private val navController: NavController
        get() = NavigationHelper.findNavController(this)

    /**
     * Tells a tap on the list apart from an upward drag: a drag hides an open keyboard, and a
     * gesture that ends with no upward step sends OnContentAreaClicked. Returning false leaves
     * every event to the RecyclerView, so scrolling keeps working.
     */
    private val touchListener = object : View.OnTouchListener {

        // Y of the last DOWN or MOVE, so each move step is measured from the previous one.
        private var lastY = 0f

        // Set by any upward step and cleared only on UP, so one drag suppresses the click for the
        // whole gesture.
        private var scrolling: Boolean = false

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            when {
                event.action == MotionEvent.ACTION_DOWN -> {
                    lastY = event.y
                }
                event.action == MotionEvent.ACTION_MOVE -> {
                    // Positive when the finger moves up: from 500 to 480 gives 20, a scroll; from
                    // 480 to 500 gives -20 and is ignored.
                    val offset = lastY - event.y
                    if (offset > 0) {
                        scrolling = true
                        // Focus is reset only while the keyboard shows, so later move steps after
                        // it has hidden do nothing more.
                        val keyboardVisible = ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) == true
                        if (keyboardVisible) {
                            focusController.reset(shouldFocusInput = false)
                        }
                    }
                    lastY = event.y
                }
                event.action == MotionEvent.ACTION_UP -> {
                    lastY = 0f
                    // A gesture that scrolled just clears the flag; one that never moved up counts
                    // as a tap on the content area.
                    when (scrolling) {
                        true -> scrolling = false
                        else -> presenter.throttledIntents.onNext(OnContentAreaClicked)
                    }
                }
            }
            return false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The composition is disposed with the view tree, while manualInputState is a fragment
        // field and stays alive beyond it.
        with(binding.manualInputComposeView) {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { BasketProductQuantityInput(state = manualInputState) }
        }
        with(binding.searchView) {
            imageBack.apply { visibility = View.VISIBLE }
                .setOnClickListener { activity?.onBackPressed() }
            // Clearing edits the text in place, so the text watcher added below sees it like any
            // typed change.
            imageClear.setOnClickListener { searchEditText.text?.clear() }
            imageScan.setOnClickListener { presenter.throttledIntents.onNext(OnOpenBarcodeSearchClicked) }
            // Only the keyboard's search action confirms the query; other actions return false and
            // are left to the system.
            searchEditText.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onConfirmSearchClicked()
                    true
                } else {
                    false
                }
            })
            searchEditText.setOnKeyListener(SearchKeyListener(this@ProductsSearchSuggestionsFragment))
            searchEditText.addTextChangedListener(SearchTextWatcher(this@ProductsSearchSuggestionsFragment, searchEditText))
            // LengthFilter caps both typed and programmatically set text at 30 characters.
            searchEditText.filters = arrayOf(InputFilter.LengthFilter(30))
        }
        with(binding.recyclerView) {
            // With no item animator, replaced items appear at once without change animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            adapter = contentAdapter
            setOnTouchListener(touchListener)
        }
        binding.topUpInformerContainer.root.setOnClickListener { presenter.orderTopUpClicked() }
        // Only on first creation; posting delays the focus until after the current pass, when the
        // view is in place. After recreation the restored focus is left alone.
        if (savedInstanceState == null) {
            view.post {
                focusController.reset(shouldFocusInput = true)
            }
        }
        // Paired with OnScreenActiveChanged(false) in onDestroyView, so the presenter knows when a
        // view exists.
        presenter.stateStore.dispatch(OnScreenActiveChanged(true))
        // Forwards a SearchSource that another destination may have left in this back stack
        // entry's saved state under "source"; nothing is sent if it is absent.
        navController.currentBackStackEntry?.savedStateHandle?.get<SearchSource>("source")?.let { source ->
            presenter.stateStore.dispatch(OnSearchSourceChanged(source))
        }
    }

    /**
     * Each inset pass tells focusController whether the keyboard shows, then pads the search bar
     * by the system bar top and the root by the system bar bottom, keeping the other sides.
     * Returning CONSUMED stops children from applying the same insets again.
     */
    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val isImeVisible = windowInsets.isVisible(WindowInsetsCompat.Type.ime())
        focusController.updateFocus(isImeVisible)
        val insetsHolder = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        with(binding.searchView.root) {
            setPadding(
                this.paddingLeft,
                insetsHolder.top,
                this.paddingRight,
                this.paddingBottom
            )
        }
        with(binding.root) {
            setPadding(
                this.paddingLeft,
                this.paddingTop,
                this.paddingRight,
                insetsHolder.bottom
            )
        }
        return WindowInsetsCompat.CONSUMED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start; when recreated from saved state, the Moxy presenter and its state
        // are kept, so StartScreen is not repeated.
        if (savedInstanceState == null) {
            presenter.stateStore.dispatch(
                StartScreen(
                    initialQuery = navArgs.initialQuery,
                    tabName = DeepLinkOpener.tabNameOf(this),
                    searchSource = navArgs.source,
                    isAfterStackClearing = navArgs.isStackClearing
                )
            )
        }
    }

    override fun onDestroyView() {
        // The manual input is cleared only when the view goes away for good; across a
        // configuration change it is kept, so an open input survives.
        if (activity?.isChangingConfigurations != true) {
            manualInputState.clear()
        }
        // Detaching the adapter and touch listener keeps the RecyclerView from holding this
        // fragment's callbacks after the view is destroyed.
        binding.recyclerView.adapter = null
        binding.recyclerView.setOnTouchListener(null)
        presenter.stateStore.dispatch(OnScreenActiveChanged(false))
        super.onDestroyView()
    }

    /**
     * Blank queries, such as only spaces, are ignored; otherwise the cleaned query is sent and
     * focus is reset without refocusing the input.
     */
    fun onConfirmSearchClicked() {
        val query = currentQuery()
        if (!query.isBlank()) {
            presenter.throttledIntents.onNext(OnConfirmSearchClicked(query))
            focusController.reset(shouldFocusInput = false)
        }
    }

    /**
     * Collapses runs of whitespace and trims, so "  milk \n  bread " becomes "milk bread". Returns
     * an empty string when no binding exists, so calls after onDestroyView don't touch the view.
     */
    fun currentQuery(): String = if (hasBinding()) {
        binding.searchView.searchEditText.text
            ?.replace(Regex("\\s+"), " ")
            ?.trim()
            ?.toString()
            .orEmpty()
    } else {
        ""
    }

    /**
     * Maps each one-off action from the presenter to a single UI step, mostly navigation through
     * navController.
     */
    override fun handleSideEffect(action: SearchSuggestionAction) {
        when (action) {
            is SearchSuggestionAction.OpenBarcodeSearch -> {
                navController.navigate(R.id.common_graph, bundleOf("navigation" to CommonNavigation.Barcode(2)), null)
            }
            is SearchSuggestionAction.SetSearchQuery -> {
                // Text is set only when the cleaned query differs, so SearchTextWatcher gets no
                // edit that changes nothing; "milk  bread" in the field already matches "milk
                // bread".
                if (currentQuery() != action.query) {
                    binding.searchView.searchEditText.setText(action.query)
                }
            }
            is SearchSuggestionAction.OpenSearchListing -> {
                openListing(type = ListingType.Search(action.query), source = action.source)
            }
            is SearchSuggestionAction.OpenCategoryListing -> {
                openListing(type = ListingType.Category(slug = action.slug), source = action.source)
            }
            is SearchSuggestionAction.OpenProductDetails -> {
                val details = ProductNavigation.ProductsDetails(
                    slug = action.slug,
                    isPromo = false,
                    article = null,
                    source = action.source
                )
                navController.navigate(R.id.product_graph, bundleOf("navigation" to details), null)
            }
            is SearchSuggestionAction.ShowNotifyArrivalDialog -> {
                // The dialog receives the article as a string argument.
                val article = action.article.toString()
                val controller = navController
                // Navigates only if the current destination owns this action, so the request is
                // dropped while another screen is on top.
                if (controller.currentDestination
                        ?.getAction(R.id.action_searchSuggestionsFragment_to_productNotifyArrivalDialog) != null
                ) {
                    controller.navigate(
                        resId = R.id.action_searchSuggestionsFragment_to_productNotifyArrivalDialog,
                        args = bundleOf(
                            "article" to article,
                            "productName" to action.name,
                            "isNew" to action.isNew
                        ),
                        navOptions = null
                    )
                }
            }
            is SearchSuggestionAction.ShowErrorMessage -> {
                showMessageRes(R.string.unknown_error)
            }
            is SearchSuggestionAction.Close -> {
                // With inclusive set to true, this pops the suggestions fragment itself and
                // everything above it.
                navController.popBackStack(R.id.productsSearchSuggestionsFragment, true)
            }
            is SearchSuggestionAction.OpenMnPromoWebView -> {
                val controller = navController
                val webView = WebViewNavigation(action.url, getString(R.string.rules_title), false, false)
                // The WebViewNavigation fields are unpacked into the bundle keys that
                // web_view_graph reads.
                NavigationHelper.navigateSafely(controller) {
                    navigate(R.id.web_view_graph, bundleOf("url" to webView.url, "toolbarTitle" to webView.title,
                        "showSearch" to webView.showSearch, "isFullScreenWithMainTab" to webView.isFullScreenWithMainTab))
                }
            }
        }
    }

    /**
     * If the listing is already on top, a search listing for the current query is pushed first and
     * the requested one after it, so going back from the new listing lands on that search listing.
     * Otherwise only the requested listing is pushed.
     */
    fun openListing(type: ListingType, source: AnalyticsProductSource) {
        val destinationId = navController.currentBackStackEntry?.destination?.id
        if (destinationId == R.id.productsListingFragment) {
            navController.navigate(R.id.productsListingFragment,
                bundleOf("listingType" to ListingType.Search(currentQuery()), "source" to null))
        }
        navController.navigate(R.id.productsListingFragment, bundleOf("listingType" to type, "source" to source))
    }

    override fun onStateChanged(state: SearchSuggestionsState) {
        // Replaces all list items with those of each new state.
        contentAdapter.items = state.items
        // The top-up group is visible only while an order is topped up.
        binding.orderTopUpGroup.visibility = when (state.isOrderTopUpActive) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    override fun openShoppingListSelection(info: ShoppingListProductInfo) {
        ShoppingListNavAction(info, null).navigate(navController)
    }

    override fun showAgeLimitDialog() {
        val args = Bundle()
        val controller = navController
        // Same guard as the notify-arrival dialog: navigation happens only when this action exists
        // on the current destination, and the dialog gets an empty Bundle.
        if (controller.currentDestination
                ?.getAction(R.id.action_searchSuggestionsFragment_to_ageLimitFragment) != null
        ) {
            controller.navigate(R.id.action_searchSuggestionsFragment_to_ageLimitFragment, args, null)
        }
    }

    override fun showMessage(resId: Int) {
        showMessageRes(resId)
    }

    override fun showTextMessage(text: String) {
        showMessageText(text)
    }

    override fun openOrderTopUpDialog(article: String) = navController.openOrderTopUpDialog(article)

    override fun showNeedLogin(uri: android.net.Uri?) = Unit

    /**
     * Fills the shared manualInputState that the Compose view set up in onViewCreated draws;
     * isInteger maps to isIntegerOnly, and IME insets are not included.
     */
    override fun openManualInput(params: ProductManualInputParams) {
        with(params) {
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
}
