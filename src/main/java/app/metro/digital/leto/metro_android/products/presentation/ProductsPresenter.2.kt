package app.metro.digital.leto.metro_android.products.presentation

import app.metro.digital.leto.metro_android.appsflayer.AppsFlyerService
import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor
import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.domain.auth.models.response.BannerResponse
import app.metro.digital.leto.metro_android.firebase.metrica.domain.FirebaseAnalyticsInteractor
import app.metro.digital.leto.metro_android.flow.FamilyInteractor
import app.metro.digital.leto.metro_android.flow.catalog.ProductSuggestionsInteractor
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.Attribute
import app.metro.digital.leto.metro_android.flow.home.hub.adapter.SearchSuggestionItem
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.MetropolisInteractor
import app.metro.digital.leto.metro_android.flow.home.recipes.RecipesInteractor
import app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.interactor.FavoritesInteractor
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.galvenor.data.GalveNorInteractor
import app.metro.digital.leto.metro_android.models.recipes.recipes.RecipesModel
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinkRouterApi
import app.metro.digital.leto.metro_android.owox.OwoxBundleFactory
import app.metro.digital.leto.metro_android.owox.OwoxScreenName
import app.metro.digital.leto.metro_android.owox.OwoxService
import app.metro.digital.leto.metro_android.pagination.LimitAndOffsetPage
import app.metro.digital.leto.metro_android.pagination.Paginator
import app.metro.digital.leto.metro_android.products.category.promo.banners.PromoBanner
import app.metro.digital.leto.metro_android.products.domain.interactor.ProductsInteractor
import app.metro.digital.leto.metro_android.products.domain.model.Category
import app.metro.digital.leto.metro_android.products.domain.model.FetchProductsWithBannersQuery
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.products.domain.model.ProductCountUpdate
import app.metro.digital.leto.metro_android.products.domain.model.ProductsFilter
import app.metro.digital.leto.metro_android.products.domain.model.SearchParameters
import app.metro.digital.leto.metro_android.products.pagination.PaginationParametersFactory
import app.metro.digital.leto.metro_android.products.pagination.SelectedFilter
import app.metro.digital.leto.metro_android.stocks.domain.StocksInteractor
import app.metro.digital.leto.metro_android.type.Sort
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import app.metro.digital.leto.metro_android.yandex.metrica.domain.YandexMetricaInteractor

import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.Flowables
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import kotlin.Pair
import kotlin.Triple
import kotlin.Unit

