/*
 * Runs a product search and category listing screen: a search field that yields debounced
 * suggestions, a two-column product grid with banners and a category description, category tags,
 * filters, and an empty state that shows special products, products of the week and recipes. The
 * fragment implements ProductsView, so the Moxy presenter drives the screen by calling its show
 * and update methods, while the fragment forwards clicks and text input back to the presenter.
 * Results from the age limit, filter and product details screens are registered when the fragment
 * is built and armed with subscribe() just before each navigation. Adapters bound to the view are
 * created in onViewCreated and initErrorView and detached in onDestroyView, while the banners and
 * products adapters are lazy and last as long as the fragment.
 */
package app.metro.digital.leto.metro_android.products.presentation

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.MainActivity
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.basket.data.db.ProductEntity
import app.metro.digital.leto.metro_android.catalog.presentation.model.SectionModel
import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.deeplink.DeepLinkHandler
import app.metro.digital.leto.metro_android.core.fragment.result.ResultCode
import app.metro.digital.leto.metro_android.core.fragment.result.registry.registerListenerForFragmentResult
import app.metro.digital.leto.metro_android.core.navigation.action.navigate
import app.metro.digital.leto.metro_android.core.navigation.destinations.AuthDestinations.auth
import app.metro.digital.leto.metro_android.core.navigation.destinations.BringAFriendDestinations.bringAFriend
import app.metro.digital.leto.metro_android.core.navigation.destinations.CatalogDestinations.catalog
import app.metro.digital.leto.metro_android.core.navigation.destinations.CommonDestinations.common
import app.metro.digital.leto.metro_android.core.navigation.destinations.Destinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.FasolDestination.fasol
import app.metro.digital.leto.metro_android.core.navigation.destinations.MetropolisDestinations.metropolis
import app.metro.digital.leto.metro_android.core.navigation.destinations.PriceGuaranteeDestination.priceGuarantee
import app.metro.digital.leto.metro_android.core.navigation.destinations.ProductDestinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.RecipesDestinations.recipes
import app.metro.digital.leto.metro_android.core.navigation.destinations.RestaurantDestinations.restaurants
import app.metro.digital.leto.metro_android.core.navigation.destinations.StocksDestinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.StocksDestinations.stocks
import app.metro.digital.leto.metro_android.core.navigation.tryNavigate
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.snackbar.copyTextAndShowSnackBar
import app.metro.digital.leto.metro_android.customview.adapter.VerticalItemDecoration
import app.metro.digital.leto.metro_android.databinding.FragmentSearchProductsBinding
import app.metro.digital.leto.metro_android.flow.home.hub.adapter.MiniProductCardAdapter
import app.metro.digital.leto.metro_android.flow.home.hub.adapter.SearchSuggestionItem
import app.metro.digital.leto.metro_android.flow.home.hub.adapter.SearchSuggestionsAdapter
import app.metro.digital.leto.metro_android.flow.home.recipes.recipeslist.view.RecipesSearchAdapter
import app.metro.digital.leto.metro_android.flow.stocks.promotion.AlneDorTypess
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.general.popup.PopupDialogFragment
import app.metro.digital.leto.metro_android.helpers.PaginationOnScrollListener
import app.metro.digital.leto.metro_android.helpers.viewLifecycle
import app.metro.digital.leto.metro_android.kt.presentation.screens.dialogs.age_limit.AgeLimitFragment
import app.metro.digital.leto.metro_android.kt.presentation.utils.hideKeyboard
import app.metro.digital.leto.metro_android.kt.presentation.utils.showKeyboard
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.PaddingItemDecoration
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.RecipeData
import app.metro.digital.leto.metro_android.models.recipes.recipes.RecipesModel
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinkData
import app.metro.digital.leto.metro_android.pagination.LimitAndOffsetPage
import app.metro.digital.leto.metro_android.pagination.Pagination
import app.metro.digital.leto.metro_android.pagination.RecyclerViewPagination
import app.metro.digital.leto.metro_android.products.domain.model.Category
import app.metro.digital.leto.metro_android.products.domain.model.FetchProductsWithBannersQuery
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.products.domain.model.SearchParameters
import app.metro.digital.leto.metro_android.productsFilter.FilterInfo
import app.metro.digital.leto.metro_android.productsFilter.presentation.ProductsFilterFragment
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding2.widget.RxTextView
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject

