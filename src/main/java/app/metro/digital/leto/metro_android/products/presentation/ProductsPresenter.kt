/*
 * Drives a product listing screen for search results, categories and promo lists. View calls push
 * values into subjects, onFirstViewAttach wires those subjects into RxJava pipelines, and results
 * reach ProductsView on the main thread. Query, category type, selected category and sort filter
 * combine into SearchParameters pages. Each fetched page is appended to historyProductsSubject,
 * the running product list that favorite, count and basket updates then rewrite. Suggestions,
 * tags, filters, spec products, sliders, recipes, banners and analytics run as separate
 * subscriptions over the same subjects. Most public methods only emit, so they act only after
 * onFirstViewAttach has subscribed, and publish subjects lose values sent earlier.
 */
package app.metro.digital.leto.metro_android.products.presentation

import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.appsflayer.AppsFlyerService
import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.basket.data.db.ProductEntity
import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor
import app.metro.digital.leto.metro_android.basket.presentation.BasketParams
import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.asResource
import app.metro.digital.leto.metro_android.core.rx.biResource
import app.metro.digital.leto.metro_android.core.rx.toBehaviorFlowable
import app.metro.digital.leto.metro_android.core.rx.unwrapOptional
import app.metro.digital.leto.metro_android.core.rx.unwrapResource
import app.metro.digital.leto.metro_android.core.rx.unwrapResourceError
import app.metro.digital.leto.metro_android.domain.auth.models.response.BannerResponse
import app.metro.digital.leto.metro_android.firebase.metrica.AbTestParams
import app.metro.digital.leto.metro_android.firebase.metrica.domain.FirebaseAnalyticsInteractor
import app.metro.digital.leto.metro_android.flow.FamilyInteractor
import app.metro.digital.leto.metro_android.flow.catalog.ProductSuggestionsInteractor
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.Attribute
import app.metro.digital.leto.metro_android.flow.home.hub.adapter.SearchSuggestionItem
import app.metro.digital.leto.metro_android.flow.home.hub.view.ProductsOffWeekMapper
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.MetropolisInteractor
import app.metro.digital.leto.metro_android.flow.home.recipes.RecipesInteractor
import app.metro.digital.leto.metro_android.flow.stocks.promotion.AlneDorTypess
import app.metro.digital.leto.metro_android.galvenor.data.GalveNorInteractor
import app.metro.digital.leto.metro_android.general.ErrorFactory
import app.metro.digital.leto.metro_android.helpers.orOne
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.interactor.FavoritesInteractor
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.models.recipes.recipe.RecipeModel
import unnamed.RecipesModel
import app.metro.digital.leto.metro_android.models.recipes.recipes.RecipesRequest
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinkData
import app.metro.digital.leto.metro_android.models.yandexmetrica.YandexMetricaEvents
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinkRouterApi
import app.metro.digital.leto.metro_android.owox.OwoxBundleFactory
import app.metro.digital.leto.metro_android.owox.OwoxScreenName
import app.metro.digital.leto.metro_android.owox.OwoxService
import app.metro.digital.leto.metro_android.pagination.LimitAndOffsetPage
import app.metro.digital.leto.metro_android.pagination.PagedList
import app.metro.digital.leto.metro_android.pagination.Paginator
import app.metro.digital.leto.metro_android.pagination.QueryResult
import app.metro.digital.leto.metro_android.products.DefaultAttribute
import app.metro.digital.leto.metro_android.products.ProductThrowableType
import app.metro.digital.leto.metro_android.products.analitic.EventFactory
import app.metro.digital.leto.metro_android.products.analitic.EventProductCount
import app.metro.digital.leto.metro_android.products.analitic.EventProductDetails
import app.metro.digital.leto.metro_android.products.analitic.EventSelectedFilters
import app.metro.digital.leto.metro_android.products.category.promo.banners.PromoBanner
import app.metro.digital.leto.metro_android.products.domain.functions.ProductsCategoryFunctions
import app.metro.digital.leto.metro_android.products.domain.functions.ProductsFilterFunctions
import app.metro.digital.leto.metro_android.products.domain.functions.ProductsFunctions
import app.metro.digital.leto.metro_android.products.domain.interactor.ProductsInteractor
import app.metro.digital.leto.metro_android.products.domain.model.Category
import app.metro.digital.leto.metro_android.products.domain.model.FetchProductsWithBannersQuery
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.products.domain.model.ProductCountUpdate
import app.metro.digital.leto.metro_android.products.domain.model.ProductsFilter
import app.metro.digital.leto.metro_android.products.domain.model.SearchParameters
import app.metro.digital.leto.metro_android.products.domain.model.orEmpty
import app.metro.digital.leto.metro_android.products.favorites.data.FavoriteProductEntity
import app.metro.digital.leto.metro_android.products.pagination.PaginationParametersFactory
import app.metro.digital.leto.metro_android.products.pagination.SelectedFilter
import app.metro.digital.leto.metro_android.retrofit.response.BringAFriendResponse
import app.metro.digital.leto.metro_android.stocks.domain.StocksInteractor
import app.metro.digital.leto.metro_android.type.Sort
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import app.metro.digital.leto.metro_android.yandex.metrica.domain.YandexMetricaInteractor
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.combineLatest
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.rxkotlin.zipWith
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlin.Pair
import kotlin.Triple
import kotlin.Unit

/**
 * Instances come only through Builder.build(), because the constructor is private. The values for
 * category, type, owoxScreenName and attribute become the starting values of the subjects below.
 * The attribute is checked once at attach for a filter preselection.
 */
