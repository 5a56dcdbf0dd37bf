package app.metro.digital.leto.metro_android.products.presentation

import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.core.rx.asResource
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.owox.OwoxScreenName
import app.metro.digital.leto.metro_android.pagination.LimitAndOffsetPage
import app.metro.digital.leto.metro_android.pagination.Paginator
import app.metro.digital.leto.metro_android.products.ProductThrowableType
import app.metro.digital.leto.metro_android.products.analitic.EventProductDetails
import app.metro.digital.leto.metro_android.products.category.promo.banners.PromoBanner
import app.metro.digital.leto.metro_android.products.domain.functions.ProductsFilterFunctions
import app.metro.digital.leto.metro_android.products.domain.interactor.ProductsInteractor
import app.metro.digital.leto.metro_android.products.domain.model.Category
import app.metro.digital.leto.metro_android.products.domain.model.FetchProductsWithBannersQuery
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.products.domain.model.ProductCountUpdate
import app.metro.digital.leto.metro_android.products.domain.model.orEmpty
import app.metro.digital.leto.metro_android.products.domain.model.ProductsFilter
import app.metro.digital.leto.metro_android.products.domain.model.SearchParameters
import app.metro.digital.leto.metro_android.products.pagination.PaginationParametersFactory
import app.metro.digital.leto.metro_android.products.pagination.SelectedFilter
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Turns view calls into emissions on the subjects below. Behavior subjects keep their latest
 * value, which later code reads through `.value`; publish subjects only reach current subscribers.
 * The three `lateinit` fields must be assigned before any fetch, pagination or analytics call, or
 * Kotlin throws on first access.
 */
class ProductsPresenter : BaseMvpPresenter<ProductsView>() {

    /**
     * This is a behavior subject because addDescriptionIfIsNotEmpty reads its last value to keep a
     * description expanded across reloads.
     */
    private val actionExpandDescriptionSubject: BehaviorSubject<Optional<ProductsContentItem.Description>> =
        BehaviorSubject.create()

    private val actionUpdateConfirmedAgeSubject = PublishSubject.create<Boolean>()
    private val actionOnProductDetailsSubject = PublishSubject.create<Triple<Product, Int, Int>>()
    private val actionUpdateProductSubject = PublishSubject.create<ProductModel>()
    private val actionUpdateProductSuggestionSubject = PublishSubject.create<ProductModel>()

    private val actionChangeSuggestedProductCountToBasketSubject =
        BehaviorSubject.create<ProductCountUpdate>()

    private val actionCheckAddToFavoriteSubject = BehaviorSubject.create<Product>()
    private val addToFavoriteSubject = BehaviorSubject.create<Product>()
    private val addSuggestionProductToFavoriteSubject = PublishSubject.create<Product>()

    private val actionCheckSuggestedProductAddToFavoriteSubject =
        BehaviorSubject.create<Product>()

    private val actionAddToFavoriteSubject = BehaviorSubject.create<Pair<Int, Boolean>>()
    private val actionOpenFiltersSubject = PublishSubject.create<Unit>()
    private val historyQueryProductsSubject =
        BehaviorSubject.create<FetchProductsWithBannersQuery>()

    private val historyBannersSubject = BehaviorSubject.create<List<PromoBanner>>()
    private val historyFiltersSubject = BehaviorSubject.create<List<ProductsFilter>>()
    private val actionSelectFiltersSubject = BehaviorSubject.create<SelectedFilter>()
    private val historyProductsSubject = BehaviorSubject.create<List<Product>>()
    private val actionChangeCountToBasketSubject = BehaviorSubject.create<ProductCountUpdate>()

    private lateinit var paginator: Paginator<SearchParameters, LimitAndOffsetPage<SearchParameters>, FetchProductsWithBannersQuery>
    private lateinit var searchProductInteractor: ProductsInteractor
    private lateinit var owoxScreenName: OwoxScreenName

