/*
 * Runs the promotions screen on two TEA stores, one for promotions and one for product cart and
 * shopping-list actions. It merges their state streams into a single UI state for the view and
 * passes side effects from both stores on to the view. Messages reach the promotions store in two
 * ways: through `actionSubject`, which drops repeated messages, or straight into the state machine
 * from `sendProductAction`. Every message the state machine handles is passed to
 * `stateTransition`, which only sends analytics and ad tracking. `sliderHandler` holds sets of
 * tracked slider ids, banner names and catalog names, which keep repeated "shown" events from
 * being sent on each visibility update.
 */
package app.metro.digital.leto.metro_android.promotions.presentation.main

import android.net.Uri
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.flow.home.hub.view.HubProductType
import app.metro.digital.leto.metro_android.general_store.product.ProductStoreFactory
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.AnalyticsScreenName
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.promotions.presentation.main.tea.PromotionsSideEffect
import app.metro.digital.leto.metro_android.promotions.presentation.main.tea.PromotionsSliderHandler
import app.metro.digital.leto.metro_android.promotions.presentation.main.tea.PromotionsTeaDependencies
import app.metro.digital.leto.metro_android.promotions.presentation.main.tea.PromotionsUiStateConverter
import app.metro.digital.leto.metro_android.promotions.presentation.main.tea.TeaMessage
import app.metro.digital.leto.metro_android.retail_rocket.domain.RetailRocketPlacement
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ProductShoppingListStatus
import app.metro.digital.leto.metro_android.sliders.domain.model.SliderType
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import unnamed.AdEvent
import unnamed.AddToShoppingListEvent
import unnamed.AgeVerificationSideEffect
import unnamed.BasketOpenedEvent
import unnamed.CabinetWebviewUrls
import unnamed.CartSideEffect
import unnamed.CatalogClickEvent
import unnamed.CatalogShownEvent
import unnamed.ChangeCartMinusEvent
import unnamed.ChangeCartPlusEvent
import unnamed.DefaultCallbacks
import unnamed.EmptyCallbacks
import unnamed.FunctionAdapter
import unnamed.LoadingState
import unnamed.MessageCallbackAdapter
import unnamed.ProductSideEffect
import unnamed.ProductStoreCallbacks
import unnamed.PromotionsState
import unnamed.PromotionsUiStateCombiner
import unnamed.PromotionsUpdate
import unnamed.PromotionsView
import unnamed.RetailRocketVisibilityEvent
import unnamed.SearchOpenedEvent
import unnamed.ShoppingListEventParams
import unnamed.ShoppingListSideEffect
import unnamed.ShowAllEvent
import com.metro.tea.core.state_transition.StateTransition
import unnamed.TransitionListenerAdapter
import unnamed.UserType
import unnamed.adBannerId
import unnamed.dataOrNull
import unnamed.gravitySliderInfo
import unnamed.launch
import unnamed.orZero

/**
 * `promotionsUiStateConverter` is used only by the combiner in init, and `productStoreFactory` is
 * used only to build `productStore`. `sliderHandler` is kept as a property because
 * `stateTransition` uses its trackers and tracked-name sets on every message.
 */
