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
import app.metro.digital.leto.metro_android.products.pagination.SelectedFilter
import app.metro.digital.leto.metro_android.stocks.domain.StocksInteractor
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import app.metro.digital.leto.metro_android.yandex.metrica.domain.YandexMetricaInteractor
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import kotlin.Pair
import kotlin.Triple
import kotlin.Unit

/**
 * Presenter for ProductsView. Every non-null field below is lateinit, so reading one before it has
 * been assigned throws UninitializedPropertyAccessException instead of returning a default.
 */
class ProductsPresenter : BaseMvpPresenter<ProductsView>() {

    companion object {
        private const val BRING_A_FRIEND = "inviteFriends"
        private const val METROPOLIYA_RUS = "Метрополия"
        private const val METROPOLIYA_GAME = "metropoliyaGame"
        private const val METROPOLIYA = "metropoliya"
        /**
         * The "\\/" in this literal is an escaped backslash followed by a slash. The stored text
         * holds both characters, so any text compared with it must spell them the same way.
         */
        private const val PRICE_GUARANTEE = "Guarantee 23.06-31.12\\/2023"
        /**
         * MIN_PRODUCTS_COUNT, PRODUCT_COUNT_ZERO and NO_HEALTH_WARNING all hold 0 but are separate
         * constants. Changing one leaves the others at 0.
         */
        private const val MIN_PRODUCTS_COUNT = 0
        /**
         * Public, unlike most constants here, so other classes can read it as
         * ProductsPresenter.SEARCH_QUERY.
         */
        const val SEARCH_QUERY: String = ""
        private const val DEFAULT_PAGE = 1
        private const val FASOL = "fasol"
        private const val QR = "qr"
        /**
         * Public and equal to HIDE_ALL_CATEGORIES_VALUE, which is also -1. They are independent
         * constants, so editing one does not move the other.
         */
        const val START_QUERY_CATEGORY_ID = -1
        /**
         * The three login request codes are all different, and 65476 and 65477 are adjacent. A new
         * code needs a number outside this set. All three stay below 65536, so each fits in 16
         * bits.
         */
        private const val REQUEST_CODE_NEED_LOGIN = 23412
        private const val REQUEST_CODE_NEED_LOGIN_PARENT = 65476
        private const val REQUEST_CODE_NEED_LOGIN_METROPOLIS = 65477
        private const val SPEC_PRODUCTS_DEFAULT_COUNT = 50
        private const val PRODUCT_COUNT_ZERO: Int = 0
        private const val PRODUCT_COUNT_ONE: Int = 1
        private const val NO_HEALTH_WARNING: Int = 0
        private const val MIN_SIZE_TAGS: Int = 2
        private const val HIDE_ALL_CATEGORIES_VALUE: Int = -1
    }

    private lateinit var searchProductInteractor: ProductsInteractor

    private lateinit var suggestionsInteractor: ProductSuggestionsInteractor

    private lateinit var authorizationInteractor: AuthorizationInteractor

    private lateinit var userInteractor: UserInteractor

    private lateinit var basketInteractor: BasketInteractor

    private lateinit var galveNorInteractor: GalveNorInteractor

    private lateinit var yandexMetricaInteractor: YandexMetricaInteractor

    private lateinit var favoritesInteractor: FavoritesInteractor

    private lateinit var recipesInteractor: RecipesInteractor

    private lateinit var familyInteractor: FamilyInteractor

    private lateinit var owoxService: OwoxService

    private lateinit var owoxBundleFactory: OwoxBundleFactory

    private lateinit var appsFlyerService: AppsFlyerService

    private lateinit var firebaseAnalyticsInteractor: FirebaseAnalyticsInteractor

    private lateinit var deepLinkRouter: DeepLinkRouterApi

    private lateinit var stocksInteractor: StocksInteractor

    private lateinit var metropolisInteractor: MetropolisInteractor