    /**
     * History is cleared before the new filter is emitted. The next fetch appends its page to that
     * history, so without the reset old results would stay above the filtered ones. Null filters
     * keep the previously stored filter list.
     */
    fun selectFilters(filters: List<ProductsFilter>?) {
        val selectedFilter = PaginationParametersFactory.createSelectedFilter(filters)
        if (filters != null) {
            historyFiltersSubject.onNext(filters)
        }
        historyProductsSubject.onNext(emptyList())
        actionSelectFiltersSubject.onNext(selectedFilter)
    }

    fun openFilters() {
        actionOpenFiltersSubject.onNext(Unit)
    }

    fun openProductDetailsFragment(product: Product, position: Int, requestCode: Int) {
        actionOnProductDetailsSubject.onNext(Triple(product, position, requestCode))
    }

    fun updateProductIfChanged(product: ProductModel) {
        actionUpdateProductSubject.onNext(product)
    }

    fun updateProductSuggestion(product: ProductModel) {
        actionUpdateProductSuggestionSubject.onNext(product)
    }

    /**
     * The previous update is reused through `orEmpty()`, which also covers the case with no
     * earlier value, and only the product and flags are replaced. Example: count 2 is sent as 3, a
     * user action that is not a removal.
     */
    fun onProductPlusToBasketClicked(product: Product) {
        val updatedProduct = product.copy(count = product.count + 1)
        val update = actionChangeCountToBasketSubject.value.orEmpty()
            .copy(product = updatedProduct, isRemove = false, isUserAction = true)
        actionChangeCountToBasketSubject.onNext(update)
    }

    fun addSuggestedProductToBasket(product: Product) {
        val updatedProduct = product.copy(count = product.count + 1)
        val update = actionChangeSuggestedProductCountToBasketSubject.value.orEmpty()
            .copy(product = updatedProduct, isRemove = true)
        actionChangeSuggestedProductCountToBasketSubject.onNext(update)
    }

    fun onAddProductToBasket(
        product: Product,
        position: Int
    ) {
        sendAddToBasketOwoxEvent(
            screenName = owoxScreenName,
            product = product,
            position = position,
        )
    }

    /**
     * The count drops by one and the update is not marked as a user action.
     */
    fun deleteProductFromBasket(product: Product) {
        val updateProduct = product.copy(count = product.count - 1)
        actionChangeCountToBasketSubject.onNext(
            actionChangeCountToBasketSubject.value.orEmpty()
                .copy(product = updateProduct, isRemove = false, isUserAction = false)
        )
    }

    fun deleteSuggestedProductFromBasket(product: Product) {
        val updateProduct = product.copy(count = product.count - 1)
        val update = actionChangeSuggestedProductCountToBasketSubject.value.orEmpty()
            .copy(product = updateProduct, isRemove = false)
        actionChangeSuggestedProductCountToBasketSubject.onNext(update)
    }

    fun addSuggestedProductToFavorite(product: Product) {
        actionCheckSuggestedProductAddToFavoriteSubject.onNext(product)
    }

    fun updateConfirmedAge() {
        actionUpdateConfirmedAgeSubject.onNext(true)
    }

    fun onCategoryDescriptionExpanded(description: ProductsContentItem.Description) {
        actionExpandDescriptionSubject.onNext(description.toOptional())
    }

    /**
     * The page is mapped to a view state, and the whole stream is wrapped as a Resource for
     * loading and error handling.
     */
    private fun fetchProductsWithBanners(
        queryInfoTriple: Triple<LimitAndOffsetPage<SearchParameters>, List<Product>, List<PromoBanner>>
    ): Flowable<Resource<ProductsViewState>> {
        val (pageAndQuery, historyProducts, historyBanners) = queryInfoTriple
        return searchProductInteractor.fetchProducts(pageAndQuery)
            .map { products ->
                createProductsViewState(
                    productsWithBanners = products,
                    pageAndQuery = pageAndQuery,
                    historyProducts = historyProducts,
                    historyBanners = historyBanners
                )
            }.asResource()
    }

