package app.metro.digital.leto.metro_android.search_suggestions.ui

import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.basket_flow.ui.components.BasketProductQuantityManualInputState
import app.metro.digital.leto.metro_android.core.fragment.result.ResultCode
import app.metro.digital.leto.metro_android.dialog.age_limit.AgeLimitFragment
import app.metro.digital.leto.metro_android.flow.catalog.ProductNavigation
import app.metro.digital.leto.metro_android.flow.common.CommonNavigation
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType
import app.metro.digital.leto.metro_android.search_suggestions.domain.model.SearchSource
import app.metro.digital.leto.metro_android.search_suggestions.presentation.ProductsSearchSuggestionsPresenter
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchSuggestionAction
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchSuggestionsMessage.Event.OnAgeLimitResult
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchSuggestionsMessage.Event.OnBarcodeScannerClicked
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchSuggestionsMessage.Event.OnConfirmSearchClicked
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchSuggestionsMessage.Event.OnContentAreaClicked
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchSuggestionsMessage.Event.OnScreenActiveChanged
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchSuggestionsMessage.Event.OnScreenStarted
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchSuggestionsMessage.Event.OnSearchSourceChanged
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo
import moxy.ktx.moxyPresenter
import unnamed.BannersAdapter
import unnamed.BuiltList
import unnamed.CommonRouterFragmentArgs
import unnamed.CompatWindowInsets
import unnamed.DeepLinkOpener
import unnamed.FragmentFocusController
import unnamed.FragmentSearchSuggestionsBinding
import unnamed.NavigationHelper
import unnamed.ProductManualInputParams
import unnamed.ProductsListingNavDirections
import unnamed.ProductsSearchSuggestionsFragmentArgs
import app.metro.digital.leto.metro_android.core.fragment.result.registry.FragmentResultRegistry
import unnamed.SearchKeyListener
import unnamed.SearchListingNavDirections
import unnamed.SearchSuggestionsView
import unnamed.SearchTextWatcher
import unnamed.SectionItemDecoration
import unnamed.ShoppingListNavAction
import unnamed.SnackbarNavigation
import unnamed.SpanSizeLookupImpl
import unnamed.WebViewNavigation
import unnamed.createFocusController
import unnamed.defer
import unnamed.registerForResult
import www.metro.com.R

/**
 * Search-suggestions screen. It turns UI events into presenter messages and draws the presenter's
 * output through SearchSuggestionsView.
 */