    private lateinit var category: Category
    private lateinit var type: CategoryType
    private lateinit var owoxScreenName: OwoxScreenName
    private lateinit var attribute: Attribute
    /**
     * From here on, BehaviorSubject fields replay their latest value to every new subscriber.
     * PublishSubject fields deliver only values emitted after the subscription starts.
     */
    private lateinit var actionExpandDescriptionSubject: BehaviorSubject<Optional<ProductsContentItem.Description>>
    private lateinit var owoxScreenNameSubject: BehaviorSubject<OwoxScreenName>
    private lateinit var suggestionsQuerySubject: BehaviorSubject<String>
    private lateinit var clearSavedSuggestionSubject: BehaviorSubject<Unit>
    /**
     * Nullable rather than lateinit, so it starts as null and every use has to allow for that
     * case.
     */
    private var fetchSuggestionsDisposable: CompositeDisposable? = null
    private lateinit var actionChangeCartGalveNorSubject: BehaviorSubject<Unit>
    /**
     * Page type is LimitAndOffsetPage<SearchParameters>, the same as the second type argument of
     * paginator.
     */
    private lateinit var actionOnSearchSubject: BehaviorSubject<LimitAndOffsetPage<SearchParameters>>
    private lateinit var actionUpdateConfirmedAgeSubject: PublishSubject<Boolean>
    /**
     * Both Int values in the Triple share a type, so swapping them when emitting still compiles.
     * Keep the order consistent with the subscriber.
     */
    private lateinit var actionOnProductDetailsSubject: PublishSubject<Triple<Product, Int, Int>>
    private lateinit var actionUpdateProductSubject: PublishSubject<ProductModel>
    private lateinit var actionUpdateProductSuggestionSubject: PublishSubject<ProductModel>
    private lateinit var actionChangeSuggestedProductCountToBasketSubject: BehaviorSubject<ProductCountUpdate>
    private lateinit var actionCheckAddToFavoriteSubject: BehaviorSubject<Product>
    private lateinit var addToFavoriteSubject: BehaviorSubject<Product>
    private lateinit var addSuggestionProductToFavoriteSubject: PublishSubject<Product>
    private lateinit var actionCheckSuggestedProductAddToFavoriteSubject: BehaviorSubject<Product>
    /**
     * This subject and actionUpdateSuggestedProductIsFavoriteSubject are both Pair<Int, Boolean>.
     * Emitting to the wrong one is not caught by the compiler.
     */
    private lateinit var actionAddToFavoriteSubject: BehaviorSubject<Pair<Int, Boolean>>
    private lateinit var actionUpdateSuggestedProductIsFavoriteSubject: BehaviorSubject<Pair<Int, Boolean>>
    private lateinit var actionOpenFiltersSubject: PublishSubject<Unit>
    private lateinit var actionShowMoreCategoriesSubject: PublishSubject<Int>
    /**
     * Holds FetchProductsWithBannersQuery, the same type as the third type argument of paginator.
     */
    private lateinit var historyQueryProductsSubject: BehaviorSubject<FetchProductsWithBannersQuery>
    private lateinit var historyBannersSubject: BehaviorSubject<List<PromoBanner>>
    private lateinit var historyFiltersSubject: BehaviorSubject<List<ProductsFilter>>
    private lateinit var suggestionsSubject: BehaviorSubject<List<SearchSuggestionItem>>
    private lateinit var actionSearchPromptClickSubject: PublishSubject<String>
    private lateinit var actionSearchSubmitClickSubject: PublishSubject<String>
    private lateinit var actionAttributeForFilterProductsSubject: BehaviorSubject<Attribute>
    private lateinit var actionSelectAttributeSubject: BehaviorSubject<Attribute>
    private lateinit var actionSearchClickSubject: PublishSubject<String>
    private lateinit var actionGetSpecProductsSubject: BehaviorSubject<Unit>
    private lateinit var actionGetProductsOfWeekSubject: BehaviorSubject<Unit>
    private lateinit var actionOnProductOffWeekFavoriteClickSubject: BehaviorSubject<ProductModel>
    private lateinit var actionAddProductSlidersSubject: BehaviorSubject<ProductModel>
    private lateinit var actionDeleteProductSlidersSubject: BehaviorSubject<ProductModel>
    private lateinit var actionOnSpecProductFavoriteClickSubject: PublishSubject<ProductModel>
    private lateinit var actionAddSpecProductSubject: BehaviorSubject<ProductModel>
    private lateinit var actionDeleteSpecProductSubject: BehaviorSubject<ProductModel>
    private lateinit var actionShowProductCountLocalSlidersSubject: BehaviorSubject<ProductModel>
    private lateinit var actionChangeProductCountInBasketSlidersSubject: BehaviorSubject<ProductModel>
    private lateinit var actionShowProductCountLocalSpecProductsSubject: BehaviorSubject<ProductModel>
    private lateinit var actionChangeProductCountInBasketSpecProductsSubject: BehaviorSubject<ProductModel>
    private lateinit var actionUpdateProductCountLocalSlidersSubject: BehaviorSubject<ProductModel>
    private lateinit var actionUpdateProductCountLocalSpecProductsSubject: BehaviorSubject<ProductModel>
    private lateinit var actionUpdateProductCountSlidersSubject: BehaviorSubject<Unit>
    private lateinit var recipesSubject: BehaviorSubject<Unit>
    private lateinit var recipeSubject: PublishSubject<String>
    private lateinit var recipesPageSubject: BehaviorSubject<Int>
    private lateinit var recipesLastPageSubject: BehaviorSubject<Int>
    private lateinit var saveRecipesSubject: BehaviorSubject<List<RecipesModel>>
    private lateinit var categoryTypeSubject: BehaviorSubject<CategoryType>
    private lateinit var categoryTypeFlowable: Flowable<CategoryType>
    private lateinit var actionSelectSuggestionSubject: BehaviorSubject<String>
    private lateinit var searchQueryFlowable: Flowable<String>
    private lateinit var actionSelectCategorySubject: BehaviorSubject<Category>
    private lateinit var selectCategoryFlowable: Flowable<Category>
    private lateinit var initialFilter: SelectedFilter
    private lateinit var actionSelectFiltersSubject: BehaviorSubject<SelectedFilter>
    private lateinit var selectFiltersFlowable: Flowable<SelectedFilter>
    private lateinit var actionOpenMetropolisSubject: PublishSubject<String>
    private lateinit var actionQrAndRestaurantsSubject: PublishSubject<Unit>
    private lateinit var actionBringAFriendSubject: PublishSubject<Unit>
    private lateinit var openBringAFriendSubject: PublishSubject<Unit>
    private lateinit var bannerResponseSelectSubject: PublishSubject<BannerResponse>
    /**
     * As a BehaviorSubject, the current flag also reaches subscribers that join after it was set.
     */
    private lateinit var shouldIgnoreTextChangesSubject: BehaviorSubject<Boolean>
    private lateinit var fetchSuggestionsSubject: PublishSubject<String>
    private lateinit var historyProductsSubject: BehaviorSubject<List<Product>>
    private lateinit var updateProductsCount: PublishSubject<Unit>
    private lateinit var actionChangeCountToBasketSubject: BehaviorSubject<ProductCountUpdate>
    private lateinit var queryFlowable: Flowable<SearchParameters>
    /**
     * Typed over SearchParameters, LimitAndOffsetPage<SearchParameters> and
     * FetchProductsWithBannersQuery. These are the same types carried by queryFlowable,
     * actionOnSearchSubject and historyQueryProductsSubject, so changing one of them means
     * changing the matching field too.
     */
    private lateinit var paginator: Paginator<SearchParameters, LimitAndOffsetPage<SearchParameters>, FetchProductsWithBannersQuery>

}