class PromotionsPresenter(
    promotionsUiStateConverter: PromotionsUiStateConverter,
    private val sliderHandler: PromotionsSliderHandler,
    promotionsTeaDependencies: PromotionsTeaDependencies,
    productStoreFactory: ProductStoreFactory
) : BaseMvpPresenter<PromotionsView>() {

    /**
     * The update step is built from the reducer and effect reducer in `promotionsTeaDependencies`.
     * The transition listener is bound to `stateTransition`, so tracking runs for each message the
     * machine processes, next to the state that comes with it.
     */
    val stateStore = StoreImpl(
        StateMachine(
            PromotionsUpdate(promotionsTeaDependencies.reducer, promotionsTeaDependencies.effectReducer),
            MessageCallbackAdapter(DefaultCallbacks(8)),
            FunctionAdapter(1, EmptyCallbacks(4)),
            TransitionListenerAdapter(1, ::stateTransition)
        ),
        promotionsTeaDependencies.effects
    )

    /**
     * Its state is combined with the promotions state to build the UI. Its side effects go through
     * `handleProductSideEffect` instead of straight to the view.
     */
    val productStore = productStoreFactory.createStore(ProductStoreCallbacks(5))

    /**
     * Messages pushed here pass through `throttleFirst(300ms)` in init, which applies to every
     * message type at once. For example, messages at 0, 120, 290 and 310 ms are cut down to the
     * ones at 0 and 310 ms, even if they are different actions.
     */
    val actionSubject = PublishSubject.create<TeaMessage>()

    init {
        // `distinctUntilChanged` stops an equal state from each store from triggering another UI
        // state and re-render.
        val states = stateStore.stateMachine.states.distinctUntilChanged()
        val productStates = productStore.stateMachine.states.distinctUntilChanged()
        // `combineLatest` emits nothing until both stores have emitted at least once. After that
        // it emits on every change from either store, combining the latest pair. The work runs on
        // the io scheduler, and results arrive on the UI thread for the view.
        val uiStates = Observable.combineLatest(
            states,
            productStates,
            PromotionsUiStateCombiner(promotionsUiStateConverter)
        )
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
        // If this stream errors, the error goes to `errorHandler` and the subscription ends, so
        // later states stop reaching the view.
        presenterDisposables.add(
            uiStates.subscribeBy(
                onError = RxThrowable.errorConsumer(errorHandler),
                onNext = viewState::onStateChanged
            )
        )
        val uiScheduler = schedulers.ui()
        // Promotions side effects are delivered to the view unchanged, on the UI scheduler.
        // Product-store side effects are mapped separately in `handleProductSideEffect`.
        presenterDisposables.add(
            stateStore.stateMachine.sideEffects
                .observeOn(uiScheduler)
                .subscribeBy(
                    onError = RxThrowable.errorConsumer(errorHandler),
                    onNext = viewState::handleSideEffect
                )
        )
        // Both stores are launched only after the view subscriptions above exist. Their
        // disposables live in `presenterDisposables`, so they last as long as the presenter and
        // not as long as one view attachment.
        presenterDisposables.add(launch(stateStore))
        presenterDisposables.add(launch(productStore))
        // Repeated taps are throttled before reaching the store
        presenterDisposables.add(
            actionSubject.throttleFirst(300L, TimeUnit.MILLISECONDS)
                .subscribeBy(onNext = stateStore::dispatch)
        )
    }

    /**
     * A new product side-effect subscription is made on each attach and stored in `disposables`,
     * apart from the presenter-wide set. Errors here use the default consumer, not `errorHandler`.
     */
    override fun onViewAttached() {
        val disposable = productStore.stateMachine.sideEffects
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribeBy(
                onError = RxThrowable.defaultErrorConsumer(),
                onNext = ::handleProductSideEffect
            )
        disposables.add(disposable)
    }

    /**
     * The count-change message is pushed straight into `stateMachine.messages` and skips the
     * `actionSubject` throttle, so quick plus/minus taps all reach the reducer and
     * `stateTransition`.
     */
    fun sendProductAction(
        product: ProductModel,
        type: HubProductType,
        isIncrement: Boolean,
        analyticsSource: String,
        sliderType: SliderType
    ) {
        val action = TeaMessage.UserAction.ChangeProductCountClicked(
            product = product,
            type = type,
            isIncrement = isIncrement,
            analyticsSource = analyticsSource,
            sliderType = sliderType
        )
        stateStore.stateMachine.messages.onNext(action)
    }

    /**
     * Maps product-store side effects to promotions side effects. Added and removed cart events
     * map to null and show nothing. Because `when` is used as an expression with no `else`, every
     * `ProductSideEffect` subtype must have a branch here.
     */
    private fun handleProductSideEffect(sideEffect: ProductSideEffect) {
        val promotionsSideEffect = when (sideEffect) {
            is CartSideEffect.ProductAdded -> null
            is ShoppingListSideEffect.OpenShoppingList -> {
                val productInfo = sideEffect.productInfo
                // The article and unit-price query pairs are built only when the side effect
                // carries product info. Otherwise both are passed to `buildUrl` as null.
                val articlePair = if (productInfo != null) {
                    "article_to_add_to_sl" to productInfo.article.toString()
                } else {
                    null
                }
                val pricePair = if (productInfo != null) {
                    "product_unit_price" to productInfo.unitPrice.toString()
                } else {
                    null
                }
                // Opens the active shopping list page of the cabinet in a web view, with the
                // product to add when it is known.
                val uri = Uri.parse(
                    CabinetWebviewUrls.buildUrl("/cabinet/active_shoppinglist", articlePair, pricePair)
                )
                PromotionsSideEffect.OpenWebView(uri)
            }
            is ShoppingListSideEffect.ShowAdded -> PromotionsSideEffect.ShowAddedToShoppingList(sideEffect.productInfo)
            is CartSideEffect.ProductRemoved -> null
            is CartSideEffect.Error -> PromotionsSideEffect.ShowError(sideEffect.messageRes)
            is AgeVerificationSideEffect.Required -> PromotionsSideEffect.ShowAgeConfirmation
        }
        // Only side effects that map to a promotions side effect reach the view.
        if (promotionsSideEffect != null) {
            viewState.handleSideEffect(promotionsSideEffect)
        }
    }

    // Sends analytics and ads tracking for each message handled by the state machine
    private fun stateTransition(transition: StateTransition<TeaMessage, PromotionsState>) {
        // Only sends tracking. It dispatches no messages and does not change the state. Its only
        // mutations are the tracked-id and tracked-name sets held by `sliderHandler`.
        val message = transition.message
        when (message) {
            is TeaMessage.UserAction.SliderVisibilityChanged -> {
                val state = transition.state
                val trackedSliderIds = sliderHandler.trackedSliderIds
                val slider = message.slider
                val visible = message.visible
                val sliderId = slider.id
                // Gravity slider visibility is reported only for sales-recommendation sliders,
                // only while the state says it is not yet tracked, and only when gravity
                // recommendations give slider info. This method never sets that flag.
                if (slider.type == SliderType.SalesRecommendation && !state.isGravitySliderTracked) {
                    val gravitySlider = gravitySliderInfo(state.gravityRecommendations)
                    if (gravitySlider != null) {
                        sliderHandler.gravityInteractor.trackSliderVisibility(visible, gravitySlider)
                    }
                }
                // Deduplicates "slider shown" by id. Hiding removes the id, so the next appearance
                // counts again. Visible, visible, hidden, visible gives two `trackSliderShown`
                // calls.
                if (!visible) {
                    trackedSliderIds.remove(sliderId)
                } else if (!trackedSliderIds.contains(sliderId)) {
                    // `message.visible` is always true in this branch.
                    sliderHandler.recommendationsAnalytics.trackSliderShown(
                        sliderId,
                        TabName.Promo.analyticsName,
                        message.visible
                    )
                    trackedSliderIds.add(sliderId)
                }
            }
            is TeaMessage.UserAction.SliderProductClicked -> {
                val state = transition.state
                val product = message.product
                val slider = message.slider
                // A product without an article is reported to click analytics with an empty
                // article id.
                val articleId = product.article?.toString()
                val tabName = TabName.Promo
                val sliderType = slider.type
                sliderHandler.recommendationsAnalytics.trackProductClick(
                    tabName,
                    tabName.analyticsName,
                    slider.id,
                    articleId ?: "",
                    product.name,
                    product.count
                )
                // An ad click is sent only for retail-rocket sliders whose loaded slider data maps
                // this article to a non-empty ad id.
                if (sliderType == SliderType.RetailRocket) {
                    val adId = dataOrNull(state.retailRocketSlider)?.ids?.get(articleId)
                    if (!adId.isNullOrEmpty()) {
                        sliderHandler.adsTracker.track(AdEvent.Click(adId))
                    }
                }
                // Runs for every slider type, not only retail-rocket sliders.
                sliderHandler.trackProductAction(state, articleId, sliderType)
            }
            is TeaMessage.UserAction.SliderProductVisibilityChanged -> {
                val state = transition.state
                val article = message.product.article
                // Products without an article get no visibility tracking.
                if (article != null) {
                    val articleId = article.toString()
                    // Gravity product visibility is skipped for articles already in the state's
                    // `trackedGravityArticles`. That set is read here but filled elsewhere.
                    if (message.slider.type == SliderType.SalesRecommendation &&
                        !state.trackedGravityArticles.contains(articleId)
                    ) {
                        val gravitySlider = gravitySliderInfo(state.gravityRecommendations)
                        if (gravitySlider != null) {
                            sliderHandler.gravityInteractor.trackProductVisibility(
                                message.visible,
                                articleId,
                                gravitySlider
                            )
                        }
                    }
                }
            }
            is TeaMessage.UserAction.RetailRocketSliderVisibilityChanged -> {
                val state = transition.state
                if (message.slider.type == SliderType.RetailRocket) {
                    // The first value of the slider's `ids` map stands for the whole slider, so
                    // the result depends on the map's iteration order.
                    val adId = dataOrNull(state.retailRocketSlider)?.ids?.values?.firstOrNull()
                    if (!adId.isNullOrEmpty()) {
                        sliderHandler.retailRocketTracker.trackVisibility(
                            RetailRocketVisibilityEvent(RetailRocketPlacement.PromotionsSlider, message.visible, adId)
                        )
                    }
                }
            }
            is TeaMessage.UserAction.AddToCartClicked -> {
                val state = transition.state
                val product = message.product
                val analyticsSource = message.analyticsSource
                val articleId = product.article?.toString() ?: ""
                sliderHandler.recommendationsAnalytics.trackAddToCart(
                    analyticsSource,
                    TabName.Promo.analyticsName,
                    articleId
                )
                sliderHandler.addToCartAnalytics.trackAddToCart(
                    product,
                    PromotionsSliderHandler.analyticsParams(analyticsSource)
                )
                sliderHandler.productEventsTracker.onProductAdded(product)
                // Guests get only the generic add-to-cart analytics. Gravity, product-action and
                // ads-banner tracking run only for other user types.
                if (state.userType !is UserType.Guest) {
                    sliderHandler.gravityInteractor.trackAddToCart(product)
                    sliderHandler.trackProductAction(state, product.article?.toString(), message.sliderType)
                    val adsBanner = state.adsBanner
                    if (adsBanner != null) {
                        // The ads add-to-cart event needs both a banner id from the state's ads
                        // banner and the product's article. Without either, nothing is sent.
                        val bannerId = adBannerId(adsBanner)
                        val article = product.article
                        if (bannerId != null && article != null) {
                            sliderHandler.adsTracker.track(AdEvent.AddToCart(bannerId, article))
                        }
                    }
                }
            }
            is TeaMessage.UserAction.ChangeProductCountClicked -> {
                val state = transition.state
                val isIncrement = message.isIncrement
                val sliderType = message.sliderType
                val product = message.product
                // The first increment from count 0 is tracked as an add-to-cart, like
                // `AddToCartClicked` but without the ads-banner event. For example, count 0 plus
                // increment takes this branch. Count 2 plus increment sends `ChangeCartPlusEvent`.
                // Any decrement sends `ChangeCartMinusEvent`.
                if (isIncrement && product.count == 0) {
                    val analyticsSource = message.analyticsSource
                    val articleId = product.article?.toString() ?: ""
                    sliderHandler.recommendationsAnalytics.trackAddToCart(
                        analyticsSource,
                        TabName.Promo.analyticsName,
                        articleId
                    )
                    sliderHandler.addToCartAnalytics.trackAddToCart(
                        product,
                        PromotionsSliderHandler.analyticsParams(analyticsSource)
                    )
                    sliderHandler.productEventsTracker.onProductAdded(product)
                    if (state.userType !is UserType.Guest) {
                        // Gravity is told about a single added unit through a copy with count 1,
                        // whatever count the product holds.
                        sliderHandler.gravityInteractor.trackAddToCart(message.product.copy(count = 1))
                        sliderHandler.trackProductAction(state, product.article?.toString(), sliderType)
                    }
                } else if (isIncrement) {
                    // A missing or non-numeric product id is sent as 0.
                    val productId = product.id?.toIntOrNull() ?: 0
                    val event = ChangeCartPlusEvent(productId, product.name)
                    sliderHandler.analytics.mainTracker.channel.send(event)
                    sliderHandler.productEventsTracker.onProductAdded(product)
                    if (state.userType !is UserType.Guest) {
                        sliderHandler.gravityInteractor.trackAddToCart(message.product.copy(count = 1))
                        sliderHandler.trackProductAction(state, product.article?.toString(), sliderType)
                    }
                } else {
                    // A decrement runs no guest check and sends no gravity or product-action
                    // tracking.
                    sliderHandler.productEventsTracker.onProductRemoved(product)
                    val productId = product.id?.toIntOrNull() ?: 0
                    val event = ChangeCartMinusEvent(productId, product.name)
                    sliderHandler.analytics.mainTracker.channel.send(event)
                }
            }
            is TeaMessage.UserAction.BannerClicked -> {
                val state = transition.state
                val bannersData = dataOrNull(state.retailRocketBanners)
                val banner = message.banner
                val bannerId = banner.id
                // A banner without an id gets no click tracking of any kind.
                if (bannerId != null) {
                    val adId = bannersData?.ids?.get(bannerId.toString())
                    // An ad click needs both a non-empty ad id for the banner and a non-empty
                    // banner url.
                    if (!adId.isNullOrEmpty() && !banner.url.isNullOrEmpty()) {
                        sliderHandler.adsTracker.track(AdEvent.Click(adId))
                    }
                    // Retail-rocket banners get only the ad click above, while every other banner
                    // type goes to banner analytics with its list position.
                    if (banner.typeName != "RetailRocketBanners") {
                        sliderHandler.bannerAnalytics.trackBannerClick(
                            orZero(banner.id),
                            banner.name ?: "",
                            banner.url ?: "",
                            message.position,
                            AnalyticsScreenName.Promo
                        )
                    }
                }
            }
            is TeaMessage.UserAction.BannerVisibilityChanged -> {
                val state = transition.state
                val trackedBannerNames = sliderHandler.trackedBannerNames
                val banner = message.banner
                val visible = message.visible
                // Retail-rocket banners report visibility to the retail-rocket tracker on every
                // change, with no deduplication here. Other banners are deduplicated by name, the
                // same way sliders are by id.
                if (banner.typeName == "RetailRocketBanners") {
                    val bannerId = banner.id
                    if (bannerId != null) {
                        val bannersData = dataOrNull(state.retailRocketBanners)
                        if (bannersData != null) {
                            val adId = bannersData.ids[bannerId.toString()]
                            if (!adId.isNullOrEmpty()) {
                                sliderHandler.retailRocketTracker.trackVisibility(
                                    RetailRocketVisibilityEvent(RetailRocketPlacement.PromotionsBanners, visible, adId)
                                )
                            }
                        }
                    }
                } else {
                    val name = banner.name
                    // Banners without a name are never reported as shown.
                    if (!name.isNullOrEmpty()) {
                        if (!visible) {
                            trackedBannerNames.remove(name)
                        } else if (!trackedBannerNames.contains(name)) {
                            sliderHandler.bannerAnalytics.trackBannerShown(
                                name,
                                message.blockName,
                                AnalyticsScreenName.Promo
                            )
                            trackedBannerNames.add(name)
                        }
                    }
                }
            }
            is TeaMessage.UserAction.CatalogClicked -> {
                // A catalog with no name is reported with an empty name.
                val event = CatalogClickEvent(message.catalog.name ?: "")
                sliderHandler.analytics.mainTracker.channel.send(event)
            }
            is TeaMessage.UserAction.CatalogVisibilityChanged -> {
                val catalog = message.catalog
                val trackedCatalogNames = sliderHandler.trackedCatalogNames
                val name = catalog.name
                // Catalog "shown" events are deduplicated by name. Hiding a catalog clears its
                // name, so the next appearance is sent again. Catalogs without a name are ignored.
                if (!name.isNullOrEmpty()) {
                    if (!message.visible) {
                        trackedCatalogNames.remove(name)
                    } else if (!trackedCatalogNames.contains(name)) {
                        val event = CatalogShownEvent(catalog.name ?: "")
                        sliderHandler.analytics.mainTracker.channel.send(event)
                        trackedCatalogNames.add(name)
                    }
                }
            }
            is TeaMessage.UserAction.SearchClicked -> {
                sliderHandler.analytics.log(SearchOpenedEvent("Promo"))
            }
            is TeaMessage.UserAction.AddToShoppingListClicked -> {
                val state = transition.state
                val product = message.product
                // Tracked only when the product is not already in the shopping list. Otherwise the
                // click sends nothing.
                if (product.productShoppingListStatus == ProductShoppingListStatus.NotInShoppingList) {
                    val params = PromotionsSliderHandler.analyticsParams(message.analyticsSource)
                    // Screen and section come from the analytics source through `analyticsParams`.
                    // The source label is fixed to "Recoms".
                    val event = AddToShoppingListEvent.create(
                        ShoppingListEventParams(message.product, params.screen, "", "Recoms", params.section)
                    )
                    sliderHandler.analytics.mainTracker.channel.send(event)
                    sliderHandler.trackProductAction(state, product.article?.toString(), message.sliderType)
                }
            }
            is TeaMessage.UserAction.BasketClicked -> {
                val tabName = TabName.Promo.analyticsName
                sliderHandler.analytics.log(BasketOpenedEvent(tabName))
            }
            is TeaMessage.UserAction.ShowAllClicked -> {
                val event = ShowAllEvent(message.section.title, "Promo")
                sliderHandler.analytics.mainTracker.channel.send(event)
            }
            is TeaMessage.Effect.RetailRocketSliderLoaded -> {
                // Each time retail-rocket slider data starts loading, the slider placement is
                // reset in the tracker before new visibility events come in.
                if (message.result is LoadingState.Loading) {
                    sliderHandler.retailRocketTracker.resetPlacement(RetailRocketPlacement.PromotionsSlider)
                }
            }
            is TeaMessage.Effect.RetailRocketBannersLoaded -> {
                // Does the same for the banners placement when retail-rocket banner data starts
                // loading.
                if (message.result is LoadingState.Loading) {
                    sliderHandler.retailRocketTracker.resetPlacement(RetailRocketPlacement.PromotionsBanners)
                }
            }
            else -> {}
        }
    }
}