class ProductsSearchSuggestionsFragment : BaseBindingFragment<FragmentSearchSuggestionsBinding>(
    FragmentSearchSuggestionsBinding::inflate
), SearchSuggestionsView {

    private val navArgs by navArgs<ProductsSearchSuggestionsFragmentArgs>()

    private val focusController: FragmentFocusController = createFocusController(
        this,
        { binding.searchView.searchEditText },
        { binding.root },
        { isHidden }
    )

    /**
     * Registered when the fragment is built. The age-limit choice comes back to the presenter as
     * OnAgeLimitResult.
     */
    private val resultLauncher: FragmentResultRegistry<ResultCode> = registerForResult(AgeLimitFragment.ChoiceResult) { resultCode ->
        presenter.throttledIntents.onNext(OnAgeLimitResult(resultCode))
    }

    /**
     * Lazy because presenter is declared below. An eager initializer would run before presenter's
     * delegate exists.
     */
    private val manualInputState by lazy { BasketProductQuantityManualInputState(ManualQuantityChange(presenter)) }

    val presenter by moxyPresenter { ProductsSearchSuggestionsPresenter() }

    /**
     * Lazy for the same reason. The adapter is kept by the fragment across view recreation and
     * reattached in onViewCreated.
     */
    private val contentAdapter by lazy {
        BannersAdapter(
            categoryClick = CategoryClick(presenter),
            buttonClick = ButtonClick(presenter),
            productStatusClick = ProductStatusClick(presenter),
            openProductDetailsClick = OpenProductDetailsClick(presenter),
            shoppingListClick = ShoppingListClick(presenter),
            notifyComingSoonClick = NotifyComingSoonClick(presenter),
            notifyArrivalClick = NotifyArrivalClick(presenter),
            copyToClipboardClick = CopyToClipboardClick(this),
            searchSuggestionClick = SearchSuggestionClick(presenter),
            clearHistoryClick = ClearHistoryClick(presenter),
            mnPromoTooltipClick = MnPromoTooltipClick(presenter)
        )
    }

    /**
     * Looked up on every access, never cached.
     */
    private val navController: NavController
        get() = NavigationHelper.findNavController(this)

    /**
     * Hides the keyboard while the list is dragged upward. A tap with no upward drag counts as a
     * content-area click.
     */
    private val touchListener = object : View.OnTouchListener {

        private var lastY = 0f

        private var scrolling: Boolean = false

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            when {
                event.action == MotionEvent.ACTION_DOWN -> {
                    lastY = event.y
                }
                event.action == MotionEvent.ACTION_MOVE -> {
                    // A positive offset means the finger moved up since the last event. For
                    // example, lastY 500 and y 480 give an offset of 20.
                    val offset = lastY - event.y
                    if (offset > 0) {
                        scrolling = true
                        // 8 is the IME inset type
                        val keyboardVisible = CompatWindowInsets.from(view.rootWindowInsets, null).impl.isVisible(8)
                        // Resets focus only while the keyboard is open.
                        if (keyboardVisible) {
                            focusController.reset(shouldFocusInput = false)
                        }
                    }
                    lastY = event.y
                }
                event.action == MotionEvent.ACTION_UP -> {
                    lastY = 0f
                    // A gesture that dragged upward is not reported as a click. The flag is
                    // cleared for the next gesture.
                    when (scrolling) {
                        true -> scrolling = false
                        else -> presenter.throttledIntents.onNext(OnContentAreaClicked)
                    }
                }
            }
            // Returns false so the RecyclerView still gets every event and scrolls normally.
            return false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.manualInputComposeView) {
            // The composition is disposed together with the fragment's view, not the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                manualInputState.ProductQuantityManualInput()
            }
        }
        with(binding.searchView) {
            imageBack.apply { visibility = View.VISIBLE }
                .setOnClickListener { activity?.onBackPressed() }
            imageClear.setOnClickListener { searchEditText.text?.clear() }
            imageScan.setOnClickListener { presenter.throttledIntents.onNext(OnBarcodeScannerClicked) }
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
            // Caps the query at 30 characters. Filters also apply to setText, so queries set
            // through SetSearchQuery are cut too.
            searchEditText.filters = arrayOf(InputFilter.LengthFilter(30))
        }
        with(binding.recyclerView) {
            // Without an animator, list updates replace rows without change animations.
            itemAnimator = null
            // The same span count goes to the layout manager and to SpanSizeLookupImpl so that
            // span sizes match the grid.
            val integer = resources.getInteger(R.integer.layout_span_count)
            layoutManager = GridLayoutManager(context, integer, RecyclerView.VERTICAL, false).apply {
                spanSizeLookup = SpanSizeLookupImpl(this@ProductsSearchSuggestionsFragment, integer)
            }
            adapter = contentAdapter
            addItemDecoration(
                SectionItemDecoration(
                    showMemberText = ::showMemberText,
                    memberText = ::getMemberText
                )
            )
            setOnTouchListener(touchListener)
        }
        binding.topUpInformerContainer.container.setOnClickListener { presenter.orderTopUpClicked() }
        // Only on first creation, not after state restore. Posting runs the focus and keyboard
        // request after the current layout pass.
        if (savedInstanceState == null) {
            view.post {
                focusController.reset(shouldFocusInput = true)
            }
        }
        // Paired with OnScreenActiveChanged(false) in onDestroyView.
        presenter.stateStore.dispatch(OnScreenActiveChanged(true))
        // A SearchSource stored under "source" in this entry's saved state is passed on to the
        // presenter. With no value, nothing is sent.
        navController.currentBackStackEntry?.savedStateHandle?.get<SearchSource>("source")?.let { source ->
            presenter.stateStore.dispatch(OnSearchSourceChanged(source))
        }
    }

    /**
     * Keyboard visibility drives focus. The top inset pads the search bar and the bottom inset
     * pads the root. The insets are consumed here.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: CompatWindowInsets): CompatWindowInsets {
        // 8 is the IME inset type
        val isImeVisible = windowInsets.impl.isVisible(8)
        focusController.updateFocus(isImeVisible)
        val insetsHolder = systemInsets(windowInsets)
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
        return CompatWindowInsets.CONSUMED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // OnScreenStarted is sent only on first creation, not when the fragment is restored from
        // saved state.
        if (savedInstanceState == null) {
            presenter.stateStore.dispatch(
                OnScreenStarted(
                    initialQuery = navArgs.initialQuery,
                    tabName = DeepLinkOpener.getTabName(this),
                    searchSource = navArgs.source,
                    isStackClearing = navArgs.isStackClearing
                )
            )
        }
    }

    override fun onDestroyView() {
        // Manual-input state survives a configuration change and is cleared otherwise.
        if (activity?.isChangingConfigurations != true) {
            manualInputState.clear()
        }
        // The adapter outlives this view, so it is detached from the RecyclerView being destroyed.
        binding.recyclerView.adapter = null
        binding.recyclerView.setOnTouchListener(null)
        presenter.stateStore.dispatch(OnScreenActiveChanged(false))
        super.onDestroyView()
    }

    /**
     * Blank queries are ignored. On confirm, focus is reset without focusing the input.
     */
    fun onConfirmSearchClicked() {
        val query = currentQuery()
        if (!query.isBlank()) {
            presenter.throttledIntents.onNext(OnConfirmSearchClicked(query))
            focusController.reset(shouldFocusInput = false)
        }
    }

    /**
     * True only for index 0 and only for the two listed view-item types.
     */
    private fun showMemberText(viewItem: ViewItem, i: Int) = (viewItem is BestPricesSmallViewItem || viewItem is AllPromosViewItem) && i == 0

    private fun getMemberText() = getString(R.string.mobile_app_mnplus_connectpill_showprices)

    /**
     * Collapses whitespace runs to one space, then trims. For example, "  milk \n bread " becomes
     * "milk bread". Returns an empty string when there is no binding.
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

    override fun handleAction(action: SearchSuggestionAction) {
        when (action) {
            is SearchSuggestionAction.OpenBarcodeSearch -> {
                navController.navigate(
                    resId = R.id.common_graph,
                    args = CommonRouterFragmentArgs(
                        navigation = CommonNavigation.Barcode()
                    ).toBundle(),
                    navOptions = null
                )
            }
            is SearchSuggestionAction.SetSearchQuery -> {
                // Skips setText for an equal query, since setText would fire the text watcher
                // again and move the cursor.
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
                    source = action.source
                )
                navController.defer {
                    navigate(base = details)
                }
            }
            is SearchSuggestionAction.ShowNotifyArrivalDialog -> {
                val article = action.article.toString()
                val controller = navController
                // Navigates only if the current destination declares this action. NavController
                // throws for an action id it can't resolve.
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
                // Inclusive pop, so this screen leaves the back stack too.
                navController.popBackStack(R.id.productsSearchSuggestionsFragment, true)
            }
            is SearchSuggestionAction.OpenMnPromoWebView -> {
                val controller = navController
                val webView = WebViewNavigation(action.url, getString(R.string.rules_title), false, false)
                controller.defer { navigate(base = webView) }
            }
        }
    }

    fun openListing(type: ListingType, source: AnalyticsProductSource) {
        // If a products listing is current, a search listing for the current query is pushed
        // first, then the requested listing goes on top of it.
        val destinationId = navController.currentBackStackEntry?.destination?.id
        if (destinationId == R.id.productsListingFragment) {
            navController.navigate(SearchListingNavDirections(query = currentQuery(), source = SearchSource.Search))
        }
        val action = ProductsListingNavDirections(itemType = type, source = source)
        navController.navigate(action)
    }

    override fun showItems(state: BuiltList) {
        contentAdapter.submitItems(state.items)
        // The top-up group is visible only when state.reversed is true.
        binding.orderTopUpGroup.visibility = when (state.reversed) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    override fun openShoppingList(info: ShoppingListProductInfo) {
        ShoppingListNavAction(info, null).navigate(navController)
    }

    override fun showAgeLimitDialog() {
        // The launcher is started before the dialog opens. The choice comes back through
        // resultLauncher as OnAgeLimitResult.
        resultLauncher.launch()
        val args = Bundle()
        val controller = navController
        // Same guard as the notify-arrival dialog: no navigation unless the action exists here.
        if (controller.currentDestination
                ?.getAction(R.id.action_searchSuggestionsFragment_to_ageLimitFragment) != null
        ) {
            controller.navigate(R.id.action_searchSuggestionsFragment_to_ageLimitFragment, args, null)
        }
    }

    override fun showMessage(message: String) {
        navController.defer(SnackbarNavigation(message, true))
    }

    override fun openDeepLink(url: Uri) {
        DeepLinkOpener.open(this, url)
    }

    override fun showQuantityInput(params: ProductManualInputParams) {
        with(params) {
            // Opens manual quantity input with the cart unavailable. Confirmed changes go through
            // ManualQuantityChange.
            manualInputState.update(
                article = article,
                unitType = unitType,
                min = quantity,
                max = maxQuantity,
                isInteger = isInteger,
                productInfo = productInfo,
                isCartAvailable = false
            )
        }
    }
}
