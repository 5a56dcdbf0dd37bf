package app.metro.digital.leto.metro_android.products.presentation

import app.metro.digital.leto.metro_android.appsflayer.AppsFlyerService
import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor
import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.firebase.metrica.domain.FirebaseAnalyticsInteractor
import app.metro.digital.leto.metro_android.flow.FamilyInteractor
import app.metro.digital.leto.metro_android.flow.catalog.ProductSuggestionsInteractor
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.Attribute
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.MetropolisInteractor
import app.metro.digital.leto.metro_android.flow.home.recipes.RecipesInteractor
import app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.interactor.FavoritesInteractor
import app.metro.digital.leto.metro_android.galvenor.data.GalveNorInteractor
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinkRouterApi
import app.metro.digital.leto.metro_android.owox.OwoxBundleFactory
import app.metro.digital.leto.metro_android.owox.OwoxScreenName
import app.metro.digital.leto.metro_android.owox.OwoxService
import app.metro.digital.leto.metro_android.products.DefaultAttribute
import app.metro.digital.leto.metro_android.products.analitic.EventProductCount
import app.metro.digital.leto.metro_android.products.analitic.EventProductDetails
import app.metro.digital.leto.metro_android.products.analitic.EventSelectedFilters
import app.metro.digital.leto.metro_android.products.domain.interactor.ProductsInteractor
import app.metro.digital.leto.metro_android.products.domain.model.Category
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.stocks.domain.StocksInteractor
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import app.metro.digital.leto.metro_android.yandex.metrica.domain.YandexMetricaInteractor
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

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
     * A PublishSubject delivers only to subscribers present at the moment of onNext; earlier
     * clicks are not replayed.
     */
    private val actionSearchPromptClickSubject: PublishSubject<String> = PublishSubject.create()

    private val actionSearchSubmitClickSubject: PublishSubject<String> = PublishSubject.create()
    private val actionSearchClickSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * Without an initial value, subscribers get nothing until setShouldIgnoreTextChanges() is
     * called. After that they get the latest value at once.
     */
    private val shouldIgnoreTextChangesSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * The emitted string is the analytics event name, not a query.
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

    private fun sendSearchOwoxEvent(queryInfo: Pair<OwoxScreenName, String>) {
        val (screenName, query) = queryInfo
        // An empty query sends nothing, not even the SearchResults screen view.
        if (query.isNotEmpty()) {
            owoxService.sendEvent(
                FIREBASE_EVENT_SEARCH,
                owoxBundleFactory.createParamsForSearch(screenName, query)
            )
            // The screen view follows the search event, so both are sent in that order for one
            // query.
            sendEventOpenScreen(OwoxScreenName.SearchResults)
        }
    }

    /**
     * The same string goes to Owox as the event name and to Yandex Metrica.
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
     * The two flags are checked independently, so if both are true both events go out. AppsFlyer
     * is told only about additions.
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
     * The tracked count is one more than product.count, e.g. 2 in the basket is reported as 3.
     * This assumes product still holds the count from before the change.
     */
    private fun sendAddToBasketOwoxEvent(screenName: OwoxScreenName, product: Product, position: Int) {
        owoxService.sendEvent(
            FIREBASE_EVENT_ADD_TO_CART,
            owoxBundleFactory.createParamsAddCartItem(product, product.count + 1, position, screenName.name)
        )
    }

    /**
     * Passes the current count and the count after removal, e.g. 3 becomes 2.
     */
    private fun sendRemoveToBasketOwoxEvent(screenName: OwoxScreenName, product: Product) {
        owoxService.sendEvent(
            FIREBASE_EVENT_REMOVE_FROM_CART,
            owoxBundleFactory.createParamsForDeleteCartItem(screenName, product.count, product.count - 1)
        )
    }

    private fun sendUseFilterOwoxEvent(event: EventSelectedFilters) {
        val screenName = event.screenName
        val filters = event.filters

        // A null or empty filter list sends no event.
        if (filters?.isNotEmpty() == true) {
            owoxService.sendEvent(
                FIREBASE_EVENT_INTERACTION_FILTER,
                owoxBundleFactory.createParamsForUseProductsFilter(screenName, filters)
            )
        }
    }

    /**
     * value is the event payload; the event name is always ViewCategory.
     */
    fun reportEvent(value: String) {
        yandexMetricaInteractor.reportEvent(EVENT_VIEW_CATEGORY, value)
    }

    fun setShouldIgnoreTextChanges(shouldIgnore: Boolean) =
        shouldIgnoreTextChangesSubject.onNext(shouldIgnore)

    /**
     * Holds the injected dependencies; the screen-specific arguments come from append() before
     * build().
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
        private val defaultCategory = Category(-1, -1)
        private val defaultAttribute = Attribute(
            -1, -1, -1, -1, -1, -1, -1, "", -1, "", "", DefaultAttribute.VALUES, ""
        )

        // Every call overwrites all four fields, so a later call with a null category or attribute
        // drops an earlier non-null one back to the default.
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

        // type and owoxScreenName are forced with !!, so build() throws NullPointerException
        // unless append() ran first. A null category or attribute does not throw; the defaults
        // above are used instead.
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

    /**
     * Event names as passed to OwoxService.sendEvent.
     */
    companion object {
        private const val EVENT_VIEW_CATEGORY = "ViewCategory"

        private const val FIREBASE_EVENT_SCREEN_VIEW = "screen_view"

        private const val FIREBASE_EVENT_SELECT_ITEM = "select_item"
        private const val FIREBASE_EVENT_ADD_TO_CART = "add_to_cart"
        private const val FIREBASE_EVENT_INTERACTION_FILTER = "interaction_filter"
        private const val FIREBASE_EVENT_REMOVE_FROM_CART = "remove_from_cart"
        private const val FIREBASE_EVENT_SEARCH = "search"
    }
}