/**
 * Presenter for the products screen. It holds the action subjects and builds the
 * combined query flow and the paginator.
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

    /**
     * BehaviorSubjects replay their last value to a new subscriber, so a subscription made later
     * still sees the most recent action. PublishSubjects deliver only events that happen after
     * subscription.
     */
    private val actionExpandDescriptionSubject = BehaviorSubject.create<Optional<ProductsContentItem.Description>>()
    /**
     * Seeded with the constructor's screen name so subscribers get it immediately, without waiting
     * for an update.
     */
    private val owoxScreenNameSubject = BehaviorSubject.createDefault(owoxScreenName)
    private val suggestionsQuerySubject: BehaviorSubject<String> = BehaviorSubject.create()
    private val clearSavedSuggestionSubject: BehaviorSubject<Unit> = BehaviorSubject.create()
    private val actionChangeCartGalveNorSubject: BehaviorSubject<Unit> = BehaviorSubject.create()

    /**
     * As a BehaviorSubject, the last search page request is replayed to any later subscriber.
     */
    private val actionOnSearchSubject: BehaviorSubject<LimitAndOffsetPage<SearchParameters>> =
        BehaviorSubject.create()
    /**
     * Publish-only, so an age confirmation sent before subscription is lost rather than replayed.
     */
    private val actionUpdateConfirmedAgeSubject = PublishSubject.create<Boolean>()
    private val actionOnProductDetailsSubject = PublishSubject.create<Triple<Product, Int, Int>>()
    private val actionUpdateProductSubject = PublishSubject.create<ProductModel>()
    private val actionUpdateProductSuggestionSubject = PublishSubject.create<ProductModel>()
    private val actionChangeSuggestedProductCountToBasketSubject: BehaviorSubject<ProductCountUpdate> =
        BehaviorSubject.create()

    private val actionCheckAddToFavoriteSubject: BehaviorSubject<Product> =
        BehaviorSubject.create()
    private val addToFavoriteSubject: BehaviorSubject<Product> =
        BehaviorSubject.create()
    private val addSuggestionProductToFavoriteSubject = PublishSubject.create<Product>()
    private val actionCheckSuggestedProductAddToFavoriteSubject: BehaviorSubject<Product> =
        BehaviorSubject.create()
    private val actionAddToFavoriteSubject: BehaviorSubject<Pair<Int, Boolean>> =
        BehaviorSubject.create()
    private val actionUpdateSuggestedProductIsFavoriteSubject: BehaviorSubject<Pair<Int, Boolean>> =
        BehaviorSubject.create()

    private val actionOpenFiltersSubject: PublishSubject<Unit> = PublishSubject.create()
    private val actionShowMoreCategoriesSubject = PublishSubject.create<Int>()

    private val historyQueryProductsSubject = BehaviorSubject.create<FetchProductsWithBannersQuery>()
    /**
     * The empty-list defaults let anything combining these subjects emit before the first load
     * returns.
     */
    private val historyBannersSubject = BehaviorSubject.createDefault(emptyList<PromoBanner>())
    private val historyFiltersSubject = BehaviorSubject.createDefault(emptyList<ProductsFilter>())

    /**
     * Starts empty so the suggestion list has a value before any query is made.
     */
    private val suggestionsSubject = BehaviorSubject.createDefault(emptyList<SearchSuggestionItem>())
    private val actionSearchPromptClickSubject = PublishSubject.create<String>()
    private val actionSearchSubmitClickSubject = PublishSubject.create<String>()
    /**
     * Seeded with the constructor's attribute, so filtering by it applies from the first
     * subscription.
     */
    private val actionAttributeForFilterProductsSubject: BehaviorSubject<Attribute> =
        BehaviorSubject.createDefault(attribute)
    private val actionSelectAttributeSubject: BehaviorSubject<Attribute> = BehaviorSubject.create()
    private val actionSearchClickSubject: PublishSubject<String> =
        PublishSubject.create()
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

    private var recipeSubject = PublishSubject.create<String>()
    private var recipesPageSubject = BehaviorSubject.create<Int>()
    private var recipesLastPageSubject = BehaviorSubject.create<Int>()
    private var saveRecipesSubject: BehaviorSubject<List<RecipesModel>> = BehaviorSubject.create()
    /**
     * Seeded with the constructor's type so categoryTypeFlowable has a value for the first
     * combineLatest emission.
     */
    private var categoryTypeSubject = BehaviorSubject.createDefault(type)
    /**
     * LATEST keeps only the newest category type when the consumer falls behind. Intermediate
     * values are dropped instead of queued.
     */
    private val categoryTypeFlowable = categoryTypeSubject.toFlowable(BackpressureStrategy.LATEST)

    /**
     * The default value lets queryFlowable emit before any suggestion is selected. Without a
     * default, combineLatest would wait here and no products would load.
     */
    private var actionSelectSuggestionSubject = BehaviorSubject.createDefault("")
    /**
     * With LATEST, a burst of suggestion selections reaches the query as the last one only.
     */
    private val searchQueryFlowable = actionSelectSuggestionSubject.toFlowable(BackpressureStrategy.LATEST)

    private val actionSelectCategorySubject = BehaviorSubject.createDefault(category)
    /**
     * Starts from the category the screen was created with, so the first query targets it.
     */
    private val selectCategoryFlowable = actionSelectCategorySubject.toFlowable(BackpressureStrategy.LATEST)

    /**
     * Sorting by popularity is the starting state of the filter. It is also the value the filter
     * subject replays until a filter is selected.
     */
    private val initialFilter = SelectedFilter(Sort.POPULARITY)
    private val actionSelectFiltersSubject = BehaviorSubject.createDefault(initialFilter)
    /**
     * LATEST drops filter changes the paginator has not consumed yet and keeps the newest one.
     */
    private val selectFiltersFlowable = actionSelectFiltersSubject.toFlowable(BackpressureStrategy.LATEST)
    private val actionOpenMetropolisSubject: PublishSubject<String> = PublishSubject.create()
    private val actionQrAndRestaurantsSubject: PublishSubject<Unit> = PublishSubject.create()
    private val actionBringAFriendSubject: PublishSubject<Unit> = PublishSubject.create()
    private val openBringAFriendSubject: PublishSubject<Unit> = PublishSubject.create()
    private val bannerResponseSelectSubject: PublishSubject<BannerResponse> = PublishSubject.create()

    /**
     * Starts as false, so text changes are handled until this is switched on.
     */
    private var shouldIgnoreTextChangesSubject = BehaviorSubject.createDefault(false)
    private var fetchSuggestionsSubject = PublishSubject.create<String>()
    /**
     * Starts empty so subscribers get a list immediately rather than waiting for history to load.
     */
    private var historyProductsSubject =
        BehaviorSubject.createDefault(emptyList<Product>())
    private var updateProductsCount = PublishSubject.create<Unit>()
    private val actionChangeCountToBasketSubject = BehaviorSubject.create<ProductCountUpdate>()
    /**
     * Each of the four sources is a BehaviorSubject created with a default, so combineLatest emits
     * one set of parameters as soon as it is subscribed. After that, changing any one of search
     * text, category type, category or filter emits a new set that reuses the latest values of the
     * other three.
     */
    private var queryFlowable = Flowables
        .combineLatest(
            searchQueryFlowable,
            categoryTypeFlowable,
            selectCategoryFlowable,
            selectFiltersFlowable,
        ) { searchQuery, categoryType, category, selectedFilter ->
            PaginationParametersFactory.getSelectedInfo(
                searchQuery = searchQuery,
                categoryType = categoryType,
                category = category,
                filter = selectedFilter
            )
        }
    /**
     * This must stay declared below queryFlowable and the flowables it combines. Property
     * initializers run in declaration order, so moving it above them would hand Paginator a null
     * flowable. The first request uses a page of 20 items, and later pages come from fetchProducts
     * with the parameters built by queryFlowable.
     */
    private val paginator =
        Paginator(
            initialParameters = LimitAndOffsetPage.initial(20),
            pageProvider = ::fetchProducts,
            parametersFlowable = queryFlowable
        )
}