class ProductsFragment : BasicFlowChildFragment<FragmentSearchProductsBinding>(
    FragmentSearchProductsBinding::inflate
), ProductsView {

    /**
     * Armed by openAgeLimit before it navigates. The returned code goes to
     * verificationAgeToCatalog, where OK confirms the age and any other code leaves the product
     * graph.
     */
    private val ageLimitFragmentResult = registerListenerForFragmentResult(
        AgeLimitFragment.ChoiceResult,
        { resultCode -> verificationAgeToCatalog(resultCode) }
    )

    /**
     * Armed by openFilters before it navigates. The chosen filters go straight to the presenter,
     * which reloads the content.
     */
    private val productsFilterFragmentResult = registerListenerForFragmentResult(
        ProductsFilterFragment.ApplyFiltersResult,
        { productFilters -> presenter.selectFilters(productFilters) }
    )

    /**
     * Armed by both openProductDetailsScreen overloads, so a product edited on the details screen,
     * for example its basket count or favourite flag, is passed back to the presenter to refresh
     * the list.
     */
    private val productDetailsByProductModelFragmentResult = registerListenerForFragmentResult(
        ProductDestinations.productDetails.onChanged,
        { product -> presenter.updateProductIfChanged(product) }
    )
    /**
     * The presenter is created on first access from the navigation arguments through the injected
     * builder, so it must not be touched before the fragment has its arguments.
     */
    private val presenter by moxyPresenter {
        presenterBuilder.append(
            category = category,
            type = type,
            owoxScreenName = owoxScreenName,
            attribute = args.attribute
        ).build()
    }
    /**
     * Resolved through Koin on first access, which happens inside the presenter lambda above.
     */
    private val presenterBuilder: ProductsPresenter.Builder by inject()

    private val category get() = args.category
    private val type get() = args.type
    private val owoxScreenName get() = args.owoxScreenName

    /**
     * Recomputed from the current display width on every read: on a 1080 px wide screen, 1080 /
     * 100 * 90 = 972.0, which rounds to 972 px. It is read only once, when bannersAdapter is first
     * created.
     */
    private val bannerItemWidth: Int
        get() {
            return (resources.displayMetrics.widthPixels.toDouble() / PERCENT_DIVIDER * BANNER_ITEM_WIDTH_IN_PERCENT).roundToInt()
        }

    private val args by navArgs<ProductsFragmentArgs>()

    /**
     * These adapters are held through the viewLifecycle delegate and assigned in onViewCreated or
     * initErrorView, so they are read only while the view exists.
     */
    private var suggestionsAdapter by viewLifecycle<SearchSuggestionsAdapter>()
    private var tagsAdapter by viewLifecycle<TagsAdapter>()

    /**
     * Shared by the products adapter and the suggestions adapter. Expanding a banner scrolls the
     * product grid back to its first item.
     */
    private val bannersAdapter by lazy {
        SmallBannersAdapter(
            bannerSize = bannerItemWidth,
            listener = { selectedItem -> presenter.bannerClick(selectedItem) },
            expandedListener = { binding.recyclerViewContent.scrollToPosition(0) }
        )
    }

    /**
     * Clicks on a product whose id is null are dropped. Basket, favourite and description
     * callbacks go straight to the presenter.
     */
    private val searchProductAdapter: ProductsAdapter by lazy {
        ProductsAdapter(bannersAdapter).apply {
            setOpenProductDetailsFragment { product, _ ->
                product.id?.let { openProductDetailsScreen(it) }
            }
            setOnProductPlusToBasketClicked(presenter::onProductPlusToBasketClicked)
            setOnAddProductToBasket(presenter::onAddProductToBasket)
            setOnDeleteProductFromBasket(presenter::onDeleteProductFromBasket)
            setOnAddProductToFavorite(presenter::onAddProductToFavorite)
            setOnDescriptionExpanded(presenter::setIsDescriptionExpanded)
        }
    }

    private var productsOfWeekSliderAdapter by viewLifecycle<MiniProductCardAdapter>()
    private var specProductAdapter by viewLifecycle<MiniProductCardAdapter>()
    private var recipesAdapter by viewLifecycle<RecipesSearchAdapter>()

    /**
     * Subscribes on every start. skipInitialValue stops a fetch for the text already in the field,
     * and debounce waits for 200 ms of silence, so typing "milk" quickly gives one fetch for
     * "milk". observeOn moves the result back to the main thread because fetchSuggestions touches
     * views.
     */
    override fun onStart() {
        super.onStart()
        RxTextView.textChanges(binding.toolbar.searchEditText)
            .skipInitialValue()
            .debounce(
                INPUT_TEXT_DELAY,
                TimeUnit.MILLISECONDS,
                schedulers.computation
            )
            .map { it.toString() }
            .subscribeOn(schedulers.mainThread)
            .observeOn(schedulers.mainThread)
            .subscribe(::fetchSuggestions, RxThrowable.printStackTrace(logger))
            .autoDisposable()

        // Gaining focus always fetches suggestions for an empty query, whatever the field holds,
        // and switches from the product grid to the suggestion list.
        binding.toolbar.searchEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                presenter.sendSearchClickEventsToAnalytics()

                fetchSuggestions("")
                showProducts(false)
            }
        }
    }

    /**
     * Asks the presenter to redraw the screen after the views have restored their own state, so
     * restored widget state does not override the presenter's.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        presenter.updateScreenState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()

        // initErrorView also creates the empty-state adapters and starts loading the first recipes
        // page, so it must run before the presenter shows an empty result.
        initErrorView()
        reportEvent()

        // Product clicks in suggestions pass their position and a fixed 0 to the presenter.
        // Basket, delete and favourite actions also go to the presenter.
        suggestionsAdapter = SearchSuggestionsAdapter(
            bannersAdapter,
            { product, position ->
                presenter.openProductDetailsFragment(product, position, 0)
            },
            { product, _ ->
                presenter.addSuggestedProductToBasket(product)
            },
            presenter::deleteSuggestionFromBasket,
            presenter::saveSuggestedProductToFavorite
        ).also {
            // A text suggestion runs a search, a category opens this screen again for that
            // category, and "show more" triggers the presenter's default search.
            it.setOnSuggestionClickListener(::onSuggestionSelect)
            it.setOnClearPreviousRequestsClickListener(presenter::clearSearchHistory)
            it.setOnCategoryClicked(::navigateToCategory)
            it.setOnShowMoreClicked(presenter::defaultSearch)
        }

        val spaceTop = resources.getDimensionPixelSize(R.dimen.search_suggestions_item_padding)
        val suggestionItemDecoration = VerticalItemDecoration(spaceTop)

        // Turning off the item animator stops change animations as submitList replaces the
        // suggestions on each keystroke.
        binding.recyclerViewSuggestions.apply {
            adapter = suggestionsAdapter
            itemAnimator = null
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(suggestionItemDecoration)
        }

        initRecyclerView()

        tagsAdapter = TagsAdapter().apply {
            setOnItemClickListener(presenter::itemTagClick)
        }

        binding.recyclerViewTags.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = tagsAdapter
        }

        // Only the ACTION_DOWN of Enter is consumed. Non-blank text is submitted as a search, and
        // the keyboard is hidden even when the field is empty. The matching ACTION_UP and all
        // other keys return false and keep their default handling.
        binding.toolbar.searchEditText.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                if (binding.toolbar.searchEditText.text.toString().isNotEmpty()) {
                    presenter.selectSuggestion(binding.toolbar.searchEditText.text.toString())
                    presenter.sendSearchSubmitClickEventsToAnalytics()
                }
                hideKeyboard()

                true
            } else {
                false
            }
        }
        binding.toolbar.apply {
            imageBack.isVisible = true
            imageBack.setOnClickListener {
                back()
            }
            imageClear.setOnClickListener {
                // When the screen was opened for a category, clearing reopens it for that category
                // without the search text. Otherwise it navigates up.
                category?.let { navigateToCategory(it) } ?: findNavController().navigateUp()
            }
            imageScan.setOnClickListener {
                openBarcodeSearch()
            }
        }
        // The presenter builds the filter state and calls back openFilters with it.
        binding.layoutFilter.setOnClickListener { presenter.openFilters() }
    }

    /**
     * Sets up a two-column grid in which banner and description rows take the full width and
     * product cards take one column.
     */
    private fun initRecyclerView() {
        with(binding.recyclerViewContent) {
            adapter = searchProductAdapter

            layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                .apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // A view type of 10 (banners) or 210 (description) returns span 2 and
                            // fills the row. Any other type returns span 1, so two product cards
                            // sit side by side.
                            val item = searchProductAdapter.getItemViewType(position)
                            return if (item == VIEW_TYPE_BANNERS || item == VIEW_TYPE_DESCRIPTION) {
                                2
                            } else {
                                1
                            }
                        }
                    }
                }

            itemAnimator = null

            // On each scroll the up button is hidden while item 0 is the first visible item and
            // shown otherwise. Its click scrolls the grid back to position 0.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManagerNew =
                        recyclerView.layoutManager as? GridLayoutManager
                    val firstVisibleItem =
                        layoutManagerNew?.findFirstVisibleItemPosition()
                    binding.fabUp.setOnClickListener { layoutManagerNew?.scrollToPosition(0) }
                    if (firstVisibleItem == DEFAULT_FIRST_VISIBLE_ITEM_POSITION) {
                        binding.fabUp.hide()
                    } else binding.fabUp.show()
                }
            })
        }
    }

    /**
     * Copies the token to the clipboard and confirms it with a snackbar on the root view.
     */
    internal fun copyRknToken(token: String) {
        copyTextAndShowSnackBar(
            text = token,
            successfullyCopiedText = getString(R.string.text_copied_to_buffer),
            view = binding.root,
        )
    }

    /**
     * Hides the loading spinner first so it does not stay on screen after the fragment leaves.
     */
    override fun back(): Boolean {
        disableSpinner()
        return super.back()
    }

    /**
     * Restores the adjust-pan soft input mode and hides the keyboard. It then detaches the
     * adapters so the RecyclerViews drop them before the binding goes away, which matters for the
     * lazy products adapter because it outlives the view.
     */
    override fun onDestroyView() {
        requireActivity().window?.let {
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
        hideKeyboard()
        binding.recyclerViewContent.adapter = null
        binding.recyclerRecipes.adapter = null
        binding.recyclerViewTags.adapter = null
        binding.recyclerViewSuggestions.adapter = null
        binding.recyclerViewSpecProductsEmptyState.adapter = null
        super.onDestroyView()
    }

    /**
     * The same value is passed as both slug and id. The details result is armed before navigating
     * so a change made there is delivered back.
     */
    override fun openProductDetailsScreen(slug: String) {
        productDetailsByProductModelFragmentResult.subscribe()
        navController.navigate(
            ProductsFragmentDirections.actionProductsFragmentToProductDetailsFragment(
                productSlugOrId = slug,
                productId = slug
            )
        )
    }

    /**
     * Switches to the suggestion list and hides the error layout that an earlier empty result may
     * have shown.
     */
    override fun showSuggestions(items: List<SearchSuggestionItem>) {
        suggestionsAdapter.submitList(items)
        showProducts(false)
        binding.layoutError.isVisible = false
    }

    /**
     * Hands the grid, its adapter, the banner view type and the next page to
     * RecyclerViewPagination, with presenter::showOperations as the callback for loading more.
     */
    override fun showOperations(
        pagination: Pagination<SearchParameters, LimitAndOffsetPage<SearchParameters>, FetchProductsWithBannersQuery>,
        shouldDisplayNewProductsCard: Boolean
    ) {
        searchProductAdapter.setShouldDisplayRedesignedProductViewHolder(shouldDisplayNewProductsCard)
        RecyclerViewPagination.scroll(
            binding.recyclerViewContent,
            searchProductAdapter,
            VIEW_TYPE_BANNERS,
            pagination.nextPage,
            presenter::showOperations
        )
    }

    /**
     * Focusing the field also fires the focus listener set in onStart, which loads empty-query
     * suggestions.
     */
    override fun requestFocus() {
        binding.toolbar.searchEditText.requestFocus()
        showKeyboard(binding.toolbar.searchEditText)
    }

    /**
     * The tag strip replaces the category title, and the list scrolls to the given position, for
     * example the selected tag.
     */
    override fun setTags(tags: List<Selectable<Category>>, position: Int) {
        showTags(true)
        tagsAdapter.setData(tags)
        binding.recyclerViewTags.scrollToPosition(position)
    }

    /**
     * Hides the tag strip and shows the title. A null or blank name falls back to the
     * catalog_title string.
     */
    override fun setCategoryName(name: String?) {
        showTags(false)
        when {
            name.isNullOrBlank() -> binding.textCategory.setText(R.string.catalog_title)
            else -> binding.textCategory.text = name
        }
    }

    override fun openAgeLimit() {
        ageLimitFragmentResult.subscribe()
        navController.navigate(ProductsFragmentDirections.actionProductsFragmentToAgeLimitFragment())
    }

    /**
     * showProducts(true) first shows the whole content group, and the next lines then narrow it by
     * hasProducts. With no products the error layout appears, the tags, filter and grid are
     * hidden, and fallback content is loaded. On the first page the grid scrolls to the top.
     */
    override fun showProductsContent(
        content: List<ProductsContentItem>,
        hasProducts: Boolean,
        isFirstPage: Boolean,
        shouldDisplayNewProductCards: Boolean
    ) {
        showProducts(true)
        binding.layoutError.isVisible = !hasProducts
        binding.layoutTags.isVisible = hasProducts
        binding.layoutFilter.isVisible = hasProducts
        searchProductAdapter.setShouldDisplayRedesignedProductViewHolder(shouldDisplayNewProductCards)
        searchProductAdapter.submitList(content)
        binding.recyclerViewContent.run {
            // The grid background follows the card style: products_background for the redesigned
            // cards, colorZircon otherwise.
            setBackgroundResource(if (shouldDisplayNewProductCards) R.color.products_background else R.color.colorZircon)
            isVisible = hasProducts
            if (isFirstPage) scrollToPosition(0)
        }

        if (!hasProducts) {
            fetchProductsToError()
        }
    }

    /**
     * Refreshes products already in the list without replacing the whole content.
     */
    override fun updateProductsContent(content: List<Product>) {
        searchProductAdapter.updateProducts(content)
    }

    override fun updateCategoryDescription(description: ProductsContentItem.Description) {
        searchProductAdapter.updateDescription(description)
    }

    /**
     * Unlike showSuggestions, this only replaces the items and leaves visibility as it is.
     */
    override fun updateSuggestions(items: List<SearchSuggestionItem>) {
        suggestionsAdapter.submitList(items)
    }

    /**
     * Hides every content view, including suggestions, and shows the error layout with its
     * fallback product sliders. The error resource itself is not shown here.
     */
    override fun showError(@StringRes error: Int) {
        binding.layoutError.isVisible = true
        binding.layoutTags.isGone = true
        binding.layoutFilter.isGone = true
        binding.recyclerViewContent.isGone = true
        binding.recyclerViewSuggestions.isGone = true

        fetchProductsToError()
    }

    /**
     * Shows the dot on the filter button, for example while filters are applied.
     */
    override fun updateDotsFilter(isVisible: Boolean) {
        binding.imageIndicator.isVisible = isVisible
    }

    override fun openFilters(filterInfo: FilterInfo) {
        productsFilterFragmentResult.subscribe()
        navController.tryNavigate(
            ProductsFragmentDirections.actionProductsFragmentToProductsFilterFragment(
                filterInfo
            )
        )
    }

    /**
     * Confirming the dialog opens the login screen. Cancel only closes it.
     */
    override fun showNeedLogin() {
        openDialog(
            type = InfoDialogFragment.Type.IMAGE,
            imageRes = R.drawable.pic_stock_hub,
            title = R.string.need_sign_in_text,
            btnText = R.string.come_in,
            secondaryBtnText = R.string.cancel,
            onConfirmClickListener = { openWelcome() }
        )
    }

    /**
     * The special product and products-of-week methods below only forward to the two empty-state
     * sliders built in initErrorView.
     */
    override fun refreshSpecProductsAdapter() = specProductAdapter.refreshAdapter()

    override fun updateSpecProductsAdapterItem(product: ProductModel) {
        specProductAdapter.updateProduct(product)
    }

    override fun updateSpecProductsCountFromBasket(products: List<ProductEntity>) {
        specProductAdapter.updateProductCountFromBasket(products)
    }

    /**
     * Only loaded data replaces the items. Loading and Error leave the slider as it is.
     */
    override fun showSpecProductsItems(products: Resource<List<ProductModel>>) {
        when (products) {
            is Resource.Data -> specProductAdapter.setItems(products.value)
            is Resource.Loading, is Resource.Error -> Unit
        }
    }

    override fun refreshProductsOffWeekAdapter() = productsOfWeekSliderAdapter.refreshAdapter()

    override fun updateProductsOffWeekCountFromBasket(products: List<ProductEntity>) {
        productsOfWeekSliderAdapter.updateProductCountFromBasket(products)
    }

    override fun updateProductsOffWeekAdapterItem(product: ProductModel) {
        productsOfWeekSliderAdapter.updateProduct(product)
    }

    override fun showProductsOffWeekItems(products: List<ProductModel>) {
        productsOfWeekSliderAdapter.setItems(products)
    }

    override fun setProductsOffWeekPromoModel(sectionModel: SectionModel) {
        productsOfWeekSliderAdapter.setPromoModel(sectionModel)
    }

    /**
     * setData always runs, so an empty list clears the adapter, and the list and its title are
     * then hidden.
     */
    override fun setRecipesData(list: List<RecipesModel>) {
        val shouldShowRecipes = list.isNotEmpty()
        recipesAdapter.setData(list)
        binding.recyclerRecipes.isVisible = shouldShowRecipes
        binding.textRecipesTitle.isVisible = shouldShowRecipes
    }

    /**
     * A null recipe is ignored.
     */
    override fun openRecipe(data: RecipeData?) {
        data?.let { navController.navigate(Destinations.recipes.openedRecipe.action(it)) }
    }

    /**
     * A null model is ignored. Otherwise the presenter decides whether the list needs an update.
     */
    private fun updateProduct(data: ProductModel?) {
        data?.let { presenter.updateProductIfChanged(it) }
    }

    /**
     * The hard cast requires MainActivity as the host and would throw ClassCastException in any
     * other activity. External URLs are handled without switching to the home flow.
     */
    override fun openDeepLink(deepLink: DeepLinkData) {
        (requireActivity() as MainActivity).deepLinkHandler.handle(
            deepLinkData = deepLink,
            options = DeepLinkHandler.Options.Builder(
                mutableMapOf(
                    "openHomeFlowForExternalUrl" to false
                )
            )
        )
    }

    /**
     * Shown through the child fragment manager, so the popup belongs to this fragment.
     */
    override fun openPopup(imageUrl: String, title: String, text: String) {
        PopupDialogFragment
            .newInstance(imageUrl, title, text)
            .show(childFragmentManager, "PopupBannerFragment")
    }

    override fun openServicesScreen() {
        navController.navigate(Destinations.fasol.route())
    }

    /**
     * Opens the profile menu when the host is MainActivity, then navigates to the metropolis route
     * either way.
     */
    override fun openMetropolisFragment() {
        (activity as? MainActivity)?.openProfileMenu()
        navController.navigate(Destinations.metropolis.route())
    }

    override fun openMetropolisWebViewFragment(url: String) {
        navController.navigate(Destinations.stocks.metropolisWebView.action(url))
    }

    override fun openPriceGuaranteeFragment() {
        navController.navigate(Destinations.priceGuarantee.route())
    }

    override fun openQrAndRestaurantsFragment() {
        navController.navigate(Destinations.restaurants.route())
    }

    /**
     * Shows the same sign-in dialog as the overload without arguments.
     */
    override fun showNeedLogin(@IdRes requestCode: Int) {
        openDialog(
            type = InfoDialogFragment.Type.IMAGE,
            imageRes = R.drawable.pic_stock_hub,
            title = R.string.need_sign_in_text,
            btnText = R.string.come_in,
            secondaryBtnText = R.string.cancel,
            onConfirmClickListener = { openWelcome() }
        )
    }

    override fun openBringAFriendMainFragment() {
        navController.navigate(Destinations.bringAFriend.route())
    }

    override fun openAlneDorFragment(promotionType: AlneDorTypess) {
        navController.navigate(StocksDestinations.AlneDorDestination.action(promotionType))
    }

    override fun enableSpinner() {
        contentLoader.isShowed = true
    }

    override fun disableSpinner() {
        contentLoader.isShowed = false
    }

    /**
     * The tag strip and the category title take turns: exactly one of them is shown.
     */
    private fun showTags(isShow: Boolean) {
        binding.textCategory.isGone = isShow
        binding.recyclerViewTags.isGone = !isShow
    }

    /**
     * Any result other than OK, such as a dismissed dialog, pops the whole product graph
     * inclusively, so the user does not stay on age-restricted content.
     */
    private fun verificationAgeToCatalog(resultCode: ResultCode) {
        when (resultCode) {
            ResultCode.OK -> presenter.updateConfirmedAge()
            else -> navController.popBackStack(R.id.product_graph, true)
        }
    }

    /**
     * The presenter is told to ignore text changes before setText, so the debounced stream does
     * not turn the programmatic text into a new suggestion fetch. clearFocus leaves the field
     * without firing the focus branch, since that branch acts only on gaining focus.
     */
    private fun onSuggestionSelect(suggestion: String) {
        hideKeyboard()
        with(binding.toolbar.searchEditText) {
            presenter.setShouldIgnoreTextChanges(true)
            setText(suggestion)
            clearFocus()
        }
        showProducts(true)
        presenter.selectSuggestion(suggestion = suggestion)
        presenter.sendSearchPromptClickEventsToAnalytics()
    }

    /**
     * Switches between the suggestion list and the product content group of filter, tags and grid.
     */
    private fun showProducts(isShow: Boolean) {
        binding.recyclerViewSuggestions.isVisible = !isShow
        binding.layoutFilter.isVisible = isShow
        binding.recyclerViewContent.isVisible = isShow
        binding.layoutTags.isVisible = isShow
    }

    private fun fetchSuggestions(query: String) {
        updateSearchIcon()
        presenter.fetchSuggestions(query)
    }

    /**
     * Non-blank text shows the clear button and hides the scan button. A field holding only spaces
     * counts as blank, so the scan button stays visible.
     */
    private fun updateSearchIcon() {
        with(binding.toolbar) {
            val isNotEmpty = !searchEditText.text.isNullOrBlank()
            imageClear.isVisible = isNotEmpty
            imageScan.isGone = isNotEmpty
        }
    }

    private fun openBarcodeSearch() {
        navController.navigate(Destinations.common.barcode.cardAction())
    }

    /**
     * Used by the empty-state sliders. Navigation needs a slug, and a product without one shows a
     * "not found" message instead. Unlike the String overload, it passes the model's own id
     * separately.
     */
    fun openProductDetailsScreen(model: ProductModel) {
        val slug = model.slug
        if (slug != null) {
            productDetailsByProductModelFragmentResult.subscribe()
            navController.tryNavigate(
                ProductsFragmentDirections.actionProductsFragmentToProductDetailsFragment(
                    productSlugOrId = slug,
                    productId = model.id
                )
            )
        } else {
            showMessage(R.string.product_id_not_found)
        }
    }

    /**
     * Builds the empty-state content: the products-of-week slider, the special products slider and
     * the recipes list. Both sliders hide the keyboard before opening a product.
     */
    private fun initErrorView() {
        binding.buttonToCatalog.setOnClickListener {
            navigateToCatalog()
        }
        productsOfWeekSliderAdapter = MiniProductCardAdapter(
            itemClick = { product, _, _, _ ->
                hideKeyboard()
                product.let { model -> openProductDetailsScreen(model) }
            },
            addPlusMinusProductToBasket = presenter::onPlusMinusSliderProduct,
            addProductToBasket = { item, _ ->
                presenter.onAddSliderProductFromBasket(item)
            },
            openPromoLink = presenter::openPromoLink,
            isSpec = false
        ).apply { setType(1) }

        with(binding.recyclerViewProductsOfWeek) {
            adapter = productsOfWeekSliderAdapter
            itemAnimator = null
            clipToOutline = true
        }

        specProductAdapter = MiniProductCardAdapter(
            itemClick = { product, _, _, _ ->
                hideKeyboard()
                product.let { model -> openProductDetailsScreen(model) }
            },
            addPlusMinusProductToBasket = presenter::onPlusMinusSpecProduct,
            addProductToBasket = { item, _ ->
                presenter.onAddSpecProductFromBasket(item)
            },
            openPromoLink = presenter::openPromoLink
        ).apply { setType(0) }

        with(binding.recyclerViewSpecProductsEmptyState) {
            adapter = specProductAdapter
            itemAnimator = null
            clipToOutline = true
        }

        // Recipes load page by page through the scroll listener. The explicit call at the end
        // loads the first page at once, whether or not the empty state is visible.
        recipesAdapter = RecipesSearchAdapter(Glide.with(requireContext())).apply {
            setOpenRecipe(presenter::openRecipe)
        }

        val spaceBetween =
            resources.getDimensionPixelSize(R.dimen.item_recipes_search_margin_between)
        val spaceEnd = resources.getDimensionPixelSize(R.dimen.item_recipes_search_margin_end)
        // The end margin is also used as the start margin, so the first and last recipe cards have
        // equal outer spacing.
        val recipeItemDecoration =
            PaddingItemDecoration(
                spaceTop = false,
                spaceBetween = spaceBetween,
                spaceStart = spaceEnd,
                spaceEnd = spaceEnd
            )

        binding.recyclerRecipes.apply {
            adapter = recipesAdapter
            addItemDecoration(recipeItemDecoration)
            addOnScrollListener(
                PaginationOnScrollListener { presenter.loadRecipesNextPage() }
            )
        }
        presenter.loadRecipesNextPage()
    }

    /**
     * Loads both fallback sliders. It is called on an empty result and on an error.
     */
    private fun fetchProductsToError() {
        presenter.getSpecProducts()
        presenter.getProductsOfWeek()
    }

    /**
     * Pushes one changed product into both empty-state sliders.
     */
    private fun updateProductErrorItem(product: ProductModel) {
        updateProductsOffWeekAdapterItem(product)
        updateSpecProductsAdapterItem(product)
    }

    /**
     * Opens this screen again for the given category with type CATEGORY and keeps the current
     * analytics screen name.
     */
    internal fun navigateToCategory(category: Category) {
        val action = ProductsFragmentDirections.actionProductsFragmentRestart(
            category = category,
            type = CategoryType.CATEGORY,
            owoxScreenName = owoxScreenName
        )
        navController.tryNavigate(action)
    }

    private fun navigateToCatalog() {
        navController.navigate(Destinations.catalog.route())
    }

    private fun reportEvent() {
        // For a category named Dairy this gives {"Category":"Category", "Action":"view",
        // "Label":"Dairy"}. Without a category the label becomes the text null.
        val eventText = "{\"Category\":\"Category\", \"Action\":\"view\", \"Label\":\"${category?.name}\"}"
        presenter.reportEvent(eventText = eventText)
    }

    private fun openWelcome() {
        navController.navigate(Destinations.auth.login.action())
    }

    companion object {
        const val TAG = "ProductsFragment"

        /**
         * Together these set banner width to 90 percent of the screen width (see bannerItemWidth).
         */
        private const val PERCENT_DIVIDER = 100
        private const val BANNER_ITEM_WIDTH_IN_PERCENT = 90
        /**
         * These two view types must match the ones ProductsAdapter returns, or banner and
         * description rows would take one column instead of the full width.
         */
        private const val VIEW_TYPE_BANNERS = 10
        private const val VIEW_TYPE_DESCRIPTION = 210
        private const val DEFAULT_PAGINATION_DIVIDER = 2
        private const val DEFAULT_FIRST_VISIBLE_ITEM_POSITION = 0
        /**
         * Debounce window in milliseconds for search input.
         */
        private const val INPUT_TEXT_DELAY = 200L
        private const val BANNERS_SPAN_COUNT = 1
        private const val DEFAULT_SPAN_COUNT = 2
    }
}
