/*
 * Drives the product details screen by owning two stores, a page store (store) and a product store
 * (productStore) that also receives shopping-list toggles, and turning their output into view
 * calls. In init, StateCombiner merges the latest state of both stores into a
 * ProductDetailsUiState, which goes to handleState. Each store's side effects go to their own
 * handler, and every subscription is handed to addDisposable. Every page-store transition also
 * passes through onAnalyticsStateChanged, which turns the event and its state into analytics
 * calls. The public methods only dispatch events, and rendering happens only through the
 * subscriptions.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation

import address.BasketAddress

import android.net.Uri

import androidx.core.os.bundleOf

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.dynamic.data.type.EngagementType
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.ProductCategory
import app.metro.digital.leto.metro_android.flow.catalog.product_details.tea.ProductDetailsSideEffect
import app.metro.digital.leto.metro_android.general_store.product.ProductStoreFactory
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinks
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import app.metro.digital.leto.metro_android.owox.OwoxTabName
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource
import app.metro.digital.leto.metro_android.retail_rocket.domain.RetailRocketPlacement
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ProductShoppingListStatus

import carttracking.ProductAnalyticsTracker

import cartevents.BasketEvent

import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl

import dynamicevents.DynamicEvent

import errorlookup.findForError

import errormessages.ProductErrorMessages

import extensions.orFalse
import extensions.orZero

import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy

import links.UriMapper

import productanalytics.ProductPriceHelper

import productdetails.AboutBlockClicked
import productdetails.AboutBlockShown
import productdetails.AboutButtonClicked
import productdetails.AboutLinkClicked
import productdetails.AddDetailsToWishlist
import productdetails.AddProductEvent
import productdetails.BannerClicked
import productdetails.BannerShown
import productdetails.BannersLoaded
import productdetails.ButtonClickEvent
import productdetails.ChangeProductCount
import productdetails.CharacteristicClicked
import productdetails.PageClosed
import productdetails.PageSelected
import productdetails.ProductDetailsAnalytics
import productdetails.ProductDetailsEvent
import productdetails.ProductDetailsState
import productdetails.ProductDetailsStoreFactory
import productdetails.ProductDetailsUiState
import productdetails.ProductDetailsUiStateConverter
import productdetails.ProductLoaded
import productdetails.RecommendationClicked
import productdetails.RecommendationsShown
import productdetails.ReviewsBlockClicked
import productdetails.ReviewsBlockShown
import productdetails.ScreenOpened
import productdetails.VisibilityChanged

import productevents.ProductEvent

import productmapping.toShoppingListProduct

import productstate.ProductState

import productview.ProductDetailsView

import resource.LoadState
import resource.Resource
import resource.dataOrNull
import resource.get
import resource.unwrap

import retailrocket.PlacementRequest

import sideeffect.ProductLinkSideEffect
import sideeffect.ProductMessageSideEffect
import sideeffect.ProductSideEffect

import teastore.bind

import transition.StateTransition

import wishlist.WishlistItem

/**
 * owoxTabName, analyticsProductSource and isCompact seed the initial page state, and owoxTabName
 * also feeds the product store. uiStateConverter, storeFactory and productStoreFactory are used
 * only while the stores and subscriptions are built. analytics is captured by the transition
 * listener and used on every page-store transition.
 */