    /**
     * This has side effects inside the stream. It updates the history subjects and advances the
     * paginator before the state is returned. An empty banner list on a page falls back to the
     * banners already shown.
     */
    private fun createProductsViewState(
        productsWithBanners: FetchProductsWithBannersQuery,
        pageAndQuery: LimitAndOffsetPage<SearchParameters>,
        historyProducts: List<Product>,
        historyBanners: List<PromoBanner>
    ): ProductsViewState {
        val mixedProductsWithHistory = getMixedProductsWithHistory(
            newProducts = productsWithBanners.products,
            historyProducts = historyProducts
        )
        val banners = productsWithBanners.banners.ifEmpty { historyBanners }
        updateProductContentStates(query = productsWithBanners, products = mixedProductsWithHistory, banners = banners)
        paginator.loadPage(pageAndQuery)
        return ProductsViewState(
            banners = banners,
            products = mixedProductsWithHistory,
            isFirstPage = pageAndQuery.isFirst,
            description = productsWithBanners.description
        )
    }

    private fun updateProductContentStates(
        query: FetchProductsWithBannersQuery,
        products: List<Product>,
        banners: List<PromoBanner>
    ) {
        // The stored query carries the accumulated product list, not just the latest page.
        val queryWithMixedProducts = query.copy(products = products)
        historyProductsSubject.onNext(products)
        historyBannersSubject.onNext(banners)
        historyQueryProductsSubject.onNext(queryWithMixedProducts)
    }

    /**
     * The new page is appended after history. For example, 20 shown plus a page of 20 gives 40. A
     * null page leaves history unchanged.
     */
    private fun getMixedProductsWithHistory(
        newProducts: List<Product>?,
        historyProducts: List<Product>
    ): List<Product> = newProducts?.let { historyProducts + it } ?: historyProducts

    private fun showProducts(viewInfo: Pair<ProductsViewState, Boolean>) {
        val viewStatesInfo = viewInfo.first
        val isAddToBasket = viewInfo.second
        historyProductsSubject.onNext(viewStatesInfo.products)
        val items = createProductsContent(
            banners = viewStatesInfo.banners.orEmpty(),
            description = viewStatesInfo.description,
            products = viewStatesInfo.products
        )
        // This value is true when at least one product row is present.
        val isEmpty = items.any { it is ProductsContentItem.ProductItem }
        viewState.showProductsContent(
            items = items,
            isEmptyProducts = isEmpty,
            isFirstPage = viewStatesInfo.isFirstPage,
            isAddToBasket = isAddToBasket
        )
        viewState.disableSpinner()

        // The age prompt opens only when some product has a non-zero health warning and the age
        // limit has not yet been confirmed. An empty list never opens it.
        if (shouldShowAgeLimit(viewStatesInfo.products, viewStatesInfo.isAgeLimit)) {
            viewState.openAgeLimit()
        }
    }

    private fun shouldShowAgeLimit(
        products: List<Product>,
        isAgeLimit: Boolean
    ): Boolean = products.isNotEmpty() && products.firstOrNull { it.healthWarning != 0 } != null && !isAgeLimit

    /**
     * Items are ordered as banners, then the description, then products.
     */
    private fun createProductsContent(
        banners: List<PromoBanner>,
        description: String?,
        products: List<Product>
    ): List<ProductsContentItem> {
        val items = ArrayList<ProductsContentItem>()
        if (banners.isNotEmpty()) {
            items.add(ProductsContentItem.Banners(banners))
        }
        addDescriptionIfIsNotEmpty(items, description)
        items.addAll(products.map { ProductsContentItem.ProductItem(it) })
        return items
    }

    private fun addDescriptionIfIsNotEmpty(items: MutableList<ProductsContentItem>, description: String?) {
        if (!description.isNullOrEmpty()) {
            // The expanded state carries over only if the remembered description has the same
            // text. A different category's description starts collapsed.
            val descriptionItem = actionExpandDescriptionSubject.value?.toNullable()
            val isExpanded = descriptionItem?.description == description && descriptionItem.isExpanded
            items.add(ProductsContentItem.Description(description, isExpanded))
        }
    }