class ProductsPresenter private constructor(
    private val searchProductInteractor: ProductsInteractor,
    private val suggestionsInteractor: ProductSuggestionsInteractor,
    private val authorizationInteractor: AuthorizationInteractor,
    private val userInteractor: UserInteractor,
    private val basketInteractor: BasketInteractor,
    private val galveNorInteractor: GalveNorInteractor,
    private val yandexMetricaInteractor: YandexMetricaInteractor,
    private val favoritesInteractor: FavoritesInteractor,
    private val recipesInteractor: RecipesInteractor,
    private val familyInteractor: FamilyInteractor,
    private val owoxService: OwoxService,
    private val owoxBundleFactory: OwoxBundleFactory,
    private val appsFlyerService: AppsFlyerService,
    private val firebaseAnalyticsInteractor: FirebaseAnalyticsInteractor,
    private val deepLinkRouter: DeepLinkRouterApi,
    private val stocksInteractor: StocksInteractor,
    private val metropolisInteractor: MetropolisInteractor,

    private val category: Category,
    private val type: CategoryType,
    private val owoxScreenName: OwoxScreenName,
    private val attribute: Attribute
) : BaseMvpPresenter<ProductsView>() {

    companion object {
        private const val BRING_A_FRIEND = "inviteFriends"
        private const val METROPOLIYA_RUS = "Метрополия"
        private const val METROPOLIYA_GAME = "metropoliyaGame"
        private const val METROPOLIYA = "metropoliya"
        private const val PRICE_GUARANTEE = "Guarantee 23.06-31.12\\/2023"
        private const val MIN_PRODUCTS_COUNT = 0
        const val SEARCH_QUERY: String = ""
        private const val DEFAULT_PAGE = 1
        private const val FASOL = "fasol"
        private const val QR = "qr"
        const val START_QUERY_CATEGORY_ID = -1
        private const val REQUEST_CODE_NEED_LOGIN = 23412
        private const val REQUEST_CODE_NEED_LOGIN_PARENT = 65476
        private const val REQUEST_CODE_NEED_LOGIN_METROPOLIS = 65477
        private const val SPEC_PRODUCTS_DEFAULT_COUNT = 50
        private const val PRODUCT_COUNT_ZERO: Int = 0
        private const val PRODUCT_COUNT_ONE: Int = 1
        private const val NO_HEALTH_WARNING: Int = 0
        private const val MIN_SIZE_TAGS: Int = 2
        private const val HIDE_ALL_CATEGORIES_VALUE: Int = -1

        /**
         * The value is in milliseconds. It is used for the suggestion count debounce when the same
         * product changes again, and for the slider and spec-product basket debounces. All three
         * therefore wait the same quiet time before a request goes out.
         */
        private const val SUGGESTION_DEBOUNCE_MILLIS_INTERVAL = 700L
        /**
         * Used by the paginator's initial page and by pageMapper when it builds a paged list, so
         * both sides work with the same count per page.
         */
        private const val PAGE_SIZE = 20

        private const val EVENT_VIEW_CATEGORY = "ViewCategory"

        private const val FIREBASE_EVENT_SCREEN_VIEW = "screen_view"

        private const val FIREBASE_EVENT_SELECT_ITEM = "select_item"
        private const val FIREBASE_EVENT_ADD_TO_CART = "add_to_cart"
        private const val FIREBASE_EVENT_INTERACTION_FILTER = "interaction_filter"
        private const val FIREBASE_EVENT_REMOVE_FROM_CART = "remove_from_cart"
        private const val FIREBASE_EVENT_SEARCH = "search"
    }

    /**
     * Holds the description the user last expanded, wrapped in Optional.
     * addDescriptionIfIsNotEmpty reads its current value to keep the expanded flag when the
     * content is rebuilt. selectCategory resets it to None, so a new category starts collapsed.
     */
    private val actionExpandDescriptionSubject = BehaviorSubject.create<Optional<ProductsContentItem.Description>>()
    private val owoxScreenNameSubject = BehaviorSubject.createDefault(owoxScreenName)
    /**
     * Each query sent here goes straight to suggestionsInteractor.onSearch.
     * performSearchSuggestions is its sender.
     */
    private val suggestionsQuerySubject: BehaviorSubject<String> = BehaviorSubject.create()
    private val clearSavedSuggestionSubject: BehaviorSubject<Unit> = BehaviorSubject.create()
    /**
     * Emitted after each successful network count change. Each emission fetches the order and
     * hands it to galveNorInteractor.sendSetCartEvent.
     */
    private val actionChangeCartGalveNorSubject: BehaviorSubject<Unit> = BehaviorSubject.create()

    /**
     * Receives pages from selectQuery. They are merged with the pages built from query, category
     * and filter changes, so an explicit page request runs the same fetch path.
     */
    private val actionOnSearchSubject: BehaviorSubject<LimitAndOffsetPage<SearchParameters>> =
        BehaviorSubject.create()
    /**
     * Publish subjects in this class drop values sent before onFirstViewAttach subscribes.
     * Behavior subjects hand their latest value to a subscriber when it arrives.
     */
    private val actionUpdateConfirmedAgeSubject = PublishSubject.create<Boolean>()
    /**
     * Holds the product, its adapter position and a request code, in that order. The request code
     * travels on to openProductDetails as the second element of a pair.
     */
    private val actionOnProductDetailsSubject = PublishSubject.create<Triple<Product, Int, Int>>()
    private val actionUpdateProductSubject = PublishSubject.create<ProductModel>()
    private val actionUpdateProductSuggestionSubject = PublishSubject.create<ProductModel>()
    /**
     * A BehaviorSubject, so the suggested-product methods can read its value, copy it and change
     * only the fields they set. The remaining fields carry over from the previous update.
     */
    private val actionChangeSuggestedProductCountToBasketSubject: BehaviorSubject<ProductCountUpdate> =
        BehaviorSubject.create()

    private val actionCheckAddToFavoriteSubject: BehaviorSubject<Product> =
        BehaviorSubject.create()
    private val addToFavoriteSubject: BehaviorSubject<Product> =
        BehaviorSubject.create()
    private val addSuggestionProductToFavoriteSubject = PublishSubject.create<Product>()
    private val actionCheckSuggestedProductAddToFavoriteSubject: BehaviorSubject<Product> =
        BehaviorSubject.create()
    /**
     * Pairs an article with its new favorite flag. ProductsFunctions.updateFavorite applies the
     * pair to the running product list.
     */
    private val actionAddToFavoriteSubject: BehaviorSubject<Pair<Int, Boolean>> =
        BehaviorSubject.create()
    /**
     * Same shape as the pair above, but applied to the suggestion list through
     * ProductsFunctions.updateFavoriteSuggestedProduct.
     */
    private val actionUpdateSuggestedProductIsFavoriteSubject: BehaviorSubject<Pair<Int, Boolean>> =
        BehaviorSubject.create()

    private val actionOpenFiltersSubject: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Carries an adapter position. An emission equal to RecyclerView.NO_POSITION is filtered out
     * before any category fetch.
     */
    private val actionShowMoreCategoriesSubject = PublishSubject.create<Int>()

    /**
     * Latest fetched query, with its products replaced by the accumulated list. It has no default,
     * so pageMapper produces nothing until the first fetch succeeds.
     */
    private val historyQueryProductsSubject = BehaviorSubject.create<FetchProductsWithBannersQuery>()
    /**
     * Last banners shown. A page that returns no banners reuses these, so banners stay in place
     * while later pages load.
     */
    private val historyBannersSubject = BehaviorSubject.createDefault(emptyList<PromoBanner>())
    /**
     * Filters the user applied. Its value feeds the sorting filter list, the filter dot and the
     * filter analytics event. selectSuggestion and selectCategory reset it to empty.
     */
    private val historyFiltersSubject = BehaviorSubject.createDefault(emptyList<ProductsFilter>())

    /**
     * Current suggestion list. Every stream that edits suggestions reads it with withLatestFrom,
     * and showSuggestions writes the result back, so successive edits build on each other.
     */
    private val suggestionsSubject = BehaviorSubject.createDefault(emptyList<SearchSuggestionItem>())
    private val actionSearchPromptClickSubject = PublishSubject.create<String>()
    private val actionSearchSubmitClickSubject = PublishSubject.create<String>()
    /**
     * Starts with the constructor attribute. The attach-time subscription therefore checks it
     * once, and forwards it only when its slug is not empty.
     */
    private val actionAttributeForFilterProductsSubject: BehaviorSubject<Attribute> =
        BehaviorSubject.createDefault(attribute)
    private val actionSelectAttributeSubject: BehaviorSubject<Attribute> = BehaviorSubject.create()
    private val actionSearchClickSubject: PublishSubject<String> =
        PublishSubject.create()
    /**
     * The subjects from here through actionUpdateProductCountSlidersSubject serve the spec-product
     * and product-of-week sliders. They are kept apart from the main product list and its history.
     */
    private val actionGetSpecProductsSubject: BehaviorSubject<Unit> = BehaviorSubject.create()
    private val actionGetProductsOfWeekSubject: BehaviorSubject<Unit> = BehaviorSubject.create()
    private val actionOnProductOffWeekFavoriteClickSubject: BehaviorSubject<ProductModel> =
        BehaviorSubject.create()
    private val actionAddProductSlidersSubject: BehaviorSubject<ProductModel> =
        BehaviorSubject.create()
    private val actionDeleteProductSlidersSubject: BehaviorSubject<ProductModel> =
        BehaviorSubject.create()
    private val actionOnSpecProductFavoriteClickSubject: PublishSubject<ProductModel> =
        PublishSubject.create()
    private val actionAddSpecProductSubject: BehaviorSubject<ProductModel> = BehaviorSubject.create()
    private val actionDeleteSpecProductSubject: BehaviorSubject<ProductModel> = BehaviorSubject.create()
    private val actionShowProductCountLocalSlidersSubject: BehaviorSubject<ProductModel> =
        BehaviorSubject.create()
    private val actionChangeProductCountInBasketSlidersSubject: BehaviorSubject<ProductModel> =
        BehaviorSubject.create()
    private val actionShowProductCountLocalSpecProductsSubject: BehaviorSubject<ProductModel> =
        BehaviorSubject.create()
    private val actionChangeProductCountInBasketSpecProductsSubject: BehaviorSubject<ProductModel> =
        BehaviorSubject.create()
    private val actionUpdateProductCountLocalSlidersSubject: BehaviorSubject<ProductModel> =
        BehaviorSubject.create()
    private val actionUpdateProductCountLocalSpecProductsSubject: BehaviorSubject<ProductModel> =
        BehaviorSubject.create()
    private val actionUpdateProductCountSlidersSubject: BehaviorSubject<Unit> =
        BehaviorSubject.create()
    private val recipesSubject: BehaviorSubject<Unit> = BehaviorSubject.create()

    /**
     * Recipe slugs sent by openRecipe. Each slug is paired with the latest shop id before the
     * recipe is fetched.
     */
    private var recipeSubject = PublishSubject.create<String>()
    /**
     * Next recipe page to request. It stays empty until the first response arrives, and
     * recipesStream reads it with orOne, so the first request asks for page 1.
     */
    private var recipesPageSubject = BehaviorSubject.create<Int>()
    private var recipesLastPageSubject = BehaviorSubject.create<Int>()
    /**
     * Recipes loaded so far. initRecipesData appends each new page to this list before showing the
     * whole list.
     */
    private var saveRecipesSubject: BehaviorSubject<List<RecipesModel>> = BehaviorSubject.create()
    /**
     * Starts with the constructor type. performSearchSuggestions switches it to SEARCH, which the
     * loading subscription in onFirstViewAttach ignores.
     */
    private var categoryTypeSubject = BehaviorSubject.createDefault(type)
    private val categoryTypeFlowable = categoryTypeSubject.toFlowable(BackpressureStrategy.LATEST)

    /**
     * Starts empty, so the first parameters built from searchQueryFlowable carry an empty query.
     */
    private var actionSelectSuggestionSubject = BehaviorSubject.createDefault("")
    private val searchQueryFlowable = actionSelectSuggestionSubject.toFlowable(BackpressureStrategy.LATEST)

    private val actionSelectCategorySubject = BehaviorSubject.createDefault(category)
    private val selectCategoryFlowable = actionSelectCategorySubject.toFlowable(BackpressureStrategy.LATEST)

    /**
     * Default sort by popularity. actionSelectFiltersSubject starts with it, so queries carry this
     * sort until selectFilters sends another.
     */
    private val initialFilter = SelectedFilter(Sort.POPULARITY)
    private val actionSelectFiltersSubject = BehaviorSubject.createDefault(initialFilter)
    private val selectFiltersFlowable = actionSelectFiltersSubject.toFlowable(BackpressureStrategy.LATEST)
    private val actionOpenMetropolisSubject: PublishSubject<String> = PublishSubject.create()
    private val actionQrAndRestaurantsSubject: PublishSubject<Unit> = PublishSubject.create()
    private val actionBringAFriendSubject: PublishSubject<Unit> = PublishSubject.create()
    private val openBringAFriendSubject: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Banner clicks from both onBannerSelect overloads arrive here and are routed by bannerSelect.
     */
    private val bannerResponseSelectSubject: PublishSubject<BannerResponse> = PublishSubject.create()

    /**
     * When true, typed text still reaches suggestionsInteractor.onSearch, but it does not switch
     * the screen into search mode.
     */
    private var shouldIgnoreTextChangesSubject = BehaviorSubject.createDefault(false)
    private var fetchSuggestionsSubject = PublishSubject.create<String>()
    /**
     * Running list of products shown for the current query. Pages append to it, and count and
     * favorite updates rewrite it. selectSuggestion, selectCategory and selectFilters reset it to
     * empty before the next query goes out.
     */
    private var historyProductsSubject =
        BehaviorSubject.createDefault(emptyList<Product>())
    /**
     * Each emission re-reads the local basket products, to sync counts on both the product list
     * and the suggestions.
     */
    private var updateProductsCount = PublishSubject.create<Unit>()
    /**
     * Latest count change of a main-list product. It is also the template the change methods copy,
     * so fields they leave unset keep their previous values.
     */
    private val actionChangeCountToBasketSubject = BehaviorSubject.create<ProductCountUpdate>()
    /**
     * Rebuilds the search parameters whenever one of the four inputs changes. combineLatest waits
     * until each input has emitted, and their default values make that happen at once.
     */
    private var queryFlowable = Flowables
        .combineLatest(
            searchQueryFlowable,
            categoryTypeFlowable,
            selectCategoryFlowable,
            selectFiltersFlowable,
        ) { searchQuery, categoryType, category, selectedFilter ->
            PaginationParametersFactory.create(
                query = searchQuery,
                categoryType = categoryType,
                selectCategory = category,
                filter = selectedFilter
            )
        }
    /**
     * This must stay declared below queryFlowable and the flowables it combines. Property
     * initializers run in declaration order, so moving it above them would hand Paginator a null
     * flowable. The first request uses a page of 20 items, and later pages come from pageMapper
     * with the parameters built by queryFlowable.
     */
    private val paginator =
        Paginator(
            initialPageFactory = LimitAndOffsetPage.initial(PAGE_SIZE),
            mapper = ::pageMapper,
            queryFlowable = queryFlowable
        )

    /**
     * Fetches nothing itself. For any page the paginator asks for, it takes the latest fetched
     * query from historyQueryProductsSubject and wraps it as a single-item QueryResult, with the
     * total falling back to 0 when null. The page then builds a PagedList with PAGE_SIZE.
     */
    private fun pageMapper(
        page: LimitAndOffsetPage<SearchParameters>
    ): Flowable<PagedList<SearchParameters, LimitAndOffsetPage<SearchParameters>, FetchProductsWithBannersQuery>> =
        historyQueryProductsSubject.toFlowable(BackpressureStrategy.LATEST).map { queryProducts ->
            page.pagedList(QueryResult(listOf(queryProducts), queryProducts.total.orZero()), PAGE_SIZE)
        }


    /**
     * Builds every pipeline once for the presenter's life. The flowables declared here are local,
     * so the subjects are the only link between these pipelines and the public methods. Most
     * subscriptions are tied to autoDisposable, and a few to globalCompositeDisposable.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        val ownOxScreenNameFlowable =
            owoxScreenNameSubject.toFlowable(BackpressureStrategy.LATEST).toBehaviorFlowable()

        val isAuthorizedFlowable: Flowable<Boolean> = authorizationInteractor.isAuthorized().toFlowable()

        // Shop id used by spec products, sliders and recipes. Each of those switches or flat-maps
        // over it.
        val shopIdFlowable = userInteractor.getFamilyShopIdSingle().toFlowable().toBehaviorFlowable()

        // Only the isDigitalCust flag is kept. It decides between the native metropolis screen and
        // the web view one.
        val metropolisFlowable = metropolisInteractor.getMetropolisState()
            .map { it.isDigitalCust }
            .toBehaviorFlowable()

        // On a switch to any type other than SEARCH, shows the loading state and clears the search
        // query. Clearing the query rebuilds the parameters and starts a fresh fetch.
        // distinctUntilChanged stops a repeat of the same type from clearing again.
        categoryTypeFlowable
            .distinctUntilChanged()
            .filter { it != CategoryType.SEARCH }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                {
                    viewState.setScreenLoading()
                    actionSelectSuggestionSubject.onNext("")
                },
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        // Only FAMILY_OFFER and PRIVILEGE_PROMO adjust the grid: the flag is true for
        // PRIVILEGE_PROMO and false for FAMILY_OFFER. There is no distinctUntilChanged here, so
        // each such emission calls the view again.
        categoryTypeFlowable
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .filter {
                it == CategoryType.FAMILY_OFFER || it == CategoryType.PRIVILEGE_PROMO
            }.subscribe(
                {
                    viewState.modifiedCatalogGrid(it == CategoryType.PRIVILEGE_PROMO)
                },
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        suggestionsQuerySubject
            .toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                suggestionsInteractor::onSearch,
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        // The view clears its list only after the interactor's Single succeeds. An error is logged
        // and ends this subscription, so later clear requests do nothing.
        clearSavedSuggestionSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMapSingle { suggestionsInteractor.clearSavedSuggestions() }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { viewState.clearSavedSuggestions() },
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        // Starts the suggestion subscriptions at attach. handleSuggestions does nothing if they
        // are already running.
        handleSuggestions()

        // Remote config flag for the new product card layout. It is combined both with the
        // paginator state and with the product content.
        val isNewProductCards = firebaseAnalyticsInteractor.getParamsRemoteConfig(AbTestParams.NEW_PRODUCT_CARDS)

        // Paginator state is shown together with the card flag. combineLatest sends the last state
        // again when the flag changes.
        paginator.subscribe()
            .combineLatest(isNewProductCards)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { (paginationState, params) -> viewState.showOperations(paginationState, params) },
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        val historyProductsStream = historyProductsSubject.toFlowable(BackpressureStrategy.LATEST).toBehaviorFlowable()

        val historyBannersStream = historyBannersSubject.toFlowable(BackpressureStrategy.LATEST).toBehaviorFlowable()

        val actionOnSearchStream = actionOnSearchSubject.toFlowable(BackpressureStrategy.LATEST)

        // A search query change alone builds parameters. The category and filter sources below
        // also react only to their own input, and take the other values with withLatestFrom.
        val searchQueryParameters =
            searchQueryFlowable.map(PaginationParametersFactory::createToQuery)

        // A category change builds parameters with the latest query and category type.
        // withLatestFrom drops category changes made before both of those have values.
        val categorySearchParameters =
            selectCategoryFlowable.withLatestFrom(
                    Flowables.combineLatest(searchQueryFlowable, categoryTypeFlowable)
                )
                .map(PaginationParametersFactory::createToCategory)

        // A filter change builds parameters with the latest query, category type and category.
        val filtersSearchParameters =
            selectFiltersFlowable.withLatestFrom(
                    Flowables.combineLatest(
                        searchQueryFlowable,
                        categoryTypeFlowable,
                        selectCategoryFlowable,
                    )
                )
                .map(PaginationParametersFactory::createToFilter)

        // The three parameter sources are merged, and each result is turned into a
        // LimitAndOffsetPage by PaginationParametersFactory.
        val searchParametersStream =
            Flowable.merge(searchQueryParameters, categorySearchParameters, filtersSearchParameters)
                .map(PaginationParametersFactory::createLimitAndOffsetPage)

        // Explicit page requests and built pages share one path. Any page whose category id equals
        // Category.NO_CATEGORY_ID is dropped before fetching.
        val limitAndOffsetPageStream =
            Flowable.merge(actionOnSearchStream, searchParametersStream)
                .filter { it.query.categoryId != Category.NO_CATEGORY_ID }

        // Pairs each page with the current product and banner history and drops a triple equal to
        // the previous one. It then clears any error on the main thread and fetches on the io
        // scheduler. The history is read at this point, so it must be reset before a new query
        // emits, as the select methods do.
        val fetchStream =
            limitAndOffsetPageStream
                .withLatestFrom(historyProductsStream, historyBannersStream)
                .distinctUntilChanged()
                .observeOn(schedulers.mainThread)
                .doOnNext { viewState.hideError() }
                .observeOn(schedulers.io)
                .flatMap(::fetchProductsWithBanners)
                .toBehaviorFlowable()

        // Successful results only. Errors from the same stream are handled by searchErrorStream
        // further down.
        val productsStream = fetchStream.unwrapResource()

        // The products and banners parts of each result travel separately and are joined again in
        // productsContentStream.
        val contentItemsStream = productsStream.map { it.products to it.isFirstPage }

        val bannersStream = productsStream.map { it.banners to it.description }

        val actionChangeSuggestedProductCountStream =
            actionChangeSuggestedProductCountToBasketSubject.toFlowable(BackpressureStrategy.LATEST)

        val suggestionsStream = suggestionsSubject.toFlowable(BackpressureStrategy.LATEST)

        // Applies each suggested-product count to the current suggestion list without delay. The
        // view updates at once, while the network call waits for the debounce below.
        val suggestedProductCountStream =
            actionChangeSuggestedProductCountStream
                .map(ProductCountUpdate::product)
                .withLatestFrom(suggestionsStream, ProductsFunctions::updateSuggestedItemCount)

        // Repeated changes of the same product are debounced, a change of another product passes at once
        val suggestedProducts =
            actionChangeSuggestedProductCountStream
                .scan { previous, current ->
                    current.copy(previousProductArticle = previous.product?.article)
                }
                .debounce { update ->
                    if (update.areItemsTheSame) {
                        // When the update concerns the same product as the one before, it passes
                        // only after 700 ms with no newer update, so rapid taps send only the
                        // final count. scan passes the very first update unchanged, with no
                        // previous article filled in.
                        Flowable.timer(SUGGESTION_DEBOUNCE_MILLIS_INTERVAL, TimeUnit.MILLISECONDS)
                    } else {
                        // When the update concerns another product, the wait is zero-length, so it
                        // goes on at once.
                        Flowable.just(0L)
                    }
                }

        // Local helper that, inside onFirstViewAttach, hides the private method of the same name.
        // Unauthorized users are sent to authorization instead of toggling the favorite.
        fun checkAddToFavorite(data: Pair<Product, Boolean>) {
            val (product, isAuthorized) = data
            if (isAuthorized) {
                addToFavoriteSubject.onNext(product)
            } else {
                viewState.openAuthorization()
            }
        }

        val actionAddToFavoriteStream =
            actionCheckAddToFavoriteSubject.toFlowable(BackpressureStrategy.LATEST)

        // withLatestFrom drops favorite clicks made before isAuthorizedFlowable has emitted.
        actionAddToFavoriteStream
            .withLatestFrom(isAuthorizedFlowable)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { checkAddToFavorite(it) },
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        // Toggles the favorite through the interactor and applies the returned model to the main
        // list via updateListProductsForScreen. An error ends this subscription.
        addToFavoriteSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMapSingle { favoritesInteractor.onFavoriteIconClick(it.toProductModel()) }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::updateListProductsForScreen,
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        // Products without an id are never sent to the favorites interactor.
        val addSuggestionProductToFavorite =
            addSuggestionProductToFavoriteSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .filter { it.id != null }
                .flatMapSingle { favoritesInteractor.onFavoriteIconClick(it.toProductModel()) }

        // The returned model updates the matching suggestion in the view.
        addSuggestionProductToFavorite
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { viewState.updateSuggestedProductFavorite(it) },
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        // Same authorization check as for the main list, but it feeds the suggestion favorite
        // subject instead.
        actionCheckSuggestedProductAddToFavoriteSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .withLatestFrom(isAuthorizedFlowable)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { (product, isAuthorized) ->
                    if (isAuthorized) {
                        addSuggestionProductToFavoriteSubject.onNext(product)
                    } else {
                        viewState.openAuthorization()
                    }
                },
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        val actionUpdateSuggestedProductIsFavoriteStream =
            actionUpdateSuggestedProductIsFavoriteSubject.toFlowable(BackpressureStrategy.LATEST)

        // Applies a favorite flag change to the current suggestion list.
        val suggestedProductIsFavoriteStream =
            actionUpdateSuggestedProductIsFavoriteStream
                .withLatestFrom(
                    suggestionsStream,
                    ProductsFunctions::updateFavoriteSuggestedProduct,
                )

        // saveAgeLimitIsConfirmed is a Completable, so the success callback is empty. Only errors are
        // logged.
        actionUpdateConfirmedAgeSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMapCompletable { userInteractor.saveAgeLimitIsConfirmed(it) }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                {},
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        // Maps domain products to ProductModel in the interactor and keeps the first-page flag
        // with them.
        val productModelsStream =
            contentItemsStream
                .flatMapSingle { (products, isFirstPage) ->
                    searchProductInteractor.mapProductsToProductModels(products)
                        .map { productModels -> productModels to isFirstPage }
                }

        // Rebuilds the content whenever either half changes. Both halves come from the same fetch
        // result, so one fetch can produce more than one emission here.
        val productsContentStream =
            productModelsStream
                .combineLatest(bannersStream)
                .map { (productsAndPage, bannersAndDescription) ->
                    ProductsFunctions.createProductsContent(
                        productsAndPage.first,
                        productsAndPage.second,
                        bannersAndDescription.first,
                        bannersAndDescription.second,
                    )
                }

        // Adds the card flag and skips repeats according to getShouldUpdateStateOnErrorOrCompare.
        // An error goes to onLoadProductsError, which stops the spinner, and the subscription then
        // ends.
        productsContentStream
            .combineLatest(isNewProductCards)
            .distinctUntilChanged(::getShouldUpdateStateOnErrorOrCompare)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::showProducts,
                ::onLoadProductsError,
            )
            .autoDisposable()

        // Both suggestion edits, count and favorite, reach the view through showSuggestions, which
        // also stores the new list.
        Flowable.merge(suggestedProductCountStream, suggestedProductIsFavoriteStream)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::showSuggestions,
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        val openProductDetail = actionOnProductDetailsSubject.toFlowable(BackpressureStrategy.LATEST)

        // RecyclerView.NO_POSITION is -1, so the -1 sent by performSearchSuggestions stops here
        // and triggers no category fetch.
        val navigateToMoreCategoryFlow =
            actionShowMoreCategoriesSubject.toFlowable(BackpressureStrategy.LATEST).filter {
                it != RecyclerView.NO_POSITION
            }

        // Fetches the category suggestions for the position and splices them into the current
        // suggestion list with insertCategories.
        val moreCategoriesStream =
            navigateToMoreCategoryFlow
                .flatMap(suggestionsInteractor::fetchCategorySuggestions)
                .withLatestFrom(suggestionsStream) { t, u -> insertCategories(t to u) }

        moreCategoriesStream
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::showSuggestions,
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        // Builds the select_item analytics payload from the click, the screen name and the
        // selected category, and keeps the request code next to it.
        openProductDetail
            .withLatestFrom(ownOxScreenNameFlowable, selectCategoryFlowable)
            .map { (data, screenName, category) ->
                EventFactory.createEventProductDetails(Triple(data, screenName, category)) to data.third
            }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::openProductDetails,
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        val actionUpdateProductFromOtherScreensStream =
            actionUpdateProductSuggestionSubject.toFlowable(BackpressureStrategy.LATEST)

        // Applies an update from another screen only when its id matches the product opened last.
        // withLatestFrom drops updates that arrive before any product was opened in this
        // presenter.
        actionUpdateProductFromOtherScreensStream
            .withLatestFrom(openProductDetail)
            .filter { (data, actionUpdateProduct) -> actionUpdateProduct.first.id?.toString() == data.id }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::updateProductSuggestionIfChanged,
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        // Query part of each page, used for tags and filters. Page changes that keep the same
        // query are removed by the distinctUntilChanged steps further on.
        val queryWithParameterStream =
            limitAndOffsetPageStream
                .map(LimitAndOffsetPage<SearchParameters>::query)
                .toBehaviorFlowable()

        // A non-empty text query fetches tags from the interactor, once per distinct query.
        val tagsFromSearchStream =
            queryWithParameterStream
                .filter { it.query.isNotEmpty() }
                .map(SearchParameters::query)
                .distinctUntilChanged()
                .flatMap(searchProductInteractor::fetchProductsTags)
                .asResource()

        // A category id fetches nothing. The tags come from the selected category already held in
        // memory.
        val tagsCategoryStream =
            queryWithParameterStream
                .filter { it.categoryId.isNotEmpty() }
                .map(SearchParameters::categoryId)
                .distinctUntilChanged()
                .withLatestFrom(selectCategoryFlowable) { _, category -> category }
                .map { category ->
                    ProductsCategoryFunctions.getTagsFromCategory(
                        category
                    )
                }
                .asResource()

        // A landing id yields an empty tag list, so setTags falls back to showing the category
        // name.
        val tagsLandingStream =
            queryWithParameterStream
                .filter { it.landingId.isNotEmpty() }
                .map(SearchParameters::landingId)
                .distinctUntilChanged()
                .flatMap { Flowable.just(emptyList<Selectable<Category>>()) }
                .asResource()

        val tagsFetch =
            Flowable.merge(tagsFromSearchStream, tagsCategoryStream, tagsLandingStream).toBehaviorFlowable()

        // Tags are re-marked whenever the selected category changes. selectCategoryTag returns the
        // tags together with the category name for setTags.
        Flowables.combineLatest(
                tagsFetch.unwrapResource(),
                selectCategoryFlowable,
                ProductsCategoryFunctions::selectCategoryTag,
            )
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::setTags,
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        // Filters are fetched again only when the query text, category id or landing id changes. A
        // sort change alone leaves them as they are.
        val query =
            queryWithParameterStream
                .map { Triple(it.query, it.categoryId, it.landingId) }
                .distinctUntilChanged()
                .withLatestFrom(selectCategoryFlowable, categoryTypeFlowable)
                .map { (params, category, categoryType) -> Triple(params.first, category, categoryType) }
                .flatMap(::fetchProductsFilter)
                .toBehaviorFlowable()

        val filtersStream = query.unwrapResource()

        val historyFiltersStream =
            historyFiltersSubject.toFlowable(BackpressureStrategy.LATEST).toBehaviorFlowable()

        // The dot on the filter button follows whether any filter is applied.
        historyFiltersStream
            .map(ProductsFilterFunctions::isAnyFilterApplied)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                viewState::updateDotsFilter,
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        // Combines the fetched filters with the ones the user applied.
        val sortingFiltersStream =
            Flowables.combineLatest(
                filtersStream,
                historyFiltersStream,
                ProductsFilterFunctions::getSortingFilters,
            )

        // Adds a title derived from the query, category and type.
        val filterInfoStream =
            Flowables.combineLatest(
                sortingFiltersStream,
                searchQueryFlowable,
                selectCategoryFlowable,
                categoryTypeFlowable,
                ProductsFilterFunctions::filterByTitle,
            )

        // The filter screen opens with the filter info as it stands at the moment of the click.
        // withLatestFrom drops clicks made before that info exists.
        actionOpenFiltersSubject.toFlowable(BackpressureStrategy.LATEST)
            .withLatestFrom(filterInfoStream) { _, filterInfo -> filterInfo }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                viewState::openFilters,
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        // Sends the attach attribute, and any later one, through updateProductsFilter, which
        // forwards only attributes with a non-empty slug.
        actionAttributeForFilterProductsSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::updateProductsFilter,
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        val actionSelectFilterByAttributeOptionStream =
            actionSelectAttributeSubject.toFlowable(BackpressureStrategy.LATEST).toBehaviorFlowable()

        // zipWith pairs attributes and filter info by order: the first attribute waits for the
        // first filter info, the second for the second, and so on. The merged filters go through
        // selectFilters, which also resets the product history.
        actionSelectFilterByAttributeOptionStream
            .zipWith(filterInfoStream)
            .map(ProductsFilterFunctions::updateFilterInfo)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::selectFilters,
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        // Favorites are wrapped as a Resource so biResource can merge them with the spec products.
        val allFavoriteProduct =
            favoritesInteractor.getAllFavoritesProducts().asResource().toBehaviorFlowable()

        // switchMap drops an older spec-product request when a new shop id arrives. Each request
        // asks for 50 products.
        val fetchSpecProductsStream =
            shopIdFlowable.switchMap { shopId ->
                familyInteractor.fetchSpecProducts(shopId, SPEC_PRODUCTS_DEFAULT_COUNT)
            }.toBehaviorFlowable()

        // zip pairs favorites and spec products by order, so each output needs one new value from
        // both sides. makeFavoriteSpecProduct then marks each spec product that has a matching
        // favorite article.
        val specProductsStream =
            Flowable.zip(
                allFavoriteProduct,
                fetchSpecProductsStream,
                biResource(::makeFavoriteSpecProduct),
            ).toBehaviorFlowable()

        // Each request switches to the spec product stream and shows its results.
        actionGetSpecProductsSubject.toFlowable(BackpressureStrategy.LATEST)
            .switchMap { specProductsStream }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                viewState::showSpecProductsItems,
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        val fetchProductsSlidersStream =
            shopIdFlowable.switchMap(familyInteractor::fetchSlidersProducts).toBehaviorFlowable()

        // Each request switches to the slider products. The section header and the product list
        // below are both built from the same result.
        val productsOfWeekStream =
            actionGetProductsOfWeekSubject.toFlowable(BackpressureStrategy.LATEST)
                .switchMap { fetchProductsSlidersStream }
                .unwrapResource()

        productsOfWeekStream
            .map(ProductsOffWeekMapper::mapProductsOfWeekSectionModel)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                viewState::setProductsOffWeekPromoModel,
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        productsOfWeekStream
            .map(ProductsOffWeekMapper::mapProductOfWeekSliderToProducts)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                viewState::showProductsOffWeekItems,
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        // switchMapSingle drops an earlier favorite call still in flight when the user taps again,
        // so only the latest result updates the item.
        actionOnProductOffWeekFavoriteClickSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .switchMapSingle(favoritesInteractor::onFavoriteIconClick)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                viewState::updateProductsOffWeekAdapterItem,
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        // Add and delete clicks for slider products go to handlers that change the count in place.
        // The handlers then send the model to both the view and the basket streams.
        actionAddProductSlidersSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::addProductFromSlider,
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        actionDeleteProductSlidersSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::deleteProductFromSlider,
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        actionOnSpecProductFavoriteClickSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .switchMapSingle(favoritesInteractor::onFavoriteIconClick)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                viewState::updateSpecProductsAdapterItem,
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        actionAddSpecProductSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::addSpecProduct,
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        actionDeleteSpecProductSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::deleteSpecProduct,
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        // Shows a local count change on both the product-of-week and spec lists before the basket
        // request finishes.
        actionShowProductCountLocalSlidersSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::showProductCountLocalSlidersSuccess,
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        // Only the last count change within 700 ms is sent. A negative count never reaches
        // changeProductCountByProduct.
        val changeProductCountSlidersStream =
            actionChangeProductCountInBasketSlidersSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .debounce(SUGGESTION_DEBOUNCE_MILLIS_INTERVAL, TimeUnit.MILLISECONDS)
                .filter { it.count >= 0 }
                .flatMap(basketInteractor::changeProductCountByProduct)
                .asResource()
                .toBehaviorFlowable()

        // Kept in globalCompositeDisposable instead of autoDisposable. On success, the basket
        // count is read back for the product.
        changeProductCountSlidersStream
            .unwrapResource()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::changeProductCountSlidersSuccess,
                RxThrowable.printStackTrace(logger),
            )
            .addTo(globalCompositeDisposable)

        // The local spec-product count is shown before the basket call finishes.
        actionShowProductCountLocalSpecProductsSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                viewState::updateSpecProductsAdapterItem,
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        // Same rule as the slider stream: 700 ms debounce, and only non-negative counts are sent.
        val changeProductCountSpecProductsStream =
            actionChangeProductCountInBasketSpecProductsSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .debounce(SUGGESTION_DEBOUNCE_MILLIS_INTERVAL, TimeUnit.MILLISECONDS)
                .filter { it.count >= 0 }
                .flatMap(basketInteractor::changeProductCountByProduct)
                .asResource()
                .toBehaviorFlowable()

        changeProductCountSpecProductsStream
            .unwrapResource()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::changeProductCountSpecProductsSuccess,
                RxThrowable.printStackTrace(logger),
            )
            .addTo(globalCompositeDisposable)

        // Drops models with an empty id, reads the basket count for the product, and reconciles
        // the two in updateProductCountLocalSlidersSuccess.
        actionUpdateProductCountLocalSlidersSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .filter { !it.id.isNullOrEmpty() }
            .flatMapSingle(::findProductInBasket)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::updateProductCountLocalSlidersSuccess,
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        // Same basket read-back, for spec products.
        actionUpdateProductCountLocalSpecProductsSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .filter { !it.id.isNullOrEmpty() }
            .flatMapSingle(::mapProductToProductAndCount)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::updateProductCountLocalSpecProductsSuccess,
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        // Re-reads the local basket products and pushes their counts to both slider lists.
        actionUpdateProductCountSlidersSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMap { basketInteractor.fetchLocalProducts().toFlowable() }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::updateProductCountSliderSuccess,
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        // The page number is read each time a shop id arrives, not when this line runs. Each new
        // subscription therefore uses the page set by the last initRecipesData.
        val recipesStream = shopIdFlowable.flatMap { shopId ->
            recipesInteractor.getRecipes(shopId, recipesPageSubject.value.orOne()).toFlowable()
        }

        // switchMap subscribes recipesStream again for each request, which fetches the next page.
        // A request still running is dropped when a new one arrives.
        recipesSubject.toFlowable(BackpressureStrategy.LATEST)
            .observeOn(schedulers.io)
            .switchMap { recipesStream }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::initRecipesData,
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        // Each slug is fetched with the latest shop id, and combineLatest also refetches the last
        // slug when the shop id changes. An error shows recipe_not_found and ends this
        // subscription.
        recipeSubject.toFlowable(BackpressureStrategy.LATEST)
            .combineLatest(shopIdFlowable)
            .flatMapSingle { (recipeId, shopId) ->
                recipesInteractor.getRecipe(shopId, recipeId)
            }
            .map(RecipeModel::data)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                viewState::openRecipe,
                ::handleOpenRecipeError,
            )
            .autoDisposable()

        // Product fetch errors are tagged as ProductThrowableType.PRODUCTS, so showError picks
        // that type's message.
        val searchErrorStream =
            fetchStream
                .unwrapResourceError()
                .map { it to ProductThrowableType.PRODUCTS }

        // Tag, filter and basket count errors become messages. unwrapOptional further down drops
        // those for which ErrorFactory gives no message.
        val tagsErrorStream =
            tagsFetch
                .unwrapResourceError()
                .map { throwable ->
                    ErrorFactory.createErrorMessage(
                        throwable
                    )
                }

        val filtersErrorStream =
            query
                .unwrapResourceError()
                .map { throwable ->
                    ErrorFactory.createErrorMessage(
                        throwable
                    )
                }

        searchErrorStream
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::showError,
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        val changeProductCountSlidersErrorStream =
            changeProductCountSlidersStream
                .unwrapResourceError()
                .map(ErrorFactory::createErrorMessage)

        val changeProductCountSpecProductsErrorStream =
            changeProductCountSpecProductsStream
                .unwrapResourceError()
                .map(ErrorFactory::createErrorMessage)

        Flowable.merge(
                listOf(
                    tagsErrorStream,
                    filtersErrorStream,
                    changeProductCountSlidersErrorStream,
                    changeProductCountSpecProductsErrorStream,
                )
            )
            .unwrapOptional()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                viewState::showMessage,
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        // A screen view is sent for every type except SEARCH. Because of combineLatest, a category
        // type change sends it again.
        Flowables.combineLatest(ownOxScreenNameFlowable, categoryTypeFlowable)
            .filter { (_, categoryType) -> categoryType != CategoryType.SEARCH }
            .map(Pair<OwoxScreenName, CategoryType>::first)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::sendEventOpenScreen,
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        // Each query change goes to the search event. sendSearchOwoxEvent skips empty queries.
        Flowables.combineLatest(ownOxScreenNameFlowable, searchQueryFlowable)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::sendSearchEventsToAnalytics,
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        // The string sent by sendSearchPromptClickEventsToAnalytics is used as the event name.
        // combineLatest waits for the screen name before the first send.
        Flowables.combineLatest(
                ownOxScreenNameFlowable,
                actionSearchPromptClickSubject.toFlowable(BackpressureStrategy.LATEST),
            )
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::sendSearchClickEventsToAnalytics,
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        // Same handling for the submit click.
        Flowables.combineLatest(
                ownOxScreenNameFlowable,
                actionSearchSubmitClickSubject.toFlowable(BackpressureStrategy.LATEST),
            )
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::sendSearchClickEventsToAnalytics,
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        // Plain search clicks go only to Yandex Metrica, on the computation scheduler, with no
        // screen name attached.
        actionSearchClickSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .observeOn(schedulers.computation)
            .subscribe(
                yandexMetricaInteractor::sendEvent,
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        // Category ids are parsed to Int: a null or non-numeric id becomes 0, and 0 or less is
        // dropped. For "15" the event gets "15"; for "-1" nothing is sent. Consecutive selections
        // of the same id send only once.
        selectCategoryFlowable
            .map { it.id?.toIntOrNull() ?: 0 }
            .filter { it > 0 }
            .distinctUntilChanged()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::sendGalveNorEvent,
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        // Every history filter change builds a filter event. sendUseFilterOwoxEvent skips empty
        // lists, so a reset to empty sends nothing.
        historyFiltersStream
            .withLatestFrom(ownOxScreenNameFlowable)
            .map(EventFactory::createEventSelectedFilters)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::sendUseFilterOwoxEvent,
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        // Its value decides, in openBringAFriendFragment, between the bring-a-friend main screen
        // and the AlneDor screen.
        val isAllowBringAFriend = stocksInteractor.getBringAFriendSubStatus()

        bannerResponseSelectSubject.toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::bannerSelect,
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        // For authorized users, the url is paired with the isDigitalCust flag, which
        // openMetropolisScreen reads as its second value.
        actionOpenMetropolisSubject.toFlowable(BackpressureStrategy.LATEST)
            .withLatestFrom(isAuthorizedFlowable)
            .filter { (_, isAuthorized) -> isAuthorized }
            .map { (url, _) -> url }
            .withLatestFrom(metropolisFlowable)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::openMetropolisScreen,
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        // The same clicks from unauthorized users open authorization. The two subscriptions split
        // the clicks by the same flag.
        actionOpenMetropolisSubject.toFlowable(BackpressureStrategy.LATEST)
            .withLatestFrom(isAuthorizedFlowable)
            .filter { (_, isAuthorized) -> !isAuthorized }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { viewState.openAuthorization() },
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        // flatMap passes every value of isAuthorizedFlowable for each click on to
        // openQrAndRestaurantsFragment.
        actionQrAndRestaurantsSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMap { isAuthorizedFlowable }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::openQrAndRestaurantsFragment,
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        // Same check for bring-a-friend. Authorized users continue to openBringAFriendSubject.
        actionBringAFriendSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMap { isAuthorizedFlowable }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::authorizationBringAFriendFragment,
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        // Each request reads the agreement status and picks the screen from it.
        openBringAFriendSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMap { isAllowBringAFriend }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::openBringAFriendFragment,
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        // Kept in globalCompositeDisposable. A failing getOrder ends this subscription.
        actionChangeCartGalveNorSubject.toFlowable(BackpressureStrategy.LATEST)
            .flatMapSingle {
                basketInteractor.getOrder()
            }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                galveNorInteractor::sendSetCartEvent,
                RxThrowable.printStackTrace(logger),
            )
            .addTo(globalCompositeDisposable)

        // Every typed text goes to suggestionsInteractor.onSearch, even while text changes are
        // ignored. Only the texts that are not ignored switch the screen into search mode through
        // performSearchSuggestions. withLatestFrom reads the flag that was current for each text.
        fetchSuggestionsSubject.toFlowable(BackpressureStrategy.LATEST)
            .withLatestFrom(shouldIgnoreTextChangesSubject.toFlowable(BackpressureStrategy.LATEST))
            .doOnNext {
                suggestionsInteractor.onSearch(it.first)
            }.filter { (_, ignoreData) -> !ignoreData }
            .map(Pair<String, Boolean>::first)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::performSearchSuggestions,
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        // Empty Optionals, such as the None sent by selectCategory, are skipped. Only real
        // descriptions update the view.
        actionExpandDescriptionSubject.toFlowable(BackpressureStrategy.LATEST)
            .unwrapOptional()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                viewState::updateCategoryDescription,
                RxThrowable.printStackTrace(logger),
            ).autoDisposable()

        val countToBasket = actionChangeCountToBasketSubject.toFlowable(BackpressureStrategy.LATEST)

        // Three sources rewrite the running product list: favorite toggles, local count changes
        // and basket sync.
        val addToFavoriteState =
            actionAddToFavoriteSubject.toFlowable(BackpressureStrategy.LATEST)
                .withLatestFrom(historyProductsStream, ProductsFunctions::updateFavorite)

        // The count from the latest change is written into the matching history product at once,
        // before the network request.
        val localCountState =
            countToBasket
                .map(ProductCountUpdate::product)
                .withLatestFrom(historyProductsStream, ProductsFunctions::updateCount)

        // startWith sends one sync at attach, before any updateScreenState call.
        val updateProductsCountStream =
            updateProductsCount.toFlowable(BackpressureStrategy.LATEST)
                .startWith(Unit)

        // A basket sync that yields an empty list is dropped, so it does not overwrite the view.
        val basketCountState =
            updateProductsCountStream
                .flatMapMaybe { basketInteractor.fetchLocalProducts() }
                .withLatestFrom(historyProductsStream, ProductsFunctions::updateProductCount)
                .filter(List<Product>::isNotEmpty)

        // Every new list is written back to historyProductsSubject before the view sees it, so the
        // next update starts from it. distinctUntilChanged skips identical lists.
        Flowable.merge(addToFavoriteState, localCountState, basketCountState)
            .distinctUntilChanged()
            .doOnNext(historyProductsSubject::onNext)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                viewState::updateProductsContent,
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        val updateProductStream = actionUpdateProductSubject.toFlowable(BackpressureStrategy.LATEST)

        // Same id match as on the suggestion path, applied to the main list.
        updateProductStream
            .withLatestFrom(openProductDetail)
            .filter { (updateProduct, actionUpdateProduct) ->
                actionUpdateProduct.first.id?.toString() == updateProduct.id
            }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::updateProductIfChanged,
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        // Sets up the network writes for both main-list and suggested-product counts.
        handleUpdatingProductCountInNetwork(countToBasket, suggestedProducts)

        // Same basket sync for suggestions. The list is stored on the main thread before the view
        // updates.
        updateProductsCountStream
            .flatMapMaybe { basketInteractor.fetchLocalProducts() }
            .withLatestFrom(suggestionsStream, ProductsFunctions::updateProductSuggestionCount)
            .filter(List<SearchSuggestionItem>::isNotEmpty)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .doOnNext(suggestionsSubject::onNext)
            .subscribe(
                viewState::updateSuggestions,
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()

        // Every count change, main or suggested, builds a product count analytics event with the
        // screen name and history. Suggested changes arrive here after their debounce.
        Flowable.merge(countToBasket, suggestedProducts)
            .withLatestFrom(ownOxScreenNameFlowable, historyProductsStream)
            .map(EventFactory::createEventProductCount)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::sendChangeCountProductOwoxEvent,
                RxThrowable.printStackTrace(logger),
            )
            .autoDisposable()
    }


    /**
     * Holds the suggestion subscriptions started by handleSuggestions. selectSuggestion disposes
     * it to stop them, and so does onDestroy.
     */
    private var fetchSuggestionsDisposable: CompositeDisposable? = null

    /**
     * Stops the suggestion subscriptions, which are kept in their own CompositeDisposable.
     */
    override fun onDestroy() {
        super.onDestroy()
        fetchSuggestionsDisposable?.dispose()
    }

    /**
     * Sends count changes to the server. Main-list changes are debounced here by BasketParams,
     * while suggested changes arrive already debounced. Both become article bodies, and one shared
     * Resource stream feeds a success subscriber and an error subscriber.
     */
    private fun handleUpdatingProductCountInNetwork(
        actionChangeCountFlowable: Flowable<ProductCountUpdate>,
        changeCountSuggestionProductFlowable: Flowable<ProductCountUpdate>
    ) {
        // Only products with an article and a count of zero or more go out. A product going from 0
        // to -1 sends nothing.
        val changeCountFlowable = Flowable.merge(
            actionChangeCountFlowable
                .scan { previousItem, newItem ->
                    newItem.copy(
                        previousProductArticle = previousItem.product?.article
                    )
                }
                .debounce { BasketParams.getDebounceByUpdateCountModel(it.areItemsTheSame) },
            changeCountSuggestionProductFlowable
        )
            .map(ProductCountUpdate::product)
            .filter { it.article != null && it.count >= 0 }
            .map { ProductsFunctions.createArticleBody(it) }
            .flatMapSingle(basketInteractor::changeProductCountByArticleBody)
            .asResource()
            .toBehaviorFlowable()

        // Each successful change sends a CHANGE_CART Yandex Metrica event and then requests the
        // GalveNor cart event.
        changeCountFlowable.unwrapResource()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                {
                    yandexMetricaInteractor.sendEvent(
                        event = YandexMetricaEvents.CHANGE_CART
                    )
                    actionChangeCartGalveNorSubject.onNext(Unit)
                },
                RxThrowable::printStackTrace.invoke(logger)
            )
            .addTo(globalCompositeDisposable)

        // Failed changes become messages for showError. unwrapOptional drops those without a
        // message.
        autoDisposable(
            changeCountFlowable.unwrapResourceError()
                .map(ErrorFactory::createErrorMessage)
                .unwrapOptional()
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe(
                    { viewState.showError(it) },
                    RxThrowable::printStackTrace.invoke(logger)
                )
        )
    }

    /**
     * Moves the screen into search mode for the text: the category type becomes SEARCH and the
     * query goes to the suggestion search. The suggestion subscriptions start again if
     * selectSuggestion had stopped them. The -1 sent first is filtered out as NO_POSITION.
     */
    private fun performSearchSuggestions(query: String) {
        actionShowMoreCategoriesSubject.onNext(-1)
        categoryTypeSubject.onNext(CategoryType.SEARCH)
        suggestionsQuerySubject.onNext(query)
        handleSuggestions()

    }

    private fun handleSuggestions() {
        // Runs the body only when no subscriptions exist or the last set was disposed, so repeated
        // calls do not stack subscriptions.
        if (fetchSuggestionsDisposable == null || fetchSuggestionsDisposable!!.isDisposed) {
            fetchSuggestionsDisposable = CompositeDisposable()
            val suggestionsFlowable = suggestionsInteractor.fetchSuggestions()
                .toBehaviorFlowable()
            suggestionsFlowable
                .flatMapSingle {
                    // Each suggestion list is paired with whether the user has already confirmed
                    // the age limit.
                    userInteractor.isAgeLimitConfirmed().map { isAgeLimitConfirmed ->
                        Pair(it, isAgeLimitConfirmed)
                    }
                }
                .map { (items, isAgeLimitConfirmed) ->
                    val products = items.mapNotNull {
                        if (it is SearchSuggestionItem.Products) {
                            it.data
                        } else {
                            null
                        }
                    }.flatten()
                    // Collects the products from every Products item. The age screen opens only
                    // when one of them has a health warning and the age is not yet confirmed.
                    return@map shouldShowAgeLimit(products, isAgeLimitConfirmed)
                }
                .filter { it }
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe(
                    {
                        viewState.openAgeLimit()
                    },
                    RxThrowable::printStackTrace.invoke(logger)
                )
                .addTo(fetchSuggestionsDisposable ?: compositeDisposable)
            // The same suggestion flowable also feeds the view and suggestionsSubject through
            // showSuggestions.
            suggestionsFlowable
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe(
                    { showSuggestions(items = it) },
                    RxThrowable::printStackTrace.invoke(logger)
                )
                .addTo(fetchSuggestionsDisposable ?: compositeDisposable)
        }
    }

    /**
     * Stops the spinner and logs the error.
     */
    private fun onLoadProductsError(throwable: Throwable) {
        viewState.disableSpinner()
        RxThrowable.printStackTrace(logger).invoke(throwable)
    }

    /**
     * Attributes with a null or empty slug are ignored.
     */
    private fun updateProductsFilter(attribute: Attribute) {
        if (attribute.slug?.isNotEmpty() == true) {
            actionSelectAttributeSubject.onNext(attribute)
        }
    }

    // Puts the given categories where the first category item of the suggestions stood
    private fun insertCategories(
        data: Pair<List<SearchSuggestionItem.CategoryItem>, List<SearchSuggestionItem>>
    ): List<SearchSuggestionItem> {
        // Puts the fetched categories at the index of the first CategoryItem and removes the old
        // category items. Example: items [A, Cat1, Cat2, B] and categories [X, Y, Z] give index 1.
        // The list becomes [A, B], then [A, X, Y, Z, B]. Finally, anything in
        // insertCategoriesFilter is removed.
        val (categories, items) = data
        val index: Int = items.indexOfFirst {
            it is SearchSuggestionItem.CategoryItem
        }
        val list: MutableList<SearchSuggestionItem> = items.filter {
            it !is SearchSuggestionItem.CategoryItem
        }.toMutableList()
        categories.forEachIndexed { idx, item ->
            list.add(idx + index, item)
        }
        list.removeAll { it in insertCategoriesFilter }
        return list
    }

    /**
     * Stores the list before showing it, so later edits start from what the view shows.
     */
    private fun showSuggestions(items: List<SearchSuggestionItem>) {
        suggestionsSubject.onNext(items)
        viewState.showSuggestions(items)
    }

    /**
     * Sends a page down the same fetch path that query, category and filter changes use.
     */
    fun selectQuery(pageAndQuery: LimitAndOffsetPage<SearchParameters>) {
        actionOnSearchSubject.onNext(pageAndQuery)
    }

    fun fetchSuggestions(search: String) {
        fetchSuggestionsSubject.onNext(search)
    }

    fun showMoreSuggestionsCategory(count: Int) {
        actionShowMoreCategoriesSubject.onNext(count)
    }

    fun clearSavedSuggestion() {
        clearSavedSuggestionSubject.onNext(Unit)
    }

    /**
     * The order matters. The suggestion subscriptions stop, the suggestion is saved, and product
     * and filter history are emptied; only then does the query go out, so the fetch starts from an
     * empty list. The category is then replaced with one built from ID_UPDATING_LEVEL_NULL_PARENT
     * for both fields.
     */
    fun selectSuggestion(suggestion: String) {
        fetchSuggestionsDisposable?.dispose()
        suggestionsInteractor.createSuggestion(suggestion)
        historyProductsSubject.onNext(emptyList())
        historyFiltersSubject.onNext(emptyList())
        actionSelectSuggestionSubject.onNext(suggestion)
        actionSelectCategorySubject.onNext(Category(ID_UPDATING_LEVEL_NULL_PARENT, ID_UPDATING_LEVEL_NULL_PARENT))
    }

    /**
     * Collapses the description and empties the history before the new category emits, so the
     * first page of the new category is not appended to the old list.
     */
    fun selectCategory(category: Category) {
        actionExpandDescriptionSubject.onNext(None)
        historyProductsSubject.onNext(emptyList())
        historyFiltersSubject.onNext(emptyList())
        actionSelectCategorySubject.onNext(category)
    }










    /**
     * A null list keeps the applied filters as they are, but still builds a selected filter from
     * null and resets the product list. The history filters change before the filter emits.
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

    /**
     * Public entry point. The private overload, which takes the matched pair, does the work after
     * the id check.
     */
    fun updateProductIfChanged(product: ProductModel) {
        actionUpdateProductSubject.onNext(product)
    }

    fun updateProductSuggestion(product: ProductModel) {
        actionUpdateProductSuggestionSubject.onNext(product)
    }

    /**
     * The count goes up by one, for example from 2 to 3. The update is marked as a user action and
     * not a removal, and the other fields come from the last update.
     */
    fun onProductPlusToBasketClicked(product: Product) {
        val updatedProduct = product.copy(count = product.count + 1)
        val update = actionChangeCountToBasketSubject.value.orEmpty()
            .copy(product = updatedProduct, isRemove = false, isUserAction = true)
        actionChangeCountToBasketSubject.onNext(update)
    }

    /**
     * The count goes up by one. Fields not set here come from the last suggested update.
     */
    fun addSuggestedProductToBasket(product: Product) {
        val updatedProduct = product.copy(count = product.count + 1)
        val update = actionChangeSuggestedProductCountToBasketSubject.value.orEmpty()
            .copy(product = updatedProduct, isRemove = true)
        actionChangeSuggestedProductCountToBasketSubject.onNext(update)
    }

    /**
     * Only sends the add_to_cart analytics event, with the constructor's screen name. It does not
     * change any count.
     */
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
     * The count goes down by one, with neither the user-action flag nor the removal flag set. A
     * count that falls below zero is filtered out before the network call.
     */
    fun deleteProductFromBasket(product: Product) {
        val updateProduct = product.copy(count = product.count - 1)
        actionChangeCountToBasketSubject.onNext(
            actionChangeCountToBasketSubject.value.orEmpty()
                .copy(product = updateProduct, isRemove = false, isUserAction = false)
        )
    }

    /**
     * The count of a suggested product goes down by one. The debounce and the non-negative filter
     * both apply before the network call.
     */
    fun deleteSuggestedProductFromBasket(product: Product) {
        val updateProduct = product.copy(count = product.count - 1)
        val update = actionChangeSuggestedProductCountToBasketSubject.value.orEmpty()
            .copy(product = updateProduct, isRemove = false)
        actionChangeSuggestedProductCountToBasketSubject.onNext(update)
    }

    /**
     * Checks authorization first, then toggles the favorite.
     */
    fun addSuggestedProductToFavorite(product: Product) {
        actionCheckSuggestedProductAddToFavoriteSubject.onNext(product)
    }

    /**
     * Saves the confirmation. Only errors are visible, through the log.
     */
    fun updateConfirmedAge() {
        actionUpdateConfirmedAgeSubject.onNext(true)
    }

    /**
     * Stored so addDescriptionIfIsNotEmpty keeps the description expanded after the next rebuild.
     */
    fun onCategoryDescriptionExpanded(description: ProductsContentItem.Description) {
        actionExpandDescriptionSubject.onNext(description.toOptional())
    }

    /**
     * Runs on the io scheduler for each page. The result merges the new products with the history
     * passed in, and is wrapped as a Resource so errors travel as values.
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
     * Builds the state and updates shared state along the way. The history subjects are written
     * first, then paginator.loadPage runs. Its mapper reads historyQueryProductsSubject, so the
     * page is mapped onto the query just stored.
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
        // When this page has no banners, the previous banners are used.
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
        val queryWithMixedProducts = query.copy(products = products)
        historyProductsSubject.onNext(products)
        historyBannersSubject.onNext(banners)
        historyQueryProductsSubject.onNext(queryWithMixedProducts)
    }

    /**
     * Null new products leave the history unchanged; otherwise the new page is added after it.
     * With 20 products in history and 20 new ones, the result has 40, history first.
     */
    private fun getMixedProductsWithHistory(
        newProducts: List<Product>?,
        historyProducts: List<Product>
    ): List<Product> = newProducts?.let { historyProducts + it } ?: historyProducts

    /**
     * The second value is the new-card remote config flag, passed to the view as
     * shouldDisplayNewProductCards. The history is overwritten with the products shown.
     */
    private fun showProducts(viewInfo: Pair<ProductsViewState, Boolean>) {
        val viewStatesInfo = viewInfo.first
        val isAddToBasket = viewInfo.second
        historyProductsSubject.onNext(viewStatesInfo.products)
        val items = createProductsContent(
            banners = viewStatesInfo.banners.orEmpty(),
            description = viewStatesInfo.description,
            products = viewStatesInfo.products
        )
        // True when the content holds at least one ProductItem. The view receives it as
        // hasProducts.
        val isEmpty = items.any { it is ProductsContentItem.ProductItem }
        viewState.showProductsContent(
            content = items,
            hasProducts = isEmpty,
            isFirstPage = viewStatesInfo.isFirstPage,
            shouldDisplayNewProductCards = isAddToBasket
        )
        viewState.disableSpinner()

        // Checked after every show, so the age screen can open again with each new list while the
        // age is unconfirmed.
        if (shouldShowAgeLimit(viewStatesInfo.products, viewStatesInfo.isAgeLimit)) {
            viewState.openAgeLimit()
        }
    }

    /**
     * True only when the list holds a product whose healthWarning is not 0 and the age limit flag
     * is false. An empty list gives false.
     */
    private fun shouldShowAgeLimit(
        products: List<Product>,
        isAgeLimit: Boolean
    ): Boolean = products.isNotEmpty() && products.firstOrNull { it.healthWarning != 0 } != null && !isAgeLimit

    /**
     * Used as a distinctUntilChanged comparer, where true means "same" and the item is skipped.
     * Two results that both have empty product lists return false, so an empty result still
     * reaches the view. Otherwise, equal pairs are skipped.
     */
    private fun getShouldUpdateStateOnErrorOrCompare(
        old: Pair<ProductsViewState, Boolean>,
        pair: Pair<ProductsViewState, Boolean>
    ): Boolean {
        return if (old.first.products.isEmpty() && pair.first.products.isEmpty()) {
            false
        } else {
            old == pair
        }
    }

    /**
     * Items are ordered as banners first (if any), then the description (if not empty), then one
     * item per product.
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

    /**
     * The description is expanded only when the stored one has the same text and is itself
     * expanded. A new text starts collapsed.
     */
    private fun addDescriptionIfIsNotEmpty(items: MutableList<ProductsContentItem>, description: String?) {
        if (!description.isNullOrEmpty()) {
            val descriptionItem = actionExpandDescriptionSubject.value?.toNullable()
            val isExpanded = descriptionItem?.description == description && descriptionItem.isExpanded
            items.add(ProductsContentItem.Description(description, isExpanded))
        }
    }

    /**
     * Shows the message for the error type, stops the spinner and logs the error.
     */
    private fun showError(productsInfo: Pair<Throwable, ProductThrowableType>) {
        val (throwable, type) = productsInfo
        viewState.showError(type.error)
        viewState.disableSpinner()
        RxThrowable.printStackTrace(logger).invoke(throwable)
    }

    /**
     * More than two tags show the tag row with the selected index, which is -1 when none is
     * selected. Two or fewer tags show the category name instead. For 3 tags with the second one
     * selected, index 1 is passed.
     */
    private fun setTags(tagsInfo: Pair<List<Selectable<Category>>, String>) {
        val (tags, categoryName) = tagsInfo
        if (tags.isNotEmpty() && tags.size > 2) {
            val selectedIndex = tags.indexOfFirst { it.isSelected }
            viewState.setTags(tags, selectedIndex)
        } else {
            viewState.setCategoryName(categoryName)
        }
    }

    /**
     * The category and type travel as a pair. The result is turned into filters and wrapped as a
     * Resource, so errors reach filtersErrorStream.
     */
    private fun fetchProductsFilter(queryInfoTriple: Triple<String, Category, CategoryType>): Flowable<Resource<List<ProductsFilter>>> =
        searchProductInteractor.fetchProductsFilter(
            queryInfoTriple.first,
            queryInfoTriple.second to queryInfoTriple.third
        ).map(ProductsFilterFunctions::createFilters).asResource()

    /**
     * Goes through the authorization check in onFirstViewAttach.
     */
    fun addProductToFavorite(product: Product) {
        actionCheckAddToFavoriteSubject.onNext(product)
    }

    /**
     * Routes by session. A valid session toggles the favorite for the main list or the
     * suggestions; an invalid one gets showNeedLogin.
     */
    private fun checkAddToFavorite(
        dataInfo: Pair<Product, Boolean>,
        isSuggestionProduct: Boolean = false
    ) {
        val (product, isValidSession) = dataInfo
        when (isValidSession) {
            true -> addToFavorites(
                product = product,
                isSuggestionProduct = isSuggestionProduct
            )
            false -> viewState.showNeedLogin()
        }
    }

    /**
     * The flag selects which favorites subject receives the product.
     */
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

    /**
     * Models without an article are ignored. Otherwise, the new flag is applied to the main list.
     */
    private fun updateListProductsForScreen(productModel: ProductModel) {
        if (productModel.article != null) {
            actionAddToFavoriteSubject.onNext(productModel.article to productModel.isFavoriteProductCheck)
        }
    }

    /**
     * The request code is not used here. The select_item event is sent first, and the details
     * screen opens only for a product with a slug.
     */
    private fun openProductDetails(data: Pair<EventProductDetails, Int>) {
        val (eventProductDetails, _) = data
        val product = eventProductDetails.product
        val slug = product.slug
        sendOpenedProductOwoxEvent(eventProductDetails)
        if (slug != null) {
            viewState.openProductDetailsScreen(slug)
        }
    }

    /**
     * Reconciles a product edited on another screen. Old count 0 and new count 1 give increase
     * true and isNotZeroCount false, so isRemove is true and isUserAction false. Old 2 and new 3
     * give isUserAction true and isRemove false. Old 3 and new 2 set both to false.
     */
    private fun updateProductIfChanged(updateInfo: Pair<ProductModel, Triple<Product, Int, Int>>) {
        val (productModel, dataTriple) = updateInfo
        val product = dataTriple.first
        val newProductCount = productModel.count
        val oldProductCount = product.count
        val isIncreaseProductCount = oldProductCount < newProductCount
        val isNotZeroCount = oldProductCount != 0
        val isRemove = isIncreaseProductCount && !isNotZeroCount
        val productToFavorites = product.copy(
            count = newProductCount,
            isFavorite = productModel.isFavoriteProductCheck
        )

        // Only a count change sends an update. The copied product also carries the new favorite
        // flag.
        if (productModel.count != product.count) {
            val update = actionChangeCountToBasketSubject.value.orEmpty().copy(
                product = productToFavorites,
                isUserAction = isIncreaseProductCount && isNotZeroCount,
                isRemove = isRemove
            )
            actionChangeCountToBasketSubject.onNext(update)
        }

        // A favorite change is applied separately, and only when the article is not null.
        if (productModel.isFavoriteProductCheck != product.isFavorite && productModel.article != null) {
            actionAddToFavoriteSubject.onNext(productModel.article to productModel.isFavoriteProductCheck)
        }
    }




    /**
     * Same reconcile for suggestions. isIncreased is true when the count rose, for example from 1
     * to 2.
     */
    private fun updateProductSuggestionIfChanged(
        updateInfo: Pair<ProductModel, Triple<Product, Int, Int>>,
    ) {
        val product = updateInfo.first
        val selectedProduct = updateInfo.second.component1()
        val isCountIncreased = selectedProduct.count < product.count
        val updatedProduct = selectedProduct.copy(
            count = product.count,
            isFavorite = product.isFavoriteProductCheck,
        )
        if (product.count != selectedProduct.count) {
            val updatedCountDto = actionChangeSuggestedProductCountToBasketSubject.value
                .orEmpty()
                .copy(product = updatedProduct, isIncreased = isCountIncreased)
            actionChangeSuggestedProductCountToBasketSubject.onNext(updatedCountDto)
        }
        if (product.isFavoriteProductCheck != selectedProduct.isFavorite &&
            product.article != null
        ) {
            actionUpdateSuggestedProductIsFavoriteSubject
                .onNext(product.article to product.isFavoriteProductCheck)
        }
    }

    /**
     * Each call starts the spec product load again.
     */
    fun getSpecProducts() {
        actionGetSpecProductsSubject.onNext(Unit)
    }

    /**
     * Each call starts the product-of-week load again.
     */
    fun getProductsOfWeek() {
        actionGetProductsOfWeekSubject.onNext(Unit)
    }

    fun onProductOfWeekFavoriteIconClickAction(product: ProductModel) {
        actionOnProductOffWeekFavoriteClickSubject.onNext(product)
    }

    // положить в корзину любимых товаров
    fun onAddSliderProductFromBasket(product: ProductModel) {
        // Routed to addProductFromSlider in onFirstViewAttach.
        actionAddProductSlidersSubject.onNext(product)
    }

    fun onDeleteSliderProductFromBasket(product: ProductModel) {
        actionDeleteProductSlidersSubject.onNext(product)
    }
    // иконка избранное товара из акции
    fun onSpecProductFavoriteIconClickAction(product: ProductModel) {
        actionOnSpecProductFavoriteClickSubject.onNext(product)
    }

    // положить в корзину товара из акции
    fun onAddSpecProductFromBasket(product: ProductModel) {
        actionAddSpecProductSubject.onNext(product)
    }

    // удалить товар из корзины - акция
    fun onDeleteSpecProductFromBasket(product: ProductModel) {
        actionDeleteSpecProductSubject.onNext(product)
    }

    fun loadRecipesNextPage() {
        recipesSubject.onNext(Unit)
    }

    fun openRecipe(slug: String) {
        recipeSubject.onNext(slug)
    }

    /**
     * The second value is the isDigitalCust flag, because only authorized users get here. True
     * opens the native screen; false opens the web view with the url.
     */
    private fun openMetropolisScreen(promoInfo: Pair<String, Boolean>) {
        val url = promoInfo.first
        val isAuthorized = promoInfo.second
        if (isAuthorized) {
            viewState.openMetropolisFragment()
        } else {
            viewState.openMetropolisWebViewFragment(url)
        }
    }

    /**
     * Unauthorized users get the login prompt with 23412, the same value as
     * REQUEST_CODE_NEED_LOGIN.
     */
    private fun openQrAndRestaurantsFragment(isAuthorized: Boolean) {
        if (isAuthorized) {
            viewState.openQrAndRestaurantsFragment()
        } else {
            viewState.showNeedLogin(23412)
        }
    }

    // Проверка на авторизацию для Bring A Friend
    private fun authorizationBringAFriendFragment(isAuthorized: Boolean) {
        // Authorized users go on to the agreement check. Others get the login prompt with 65476,
        // the same value as REQUEST_CODE_NEED_LOGIN_PARENT.
        if (isAuthorized) {
            openBringAFriendSubject.onNext(Unit)
        } else {
            viewState.showNeedLogin(65476)
        }
    }

    /**
     * An accepted agreement opens the main screen; otherwise the AlneDor screen opens for
     * BRING_A_FRIEND.
     */
    private fun openBringAFriendFragment(bringAFriendResponse: BringAFriendResponse) {
        if (bringAFriendResponse.inviteFriendAgreementAccepted) {
            viewState.openBringAFriendMainFragment()
        } else {
            viewState.openAlneDorFragment(AlneDorTypess.BRING_A_FRIEND)
        }
    }

    /**
     * Converts a promo banner to a BannerResponse. A null image becomes an empty resource url.
     */
    fun onBannerSelect(banner: PromoBanner) {
        onBannerSelect(
            BannerResponse(
                id = banner.id,
                name = banner.name,
                sortOrder = banner.sortOrder,
                resourceUrl =  banner.image.orEmpty(),
                url = banner.url
            )
        )
    }

    fun onBannerSelect(bannerResponse: BannerResponse) {
        bannerResponseSelectSubject.onNext(bannerResponse)
    }

    /**
     * A null popup url or popup text becomes an empty string.
     */
    private fun openPopup(bannerResponse: BannerResponse) {
        viewState.openPopup(
            bannerResponse.popupBannerUrl.orEmpty(),
            bannerResponse.name,
            bannerResponse.popupBannerText.orEmpty(),
        )
    }

    private fun openServicesFragment() {
        viewState.openServicesScreen()
    }

    /**
     * The click event is sent first, for every banner. A banner with a popup opens the popup
     * whatever its name; otherwise the name picks the route. Any other name sends
     * open_banner_android and tries the url as a deep link.
     */
    private fun bannerSelect(bannerResponse: BannerResponse) {
        sendClickActionOwoxEvent(bannerResponse.name, bannerResponse.id)
        if (bannerResponse.hasPopupBanner) {
            openPopup(bannerResponse)
        } else when (bannerResponse.name) {
            "metropoliya", "metropoliyaGame" ,"\u041c\u0435\u0442\u0440\u043e\u043f\u043e\u043b\u0438\u044f" -> {
                // A metropolis banner without a url does nothing.
                bannerResponse.url?.let(actionOpenMetropolisSubject::onNext)
            }
            "fasol" -> {
                // Sends the promo event before opening the services screen.
                firebaseAnalyticsInteractor.sendEvent("event_open_promo_fasol")
                openServicesFragment()
            }
            "Guarantee 23.06-31.12\\/2023" -> viewState.openPriceGuaranteeFragment()
            "qr" -> {
                // Goes through the authorization check before the QR screen opens.
                actionQrAndRestaurantsSubject.onNext(Unit)
            }
            "inviteFriends" -> actionBringAFriendSubject.onNext(Unit)
            else -> {
                // An unknown name with no url only sends the analytics event.
                firebaseAnalyticsInteractor.sendEvent("open_banner_android")
                bannerResponse.url?.let {
                    openDeepLink(it)
                }
            }
        }
    }

    /**
     * The router may open the link itself through the listener. When it returns data that is not
     * Empty and does not ask for the callback, the presenter opens the link directly.
     */
    private fun openDeepLink(url: String) {
        val data: DeepLinkData = deepLinkRouter.tryHandleDeeplink(
            url,
            object : DeepLinkRouterApi.DeepLinkListener {
                override fun openDeepLink(data: DeepLinkData) {
                    viewState.openDeepLink(data)
                }
            },
        )
        if (data != DeepLinkData.Empty && !data.shouldBeTriggerCallback) {
            viewState.openDeepLink(data)
        }
    }

    /**
     * Always tagged with OwoxScreenName.Main, whatever screen this presenter serves.
     */
    private fun sendClickActionOwoxEvent(actionName: String, actionId: Long) {
       owoxService.sendEvent(
            "click_on_banner",
           owoxBundleFactory.createParamsForBanner(
                screenName = OwoxScreenName.Main,
                actionName = actionName,
                actionId = actionId,
            ),
        )
    }

    // проверка товаров из акции на избранность
    fun makeFavoriteSpecProduct(
        favourite: List<FavoriteProductEntity>,
        specProducts: List<ProductModel>,
    ): List<ProductModel> {
        // Marks a spec product as favorite when any favorite has the same article. With favorites
        // A and C and products A and B, A gets true and B false. Returns copies of the products.
        return specProducts.map { product ->
            val isFavorite = favourite.find { it.article == product.article } != null
            product.copy(isFavoriteProductCheck = isFavorite)
        }
    }

    /**
     * Changes the passed model in place and sends the AppsFlyer add event. It then shows the new
     * count and queues the basket request.
     */
    private fun addProductFromSlider(product: ProductModel) {
        product.count = product.count + 1
        appsFlyerService.sendEventAddToCart(product)
        actionShowProductCountLocalSlidersSubject.onNext(product)
        actionChangeProductCountInBasketSlidersSubject.onNext(product)
    }

    /**
     * A count that falls to -1 is still shown locally, but it is never sent, because the basket
     * stream filters out negative counts.
     */
    private fun deleteProductFromSlider(product: ProductModel) {
        product.count = product.count - 1
        actionShowProductCountLocalSlidersSubject.onNext(product)
        actionChangeProductCountInBasketSlidersSubject.onNext(product)
    }

    /**
     * Same steps as addProductFromSlider, feeding the spec-product subjects.
     */
    private fun addSpecProduct(product: ProductModel) {
        product.count = product.count + 1
        appsFlyerService.sendEventAddToCart(product)
        actionShowProductCountLocalSpecProductsSubject.onNext(product)
        actionChangeProductCountInBasketSpecProductsSubject.onNext(product)
    }

    /**
     * Same steps as deleteProductFromSlider, feeding the spec-product subjects.
     */
    private fun deleteSpecProduct(product: ProductModel) {
        product.count = product.count - 1
        actionShowProductCountLocalSpecProductsSubject.onNext(product)
        actionChangeProductCountInBasketSpecProductsSubject.onNext(product)
    }

    // обновление количества товара из избранного / из остальных акций
    private fun showProductCountLocalSlidersSuccess(product: ProductModel) {
        // Both lists get the model, so a product that appears in both shows the same count.
        viewState.updateProductsOffWeekAdapterItem(product)
        viewState.updateSpecProductsAdapterItem(product)
    }

    /**
     * After the server confirms, reads the basket count for this product and refreshes both slider
     * lists from the basket.
     */
    private fun changeProductCountSlidersSuccess(product: ProductModel) {
        actionUpdateProductCountLocalSlidersSubject.onNext(product)
        actionUpdateProductCountSlidersSubject.onNext(Unit)
    }

    private fun changeProductCountSpecProductsSuccess(product: ProductModel) {
        actionUpdateProductCountLocalSpecProductsSubject.onNext(product)
        actionUpdateProductCountSlidersSubject.onNext(Unit)
    }

    fun updateScreenState() {
        actionUpdateProductCountSlidersSubject.onNext(Unit)
        updateProductsCount.onNext(Unit)
    }

    // смена количества товара из избранного
    private fun updateProductCountLocalSlidersSuccess(countAndProduct: Pair<Int, ProductModel>) {
        val count = countAndProduct.first
        val product = countAndProduct.second
        // Reconciles the local count with the basket count. If both are above zero and differ, the
        // local count is sent again. Basket 1 with local 0, or basket 0 with local 1, is also sent
        // again. Otherwise the model takes the basket count and the view refreshes: basket 2 with
        // local 2 stays 2, while basket 2 with local 3 is resent.
        if (product.count > 0 && count > 0 && product.count != count) {
            actionChangeProductCountInBasketSlidersSubject.onNext(product)
        } else {
            // если добавили первый любимый товар (остальные любимые товары)
            if (count == 1 && product.count == 0 ||
                count == 0 && product.count == 1) {
                actionChangeProductCountInBasketSlidersSubject.onNext(product)
            } else {
                product.count = count
                viewState.updateProductsOffWeekAdapterItem(product)
            }
        }
    }

    /**
     * Pairs the basket count for the article with the model. The article must be non-null, because
     * !! throws otherwise.
     */
    private fun findProductInBasket(product: ProductModel): Single<Pair<Int, ProductModel>> {
        return Singles.zip(
            basketInteractor.findProductCountSingle(product.article!!),
            Single.just(product),
        )
    }

    private fun mapProductToProductAndCount(
        product: ProductModel
    ): Single<Pair<Int, ProductModel>> {
        return Singles.zip(
            basketInteractor.findProductCountSingle(product.article!!),
            Single.just(product),
        )
    }

    // смена количества товаров из других акций
    private fun updateProductCountLocalSpecProductsSuccess(
        countAndProduct: Pair<Int, ProductModel>,
    ) {
        val count = countAndProduct.first
        val product = countAndProduct.second
        // Same rule as the slider version, applied to spec products.
        if (product.count > 0 && count > 0 && product.count != count) {
            actionChangeProductCountInBasketSpecProductsSubject.onNext(product)
        } else {
            // если добавили первый любимый товар (остальные любимые товары)
            if (count == 1 && product.count == 0 ||
                count == 0 && product.count == 1) {
                actionChangeProductCountInBasketSpecProductsSubject.onNext(product)
            } else {
                product.count = count
                viewState.updateSpecProductsAdapterItem(product)
            }
        }
    }

    //обновление количества товара из любимых / из других акций
    private fun updateProductCountSliderSuccess(products: List<ProductEntity>) {
        viewState.updateProductsOffWeekCountFromBasket(products)
        viewState.updateSpecProductsCountFromBasket(products)
    }

    //получение рецептов постранично
    private fun initRecipesData(request: RecipesRequest) {
        // Missing page numbers count as 1. Page 1 of 3 sets the next page to 2 and the last page
        // to 3. A response whose page is past the last page changes nothing.
        val curPage = request.data?.page.orOne()
        val lastPage = request.data?.lastPage.orOne()
        if (curPage > lastPage) {
            return
        }
        recipesPageSubject.onNext(curPage + 1)
        recipesLastPageSubject.onNext(lastPage)
        val recipes = request.data?.data.orEmpty()
        val allRecipes = mutableListOf<RecipesModel>()
        // Adds the new page after the recipes already loaded and shows the full list.
        allRecipes.addAll(saveRecipesSubject.value.orEmpty())
        allRecipes.addAll(recipes)
        viewState.setRecipesData(allRecipes)
        saveRecipesSubject.onNext(allRecipes)
    }

    /**
     * Shows recipe_not_found for any error.
     */
    private fun handleOpenRecipeError(throwable: Throwable) {
        viewState.showMessage(R.string.recipe_not_found)
        RxThrowable.printStackTrace(logger).invoke(throwable)
    }




    /**
     * The string becomes the event name for both the Owox event and Yandex Metrica.
     */
    fun sendSearchPromptClickEventsToAnalytics() {
        actionSearchPromptClickSubject.onNext("search_prompt_click")
    }

    fun sendSearchSubmitClickEventsToAnalytics() {
        actionSearchSubmitClickSubject.onNext("search_submit_click")
    }

    fun sendSearchClickEventsToAnalytics() {
        actionSearchClickSubject.onNext("search_click")
    }

    private fun sendEventOpenScreen(owoxScreenName: OwoxScreenName) {
        owoxService.sendEvent(
            FIREBASE_EVENT_SCREEN_VIEW,
            owoxBundleFactory.createParamsScreenView(owoxScreenName)
        )
    }

    private fun sendSearchEventsToAnalytics(queryInfo: Pair<OwoxScreenName, String>) {
        sendSearchOwoxEvent(queryInfo)
    }

    /**
     * Empty queries send nothing. A non-empty query sends the search event, then a screen view for
     * SearchResults.
     */
    private fun sendSearchOwoxEvent(queryInfo: Pair<OwoxScreenName, String>) {
        val (screenName, query) = queryInfo
        if (query.isNotEmpty()) {
            owoxService.sendEvent(
                FIREBASE_EVENT_SEARCH,
                owoxBundleFactory.createParamsForSearch(screenName, query)
            )
            sendEventOpenScreen(OwoxScreenName.SearchResults)
        }
    }

    /**
     * Sends the same event name to Owox and to Yandex Metrica.
     */
    private fun sendSearchClickEventsToAnalytics(queryInfo: Pair<OwoxScreenName, String>) {
        sendSearchClickOwoxEvent(queryInfo)
        yandexMetricaInteractor.sendEvent(queryInfo.second)
    }

    // The second element of the pair is used as the event name here
    private fun sendSearchClickOwoxEvent(queryInfo: Pair<OwoxScreenName, String>) {
        val (screenName, query) = queryInfo

        owoxService.sendEvent(
            query,
            owoxBundleFactory.createParamsForSearch(screenName)
        )
    }

    /**
     * A null id sends nothing; Galvenor receives the id as text.
     */
    private fun sendGalveNorEvent(categoryId: Int?) {
        if (categoryId != null) {
            galveNorInteractor.sendViewCategoryEvent(categoryId.toString())
        }
    }

    /**
     * Count and position come from the event's product.
     */
    private fun sendOpenedProductOwoxEvent(eventProduct: EventProductDetails) {
        owoxService.sendEvent(
            FIREBASE_EVENT_SELECT_ITEM,
            owoxBundleFactory.createParamsForClickProduct(
                eventProduct.screenName,
                eventProduct.product,
                eventProduct.product.count,
                eventProduct.indexProduct,
                eventProduct.listProductName,
                eventProduct.listProductId
            )
        )
    }

    /**
     * Add and remove are checked separately. An add also goes to AppsFlyer.
     */
    private fun sendChangeCountProductOwoxEvent(eventProductCount: EventProductCount) {
        val screenName = eventProductCount.screenName
        val isAddProductToBasket = eventProductCount.isAddProductToBasket
        val isRemoveFromBasket = eventProductCount.isRemoveFromBasket
        val product = eventProductCount.product
        val position = eventProductCount.position

        if (isAddProductToBasket) {
            sendAddToBasketOwoxEvent(screenName, product, position)
            appsFlyerService.sendEventAddToCart(product)
        }
        if (isRemoveFromBasket) {
            sendRemoveToBasketOwoxEvent(screenName, product)
        }
    }

    /**
     * Reports the count after the add, which is count plus one: 2 before gives 3.
     */
    private fun sendAddToBasketOwoxEvent(screenName: OwoxScreenName, product: Product, position: Int) {
        owoxService.sendEvent(
            FIREBASE_EVENT_ADD_TO_CART,
            owoxBundleFactory.createParamsAddCartItem(product, product.count + 1, position, screenName.name)
        )
    }

    /**
     * Reports the old count and the new one: 3 gives 3 and 2.
     */
    private fun sendRemoveToBasketOwoxEvent(screenName: OwoxScreenName, product: Product) {
        owoxService.sendEvent(
            FIREBASE_EVENT_REMOVE_FROM_CART,
            owoxBundleFactory.createParamsForDeleteCartItem(screenName, product.count, product.count - 1)
        )
    }

    /**
     * Null or empty filter lists send nothing.
     */
    private fun sendUseFilterOwoxEvent(event: EventSelectedFilters) {
        val screenName = event.screenName
        val filters = event.filters

        if (filters?.isNotEmpty() == true) {
            owoxService.sendEvent(
                FIREBASE_EVENT_INTERACTION_FILTER,
                owoxBundleFactory.createParamsForUseProductsFilter(screenName, filters)
            )
        }
    }

    /**
     * Sends the ViewCategory event with the given value.
     */
    fun reportEvent(value: String) {
        yandexMetricaInteractor.reportEvent(EVENT_VIEW_CATEGORY, value)
    }

    /**
     * Read by the typed-text stream for each text.
     */
    fun setShouldIgnoreTextChanges(shouldIgnore: Boolean) =
        shouldIgnoreTextChangesSubject.onNext(shouldIgnore)

    /**
     * Takes the dependencies in its constructor and the screen arguments through append. build
     * must come after append.
     */
    class Builder(
        val searchProductInteractor: ProductsInteractor,
        val suggestionsInteractor: ProductSuggestionsInteractor,
        val authorizationInteractor: AuthorizationInteractor,
        val userInteractor: UserInteractor,
        val basketInteractor: BasketInteractor,
        val galveNorInteractor: GalveNorInteractor,
        val yandexMetricaInteractor: YandexMetricaInteractor,
        val favoritesInteractor: FavoritesInteractor,
        val recipesInteractor: RecipesInteractor,
        val familyInteractor: FamilyInteractor,
        val owoxService: OwoxService,
        val owoxBundleFactory: OwoxBundleFactory,
        val appsFlyerService: AppsFlyerService,
        val firebaseAnalyticsInteractor: FirebaseAnalyticsInteractor,
        val deepLinkRouter: DeepLinkRouterApi,
        val stocksInteractor: StocksInteractor,
        val metropolisInteractor: MetropolisInteractor,
    ) {

        private var attribute: Attribute? = null
        private var category: Category? = null
        private var owoxScreenName: OwoxScreenName? = null
        private var type: CategoryType? = null

        // Used by build() when no category or attribute was appended
        private val defaultCategory = Category("-1", "-1")
        private val defaultAttribute = Attribute(
            -1, -1, -1, -1, -1, -1, -1, "", -1, "", "", DefaultAttribute.VALUES, ""
        )

        // Overwrites all four values on each call. A null category or attribute falls back to the
        // defaults in build.
        fun append(
            category: Category?,
            type: CategoryType,
            owoxScreenName: OwoxScreenName,
            attribute: Attribute?
        ): Builder {
            this.category = category
            this.type = type
            this.owoxScreenName = owoxScreenName
            this.attribute = attribute
            return this
        }

        // type and owoxScreenName must have been set by append; otherwise !! throws
        // NullPointerException.
        fun build() = ProductsPresenter(
            searchProductInteractor,
            suggestionsInteractor,
            authorizationInteractor,
            userInteractor,
            basketInteractor,
            galveNorInteractor,
            yandexMetricaInteractor,
            favoritesInteractor,
            recipesInteractor,
            familyInteractor,
            owoxService,
            owoxBundleFactory,
            appsFlyerService,
            firebaseAnalyticsInteractor,
            deepLinkRouter,
            stocksInteractor,
            metropolisInteractor,
            category ?: defaultCategory,
            type!!,
            owoxScreenName!!,
            attribute ?: defaultAttribute
        )
    }

}