class ProductDetailsPresenter(
    uiStateConverter: ProductDetailsUiStateConverter,
    storeFactory: ProductDetailsStoreFactory,
    productStoreFactory: ProductStoreFactory,
    analytics: ProductDetailsAnalytics,
    val owoxTabName: OwoxTabName,
    val analyticsProductSource: AnalyticsProductSource?,
    val isCompact: Boolean,
    val isFromHome: Boolean,
) : BaseMvpPresenter<ProductDetailsView>() {

    /**
     * Takes only the per-screen arguments, so the converter, both store factories and analytics
     * that the constructor also needs must be supplied by the implementation.
     */
    fun interface Factory {
        fun create(
            owoxTabName: OwoxTabName,
            analyticsProductSource: AnalyticsProductSource?,
            isCompact: Boolean,
            isFromHome: Boolean,
        ): ProductDetailsPresenter
    }

    /**
     * The page store's state machine is built from the factory's state updater, an initial-state
     * lambda, a lambda returning an empty set, and a transition listener that forwards each event
     * and state pair to onAnalyticsStateChanged. The factory's command handler is paired with it
     * in StoreImpl.
     */
    val store = StoreImpl(
        StateMachine(
            storeFactory.stateUpdater,
            {
                // Only owoxTabName, analyticsSource and isCompact are given here, so every other
                // field of the page state takes its default.
                ProductDetailsState(
                    owoxTabName = owoxTabName,
                    analyticsSource = analyticsProductSource,
                    isCompact = isCompact,
                )
            },
            { emptySet() },
            { stateTransition: StateTransition<ProductDetailsEvent, ProductDetailsState> ->
                onAnalyticsStateChanged(analytics, stateTransition)
            },
        ),
        storeFactory.commandHandler,
    )
    /**
     * The product store's factory gets a lambda that returns owoxTabName each time it is called.
     */
    val productStore = productStoreFactory.create { owoxTabName }

    init {
        // distinctUntilChanged drops consecutive equal states, so the UI state is not rebuilt for
        // an unchanged store state; this depends on the state classes' equals.
        val stateFlow = store.stateMachine.states
            .distinctUntilChanged()
        val productStateFlow = productStore.stateMachine.states
            .distinctUntilChanged()

        // combineLatest first emits once both stores have produced a state, then again whenever
        // either one changes, pairing it with the other's latest value. The page state is passed
        // first and the product state second, which matches the casts inside StateCombiner.apply.
        // The combining runs on the io scheduler and only handleState is observed on main, where
        // the view is touched.
        val stateDisposable = Observable.combineLatest(
            stateFlow,
            productStateFlow,
            StateCombiner<ProductDetailsState, ProductState, ProductDetailsUiState>(uiStateConverter),
        )
            .subscribeOn(scheduler().io)
            .observeOn(scheduler().main)
            .subscribeBy(
                onNext = ::handleState,
                onError = RxThrowable.reportTo(errorReporter()),
            )
        addDisposable(stateDisposable)
        // If the page side-effect stream errors, the error is looked up in the product error
        // messages and a string resource is shown only when a match is found. Under Rx rules,
        // onError ends the subscription, so no later side effects from this stream reach
        // handleSideEffects.
        val effectDisposable = store.stateMachine.sideEffects
            .subscribeOn(scheduler().io)
            .observeOn(scheduler().main)
            .subscribeBy(
                onNext = ::handleSideEffects,
                onError = { error ->
                    (findForError(ProductErrorMessages.messages, error) as Int?)?.let(viewState::showMessageRes)
                },
            )
        addDisposable(effectDisposable)
        addDisposable(store.bind())

        // Product-store side effects use the same io/main scheduler pattern as the page store's
        // and are routed to handleProductSideEffect.
        val productEffectDisposable = productStore.stateMachine.sideEffects
            .subscribeOn(scheduler().io)
            .observeOn(scheduler().main)
            .subscribeBy(
                onNext = ::handleProductSideEffect,
                onError = RxThrowable.emptyError()
            )
        addDisposable(productEffectDisposable)
        addDisposable(productStore.bind())
    }

    /**
     * Sends the action to both stores. The page store receives AddProductEvent, which
     * onAnalyticsStateChanged reports as add_to_wishlist only when the product is not yet in the
     * shopping list. The product store receives a Toggle built from the product together with its
     * current shopping-list status.
     */
    fun addProduct(product: ProductModel, promoName: String) {
        store.dispatch(
            AddProductEvent(
                product = product,
                promoName = promoName,
            )
        )
        productStore.dispatch(
            ProductEvent.ShoppingList.Toggle(toShoppingListProduct(product), product.productShoppingListStatus)
        )
    }

    /**
     * Only dispatches ButtonClickEvent with the tapped button's text; the analytics branch for
     * that event sends click_product_block, and only when product details are loaded.
     */
    fun changeQuantity(buttonText: String) {
        store.dispatch(ButtonClickEvent(buttonText))
    }

    /**
     * Receives each page-store transition as an event plus state and reports it. Only the listed
     * event types produce analytics, and every other event falls to else. Some branches also read
     * and set flags on analytics (isProductViewSent, isReviewsBlockShown, isAboutBlockShown), so
     * those events are reported once until the flag is reset.
     */
    private fun onAnalyticsStateChanged(
        analytics: ProductDetailsAnalytics,
        stateTransition: StateTransition<ProductDetailsEvent, ProductDetailsState>,
    ) {
        val state = stateTransition.state
        when (val event = stateTransition.event) {
            is ScreenOpened -> {
                // Sent with no group and the Unknown tab, using the state's recommendation id, or
                // an empty string when that id is absent.
                analytics.recommendations.sendRecommendationSelectEvent(
                    null,
                    OwoxTabName.Unknown,
                    state.recommendationId.get() ?: "",
                )
            }

            is ChangeProductCount -> {
                val product = event.product
                // Uses the count carried by the event.
                val quantity = event.count
                // There are three cases. An add whose count is 1 gets the full add-to-cart
                // tracking, an add with any other count gets a plus-change event, and every
                // non-add is a removal. For example, an add event with count 1 takes the first
                // branch, an add with count 3 the second, and a non-add the third.
                if (event.isAdd && event.count == 1) {
                    analytics.cartActions.add(product, quantity)
                    val article = event.article
                    // Dynamic and basket tracking are skipped while the page is loading. The
                    // basket update is also skipped when the state has no address or no basket id
                    // comes out of it.
                    if (!state.isLoading) {
                        // The dynamic event always reports one unit at the event's price, whatever
                        // event.count holds.
                        analytics.dynamic.addProductModel(ProductCountInfo(article, 1, event.price), null)
                        val basketId = state.address?.let { BasketAddress.id(it) }
                        if (basketId != null) {
                            analytics.basketEvents.emit(BasketEvent.Update(basketId, article))
                        }
                    }
                    val group = event.recommendationGroup
                    // The recommendation add-to-cart event is sent only when the event carries a
                    // recommendation group.
                    if (group != null) {
                        analytics.recommendations.sendAddToCartEvent(group, state.owoxTabName, article.toString())
                    }
                    // The trigger combines the group, the event source and the screen's analytics
                    // source, any of which may be null, and is passed to the tracker with the
                    // product.
                    val trigger = ProductDetailsAnalytics.createTrigger(group, event.source, state.analyticsSource)
                    ProductAnalyticsTracker.track(analytics.productAnalytics, event.product, trigger)
                } else if (event.isAdd) {
                    // For later increments the dynamic event is still skipped while the page is
                    // loading, but the cart add and the plus-change are always sent.
                    if (!state.isLoading) {
                        analytics.dynamic.addProductModel(ProductCountInfo(event.article, 1, event.price), null)
                    }
                    analytics.cartActions.add(product, quantity)
                    analytics.trackCartChange("change_cart_plus")
                } else {
                    // Removal reports only the product, with no count, followed by a minus-change
                    // event.
                    analytics.cartActions.remove(product)
                    analytics.trackCartChange("change_cart_minus")
                }
            }

            is PageSelected -> analytics.onPage(stateTransition, event.page)
            is PageClosed -> analytics.onPage(stateTransition, null)
            is RecommendationsShown -> {
                analytics.recommendations.sendRecommendationSelectEvent(event.group, state.owoxTabName, null)
            }

            is RecommendationClicked -> {
                // Every recommendation click records the article and name under the current tab
                // and the clicked group, whatever the source is.
                val product = event.product
                analytics.recommendations.addRecommendationArticle(
                    state.owoxTabName,
                    event.group,
                    product.article.toString(),
                    product.name,
                )

                // Slot engagement is tracked only for the dynamic source, and only when the loaded
                // slot list has a slot whose item id equals the clicked article. If the view is
                // not loaded, bundleId is the string "null", because Kotlin's toString on a null
                // receiver returns that text.
                if (state.source.get() == "dynamic") {
                    val view = state.view.unwrap()
                    val bundleId = view?.bundle_id.toString()

                    val slots = state.slots.unwrap()
                    val slot = slots?.slots?.firstOrNull { it.item_id == product.article.toString() }
                    if (slot != null) {
                        analytics.dynamic.trackEngagement(
                            slot.slot_id,
                            EngagementType.SLOT_CLICK,
                            "PRODUCT",
                            bundleId
                        )
                    }
                }
            }

            is ProductLoaded -> {
                val productResource = event.product
                // Only a successful load is reported; loading and error results produce no
                // analytics.
                if (productResource is Resource.Success) {
                    val productDetails = productResource.value

                    // Walk up the category tree to the root, then order it from root to the product's own category
                    val categories = ArrayList<ProductCategory>()
                    var currentCategory: ProductCategory? = productDetails.category
                    // Each pass looks up the parent of the previous category in
                    // productDetails.categories and adds it. The loop stops when no parent is
                    // found or the found category's parentId is null, empty or "0". Example:
                    // product category C has parent B, B has parent A, and A has parentId "0",
                    // which gives [B, A], reversed to [A, B], with C then appended to make [A, B,
                    // C]. If C's parent is not in the list, the result is just [C].
                    while (true) {
                        val child = currentCategory
                        currentCategory = productDetails.categories.firstOrNull { it.id == child?.parentId }
                        val parentId = currentCategory?.parentId
                        if (currentCategory != null) {
                            categories.add(currentCategory)
                        }
                        if (currentCategory == null || parentId.isNullOrEmpty() || parentId == "0") break
                    }
                    categories.reverse()
                    categories.add(productDetails.category)

                    // Only the first three levels are sent, and missing ones become "no level".
                    // With [A, B, C] that is A, B, C; with [C] it is C, "no level", "no level".
                    val categoryFirst = categories.firstOrNull()?.name ?: "no level"
                    val category1 = categories.getOrNull(1)?.name ?: "no level"
                    val category2 = categories.getOrNull(2)?.name ?: "no level"
                    val params = bundleOf(
                        "screen_type_current" to "Product",
                        "category_name" to categoryFirst,
                        "subcategory_name_first" to category1,
                        "subcategory_name_second" to category2,
                        "product_name" to (productDetails.name ?: ""),
                    )
                    analytics.viewAnalytics.trackScreenView("view_screen", params)

                    val productId = productDetails.article.toString()
                    // Both the dynamic event and the product-view tracker get the article, and
                    // they are sent on every successful load, unlike the basket highlight below.
                    analytics.dynamic.track(DynamicEvent.ProductViewed(productId))
                    analytics.productViews.trackProductView(productDetails.article.toString())

                    // The basket highlight is sent at most once per analytics instance.
                    // isProductViewSent is set only after an emit, so a state without a basket id
                    // leaves it false and a later load can still send it. It is also skipped when
                    // the state's product already equals this resource.
                    if (!analytics.isProductViewSent && state.product != productResource) {
                        val articleId = productDetails.article
                        val basketId = state.address?.let { BasketAddress.id(it) }
                        if (basketId != null) {
                            analytics.basketEvents.emit(BasketEvent.Highlight(basketId, articleId))
                            analytics.isProductViewSent = true
                        }
                    }
                }
            }

            is AddProductEvent -> {
                // Only additions of products not yet in the shopping list count as
                // add_to_wishlist. Here the trigger is built from the promo name, the product name
                // and the screen's analytics source.
                if (event.product.productShoppingListStatus == ProductShoppingListStatus.NotInShoppingList) {
                    val trigger = ProductDetailsAnalytics.createTrigger(
                        event.promoName,
                        event.product.name,
                        state.analyticsSource,
                    )
                    val item = WishlistItem(
                        event.product,
                        "Product",
                        trigger.screenName,
                        trigger.functionalType,
                        trigger.functionalName,
                    )
                    analytics.viewAnalytics.track(
                        "add_to_wishlist",
                        analytics.productAnalyticsHelper.wishlistParams(item)
                    )
                }
            }

            is AddDetailsToWishlist -> {
                // Same rule as AddProductEvent, but for the full details model, with the trigger
                // built from the details and the state.
                if (event.details.shoppingListStatus == ProductShoppingListStatus.NotInShoppingList) {
                    val product = event.details

                    val trigger = ProductDetailsAnalytics.createDetailsTrigger(product, state)
                    // The price comes from the first stock's price, or zero when there is no stock
                    // or no price. Up to five category levels are sent, each empty when missing.
                    val price = product.stocks.firstOrNull()?.prices?.price.orZero()
                    val categories = analytics.productAnalyticsHelper.categoryChain(product.category, product.categories)
                    val params = bundleOf(
                        "value" to price,
                        "currency" to "RUB",
                        "item_discount" to ProductPriceHelper.discount(product),
                        "item_screen_type" to "Product",
                        "item_screen_name" to trigger.screenName,
                        "item_functional_type" to trigger.functionalType,
                        "item_functional_name" to trigger.functionalName,
                        "items" to bundleOf(
                            "item_id" to product.article,
                            "item_name" to analytics.productAnalyticsHelper.formatName(product.name),
                            "item_brand" to analytics.productAnalyticsHelper.brandOf(product.attributes),
                            "item_category" to categories.getOrNull(0)?.name.orEmpty(),
                            "item_category2" to categories.getOrNull(1)?.name.orEmpty(),
                            "item_category3" to categories.getOrNull(2)?.name.orEmpty(),
                            "item_category4" to categories.getOrNull(3)?.name.orEmpty(),
                            "item_category5" to categories.getOrNull(4)?.name.orEmpty(),
                            "price" to ProductPriceHelper.price(product),
                            "quantity" to 1,
                        )
                    )
                    analytics.viewAnalytics.track("add_to_wishlist", params)
                }
            }

            is BannerClicked -> {
                // The banner's id is used as a string key into the page data's id map. A link
                // event is emitted only when that lookup gives a non-empty id and the banner has a
                // non-empty URL. When page data is not loaded, nothing is sent.
                val retailRocketId = state.pageState.dataOrNull()?.retailRocketIds?.get(event.banner.id.toString())
                if (!retailRocketId.isNullOrEmpty()) {
                    val url = event.banner.url
                    if (!url.isNullOrEmpty()) {
                        analytics.basketEvents.emit(BasketEvent.Link(retailRocketId))
                    }
                }
            }

            is BannerShown -> {
                // Uses the same string-keyed id lookup as clicks; banners without an id or without
                // a non-empty mapped id are not reported. isVisible is passed through unchanged.
                val bannersData = state.pageState.dataOrNull()
                if (bannersData != null) {
                    val bannerId = event.item.banner.id
                    if (bannerId != null) {
                        val retailRocketId = bannersData.retailRocketIds[bannerId.toString()]
                        if (!retailRocketId.isNullOrEmpty()) {
                            analytics.placements.trackView(
                                PlacementRequest(
                                    RetailRocketPlacement.ProductDetailsBanner,
                                    event.isVisible,
                                    retailRocketId,
                                )
                            )
                        }
                    }
                }
            }

            is ReviewsBlockShown -> {
                val details = state.product.get()
                // The reviews block view is reported once per visible period: the flag is set here
                // and reset only by VisibilityChanged with isVisible false. Before product details
                // load, nothing is sent and the flag stays false, so the first show after loading
                // is still reported.
                if (details != null && !analytics.isReviewsBlockShown) {
                    analytics.isReviewsBlockShown = true
                    analytics.viewAnalytics.track(
                        "view_product_block",
                        analytics.productAnalyticsHelper.viewBlockParams(
                            details.article,
                            details.name ?: "",
                            "Отзывы",
                        )
                    )
                }
            }

            is AboutBlockShown -> {
                val details = state.product.get()
                // Same once-per-visibility rule as the reviews block, using its own flag.
                if (details != null && !analytics.isAboutBlockShown) {
                    analytics.isAboutBlockShown = true
                    analytics.viewAnalytics.track(
                        "view_product_block",
                        analytics.productAnalyticsHelper.viewBlockParams(
                            details.article,
                            details.name ?: "",
                            "О товаре",
                        )
                    )
                }
            }

            is ReviewsBlockClicked -> {
                val details = state.product.get()
                // Clicks are sent every time, without a once-only flag, and only when details are
                // loaded. The two nulls fill the attribute name and value slots that
                // CharacteristicClicked passes.
                if (details != null) {
                    analytics.viewAnalytics.track(
                        "click_product_block",
                        analytics.productAnalyticsHelper.clickBlockParams(
                            details.name ?: "",
                            "Отзывы",
                            event.buttonText,
                            null,
                            null,
                            details.article,
                        )
                    )
                }
            }

            is ButtonClickEvent -> {
                // Uses the same block label as ReviewsBlockClicked, with the button text passed in
                // from changeQuantity.
                val details = state.product.get()
                if (details != null) {
                    analytics.viewAnalytics.track(
                        "click_product_block",
                        analytics.productAnalyticsHelper.clickBlockParams(
                            details.name ?: "",
                            "Отзывы",
                            event.buttonText,
                            null,
                            null,
                            details.article,
                        )
                    )
                }
            }

            is AboutBlockClicked -> {
                // AboutBlockClicked, AboutLinkClicked and AboutButtonClicked send the same
                // parameters apart from the button text, all under the same block label.
                val details = state.product.get()
                if (details != null) {
                    analytics.viewAnalytics.track(
                        "click_product_block",
                        analytics.productAnalyticsHelper.clickBlockParams(
                            details.name ?: "",
                            "О товаре",
                            event.buttonText,
                            null,
                            null,
                            details.article,
                        )
                    )
                }
            }

            is AboutLinkClicked -> {
                val details = state.product.get()
                if (details != null) {
                    analytics.viewAnalytics.track(
                        "click_product_block",
                        analytics.productAnalyticsHelper.clickBlockParams(
                            details.name ?: "",
                            "О товаре",
                            event.buttonText,
                            null,
                            null,
                            details.article,
                        )
                    )
                }
            }

            is AboutButtonClicked -> {
                val details = state.product.get()
                if (details != null) {
                    analytics.viewAnalytics.track(
                        "click_product_block",
                        analytics.productAnalyticsHelper.clickBlockParams(
                            details.name ?: "",
                            "О товаре",
                            event.buttonText,
                            null,
                            null,
                            details.article,
                        )
                    )
                }
            }

            is CharacteristicClicked -> {
                val details = state.product.get()
                if (details != null) {
                    // The button text is fixed, and the clicked attribute's name and value fill
                    // the slots the other clicks leave null.
                    analytics.viewAnalytics.track(
                        "click_product_block",
                        analytics.productAnalyticsHelper.clickBlockParams(
                            details.name ?: "",
                            "О товаре",
                            "Характеристика",
                            event.attributeName,
                            event.attributeValue,
                            details.article,
                        )
                    )
                }
            }

            is VisibilityChanged -> {
                // Hiding the screen resets both block-shown flags, so the blocks are reported
                // again the next time they appear; becoming visible changes nothing here.
                if (!event.isVisible) {
                    analytics.isAboutBlockShown = false
                    analytics.isReviewsBlockShown = false
                }
            }

            is BannersLoaded -> {
                // Only a successful banner load clears the product details banner placement;
                // loading and failure leave it as it is.
                if (event.state is LoadState.Success) {
                    analytics.placements.clear(RetailRocketPlacement.ProductDetailsBanner)
                }
            }

            else -> Unit
        }
    }

    /**
     * Renders one combined UI state. A null field means no update, and the matching view call is
     * skipped; setTitle, setCount and showBmpl run on every state. The sold-out and shop-only
     * flags come from the first stock only and are false when there is no stock.
     */
    private fun handleState(state: ProductDetailsUiState) {
        val stock = state.details?.stocks?.firstOrNull()
        val isSoldOut = stock?.isSoldOut.orFalse()
        val shopOnly = stock?.isInShopOnly.orFalse()

        val details = state.details
        if (details != null) {
            // A missing quantity is shown as 0, and the same value drives both showDetails and
            // updateCount.
            val quantity = state.quantity ?: 0
            viewState.showDetails(
                details,
                quantity,
                state.maxQuantity.orZero(),
                state.isFavorite.orFalse(),
                state.isLoading,
                state.isCompact
            )
            viewState.updateCount(quantity, details)
        }

        // StateCombiner sets useBasketQuantity from the product and reviews load states, and here
        // it drives the loading indicator.
        state.useBasketQuantity?.let { viewState.setLoading(it) }
        state.isRecommendationsVisible?.let { viewState.setRecommendationsVisible(it) }

        state.recommendations?.let { viewState.showRecommendations(it) }
        state.analogs?.let { viewState.showProductModels(it) }
        state.ratingSummary?.let { viewState.showPriceInfo(it) }
        state.reviews?.let { viewState.showReviews(it) }
        state.isFavorite?.let { viewState.setFavorite(it) }

        // Needs both loaded details and a price; a missing packing type becomes an empty string.
        if (state.details != null && state.price != null) {
            viewState.showPrice(
                state.price.orZero(),
                state.details?.packing?.type.orEmpty(),
                isSoldOut
            )
        }
        // Called even before details load. In that case bmplState is null and showBmplButtons,
        // never set by StateCombiner without details, reads as false.
        viewState.showBmpl(
            state.bmplState,
            state.details?.packing?.type.orEmpty(),
            state.showBmplButtons.orFalse(),
            isSoldOut,
            shopOnly
        )
        state.banner?.let { viewState.showBanner(it) }
        state.isEnabled?.let { viewState.setEnabled(it) }

        viewState.setTitle(state.isLoading)
        viewState.setCount(state.banners)
    }

    /**
     * Each page-store side effect maps to one view call; OpenHome becomes openLink with the home
     * deep link parsed into a Uri.
     */
    private fun handleSideEffects(sideEffect: ProductDetailsSideEffect) {
        when (sideEffect) {
            is ProductDetailsSideEffect.ShowError -> viewState.showError(sideEffect.value)
            is ProductDetailsSideEffect.OpenHome -> viewState.openLink(Uri.parse(DeepLinks.HOME.link()))
            is ProductDetailsSideEffect.ShowDialog -> viewState.showDialog(
                sideEffect.title,
                sideEffect.message,
                sideEffect.action
            )

            ProductDetailsSideEffect.HideKeyboard -> viewState.hideKeyboard()
            ProductDetailsSideEffect.Close -> viewState.close()
            is ProductDetailsSideEffect.ShowAlert -> viewState.showAlert(sideEffect.value)
            is ProductDetailsSideEffect.ShowProduct -> viewState.showProduct(sideEffect.value)
            is ProductDetailsSideEffect.ShowLoader -> viewState.showLoader()
            is ProductDetailsSideEffect.ShowCount -> viewState.showCount(sideEffect.value)
            is ProductDetailsSideEffect.ShowSelector -> viewState.showSelector(sideEffect.value)
            is ProductDetailsSideEffect.ShowShare -> viewState.showShare(sideEffect.value)
            is ProductDetailsSideEffect.ShowDelivery -> viewState.showDelivery(sideEffect.value)
            is ProductDetailsSideEffect.ShowConfirmation -> {
                viewState.showConfirmation(sideEffect.title, sideEffect.message)
            }

            is ProductDetailsSideEffect.Navigate -> {
                viewState.navigateTo(sideEffect.arguments, sideEffect.destination)
            }

            is ProductDetailsSideEffect.ShowMessage -> viewState.showMessageText(sideEffect.value)
            is ProductDetailsSideEffect.ShowSheet -> viewState.showSheet(sideEffect.value)
            is ProductDetailsSideEffect.ShowToast -> viewState.showToast(sideEffect.value)
            is ProductDetailsSideEffect.ShowEmpty -> viewState.showEmpty()
            is ProductDetailsSideEffect.ShowSnack -> viewState.showSnack(sideEffect.value)
            is ProductDetailsSideEffect.ShowRating -> viewState.showRating()
            is ProductDetailsSideEffect.ShowWarning -> viewState.showWarning(sideEffect.value)
        }
    }

    /**
     * Product side effects are either messages (a string resource, or text converted with
     * toString) or links (a URL mapped to a Uri and opened, or text handed to showLink).
     */
    private fun handleProductSideEffect(productSideEffect: ProductSideEffect) {
        when (productSideEffect) {
            is ProductMessageSideEffect -> when (productSideEffect) {
                is ProductMessageSideEffect.Res -> viewState.showMessageRes(productSideEffect.value)
                is ProductMessageSideEffect.Text -> viewState.showMessageText(productSideEffect.value.toString())
            }

            is ProductLinkSideEffect -> when (productSideEffect) {
                is ProductLinkSideEffect.Url -> viewState.openLink(UriMapper.toUri(productSideEffect.value))
                is ProductLinkSideEffect.Text -> viewState.showLink(productSideEffect.value)
            }
        }
    }
}