    private fun showError(productsInfo: Pair<Throwable, ProductThrowableType>) {
        val (throwable, type) = productsInfo
        viewState.showError(type.error)
        viewState.disableSpinner()
        // The error is logged after the UI has already shown it and stopped the spinner.
        RxThrowable.printStackTrace(logger).invoke(throwable)
    }

    private fun setTags(tagsInfo: Pair<List<Selectable<Category>>, String>) {
        val (tags, categoryName) = tagsInfo
        // The tag row needs at least three tags. With fewer, only the category name is shown. If
        // no tag is selected, the index is -1.
        if (tags.isNotEmpty() && tags.size > 2) {
            val selectedIndex = tags.indexOfFirst { it.isSelected }
            viewState.setTags(tags, selectedIndex)
        } else {
            viewState.setCategoryName(categoryName)
        }
    }

    private fun fetchProductsFilter(queryInfoTriple: Triple<String, Category, CategoryType>): Flowable<Resource<List<ProductsFilter>>> =
        searchProductInteractor.fetchProductsFilter(
            queryInfoTriple.first,
            queryInfoTriple.second to queryInfoTriple.third
        ).map(ProductsFilterFunctions::createFilters).asResource()

    fun addProductToFavorite(product: Product) {
        actionCheckAddToFavoriteSubject.onNext(product)
    }

    private fun checkAddToFavorite(
        dataInfo: Pair<Product, Boolean>,
        isSuggestionProduct: Boolean = false
    ) {
        val (product, isValidSession) = dataInfo
        // With an invalid session nothing is emitted and the login prompt is shown instead.
        when (isValidSession) {
            true -> addToFavorites(
                product = product,
                isSuggestionProduct = isSuggestionProduct
            )
            false -> viewState.showNeedLogin()
        }
    }

    private fun addToFavorites(
        product: Product,
        isSuggestionProduct: Boolean
    ) {
        if (isSuggestionProduct) {
            addSuggestionProductToFavoriteSubject.onNext(product)
        } else {
            addToFavoriteSubject.onNext(product)
        }
    }

    private fun updateListProductsForScreen(productModel: ProductModel) {
        // Products without an article cannot be matched in the list, so they are skipped.
        if (productModel.article != null) {
            actionAddToFavoriteSubject.onNext(productModel.article to productModel.isAddedToFavorites)
        }
    }

    private fun openProductDetails(data: Pair<EventProductDetails, Int>) {
        val (eventProductDetails, _) = data
        val product = eventProductDetails.product
        val slug = product.slug
        // The analytics event is sent even when there is no slug. Navigation happens only when a
        // slug exists.
        sendOpenedProductOwoxEvent(eventProductDetails)
        if (slug != null) {
            viewState.openProductDetailsScreen(slug)
        }
    }

    private fun updateProductIfChanged(updateInfo: Pair<ProductModel, Triple<Product, Int, Int>>) {
        val (productModel, dataTriple) = updateInfo
        val product = dataTriple.first
        val newProductCount = productModel.count
        val oldProductCount = product.count
        // Worked cases: 0→1 sets removal and clears user action. 2→3 sets user action and clears
        // removal. 3→2 clears both.
        val isIncreaseProductCount = oldProductCount < newProductCount
        val isNotZeroCount = oldProductCount != 0
        val isRemove = isIncreaseProductCount && !isNotZeroCount
        // The favorite flag is taken from the model, so a count update also carries the current
        // favorite state.
        val productToFavorites = product.copy(
            count = newProductCount,
            isFavorite = productModel.isAddedToFavorites
        )

        // A basket update is emitted only when the count actually changed.
        if (productModel.count != product.count) {
            val update = actionChangeCountToBasketSubject.value.orEmpty().copy(
                product = productToFavorites,
                isUserAction = isIncreaseProductCount && isNotZeroCount,
                isRemove = isRemove
            )
            actionChangeCountToBasketSubject.onNext(update)
        }

        // A favorite change is pushed only when it differs from the list item and the model has an
        // article.
        if (productModel.isAddedToFavorites != product.isFavorite && productModel.article != null) {
            actionAddToFavoriteSubject.onNext(productModel.article to productModel.isAddedToFavorites)
        }
    }
}
