/*
 * Drives the basket screen. User messages pushed into storeInput are filtered by dropRepeatsWithin
 * and dispatched to a state-machine store, and that store reports every transition to an analytics
 * callback that logs events by message type. The basket state stream and a separate product
 * store's state stream are combined by ViewStateCombiner into one BasketUiState, computed on the
 * io scheduler and rendered on the ui scheduler by updateUiState. Side effects from both stores
 * are routed on the ui scheduler to view calls such as navigation, dialogs and messages. Each
 * store is bound only after its side-effect stream is subscribed, and every subscription is kept
 * with addDisposable.
 */
package app.metro.digital.leto.metro_android.basket.presentation.tea

import analyticsbundles.AnalyticsBundleFactory
import analyticsbundles.toRubles
import android.os.Bundle
import androidx.core.os.bundleOf
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.basket.presentation.BasketView
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.dropRepeatsWithin
import app.metro.digital.leto.metro_android.dynamic.data.type.EngagementType
import app.metro.digital.leto.metro_android.general_store.product.ProductStoreFactory
import app.metro.digital.leto.metro_android.general_store.product.side_effect.ProductFailure
import app.metro.digital.leto.metro_android.general_store.product.side_effect.ProductSideEffect
import app.metro.digital.leto.metro_android.general_store.product.side_effect.ProductSuccess
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import app.metro.digital.leto.metro_android.owox.OwoxTabName
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ProductShoppingListStatus
import basketerrors.BasketErrorMapper
import basketitems.BasketItem
import cartevents.CartEvent
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.state_transition.StateTransition
import com.metro.tea.core.store.StoreImpl
import config.AppInfo
import dynamicevents.DynamicEvent
import errors.messageResOf
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import productstate.ProductState
import resource.Resource
import resource.dataOrNull
import resource.valueOrNull
import shops.shopIdOrNull
import teastore.CommandProviderAdapter
import teastore.StateProviderAdapter
import uitext.toUiText
import utils.orFalse
import wishlist.WishlistEvent

/**
 * The constructor arguments are plain parameters, not properties, so they are used only while the
 * store initializer and the init block run.
 */
class BasketPresenterTea(
        basketAnalytics: BasketAnalytics,
        basketUiStateConverter: BasketUiStateConverter,
        storeFactory: BasketStoreFactory,
        productStoreFactory: ProductStoreFactory
) : BaseMvpPresenter<BasketView>() {

    /**
     * Messages pushed here reach the store only through the subscription made at the end of init,
     * which drops repeats within 300 ms before calling store.dispatch.
     */
    val storeInput: PublishSubject<BasketMessage> = PublishSubject.create()

    /**
     * Builds the basket store from a StateMachine that starts with an empty BasketState and no
     * initial commands, uses the factory's state updater and command handler, and calls
     * onStateChanged with each transition's message and state.
     */
    val store = run {
        // Reports analytics events for every basket state transition
        val onStateChanged: (StateTransition<BasketMessage, BasketState>) -> Unit = { stateTransition ->
            val message = stateTransition.message
            val state = stateTransition.state
            val analytics = basketAnalytics.eventLogger
            val recommendationsAnalytics = basketAnalytics.recommendationsAnalyticsInteractor
            val dynamicInteractor = basketAnalytics.dynamicInteractor
            val bundleFactory = basketAnalytics.bundleFactory
            when (message) {
                is ChangeProductCount -> {
                    // The branches are tried in order, so a first add from zero is handled only by
                    // the first branch and does not also log change_cart_plus. For example, 0 to 2
                    // takes the first branch, 2 to 3 logs change_cart_plus, 3 to 1 logs
                    // change_cart_minus, and equal counts log nothing.
                    when {
                        message.oldCount == 0 && message.newCount > 0 -> {
                            val source = message.source
                            // Recommendation attribution is tracked only when the add has a
                            // source, but the add-to-cart log below still runs when the source is
                            // null.
                            if (source != null) {
                                recommendationsAnalytics.trackAddedFromRecommendations(source, OwoxTabName.Cart, message.article.toString())
                            }
                            // Add-to-cart is logged only when the message carries the product, and
                            // its list info is derived from the same source, which may be null.
                            message.product?.let { product ->
                                basketAnalytics.productAnalytics.logAddToCart(product, BasketAnalytics.listInfoOf(source), "")
                            }
                            // The dynamic interactor is given a count of 1 whatever newCount is,
                            // both here and in the increase branch.
                            dynamicInteractor.onCartCountChanged(
                                ProductCountInfo(message.article, 1, message.weight),
                                null
                            )
                            // The ProductAdded cart event needs a shop id, so it is skipped when
                            // there is no shop or no id can be resolved.
                            state.shop?.shopIdOrNull()?.let { shopId: Int ->
                                basketAnalytics.cartEventsTracker.track(CartEvent.ProductAdded(shopId, message.article))
                            }
                        }
                        message.newCount > message.oldCount -> {
                            // The plus and minus events carry empty bundles, and a decrease is not
                            // reported to the dynamic interactor.
                            analytics.logEvent("change_cart_plus", Bundle.EMPTY)
                            dynamicInteractor.onCartCountChanged(
                                ProductCountInfo(message.article, 1, message.weight),
                                null
                            )
                        }
                        message.newCount < message.oldCount -> {
                            analytics.logEvent("change_cart_minus", Bundle.EMPTY)
                        }
                    }
                }
                is RemoveProduct -> {
                    // The price is passed as text, or as null when the message has no price.
                    analytics.logEvent("remove_from_cart", bundleFactory.removeFromCartBundle(message.article, OwoxTabName.Cart, message.price?.toString()
                    ))
                }
                is ClearCart -> {
                    analytics.logEvent("remove_cart", Bundle.EMPTY)
                }
                is Login -> {
                    analytics.logEvent("login_enter", Bundle.EMPTY)
                }
                is RecommendationsShown -> {
                    // A session id that is not available is sent as an empty string.
                    recommendationsAnalytics.trackRecommendationsShown(message.placement, message.items, state.sessionId.dataOrNull() ?: "")
                }
                is RecommendationClicked -> {
                    recommendationsAnalytics.trackRecommendationClick(OwoxTabName.Cart, message.placement, message.product.article.toString(), message.product.name)
                    // Engagement is tracked only when the recommendations source is the literal
                    // dynamic. The clicked product is matched to a slot by comparing its article,
                    // as text, with the slot's productId, and nothing is sent if no slot matches.
                    // With no order draft, Kotlin's nullable toString passes the text null as the
                    // id.
                    if (state.recommendationsSource.dataOrNull() == "dynamic") {
                        val dynamicRecommendations = state.dynamicRecommendations.valueOrNull()
                        dynamicRecommendations?.slots
                            ?.firstOrNull { it.productId == message.product.article.toString() }
                            ?.let { slot ->
                                dynamicInteractor.trackEngagement(slot.slotId, EngagementType.SLOT_CLICK, "CART",
                                    state.orderDraft.dataOrNull()?.id.toString()
                                )
                            }
                    }

                }
                is RecommendationsSlotsRequested -> {
                    val orderDraft = state.orderDraft
                    // Slot ids are sent only once the order draft has loaded. A draft without
                    // slots sends an empty list.
                    if (orderDraft is Resource.Success) {
                        val ids = orderDraft.data.slots?.map { it.id.toString() } ?: emptyList()
                        dynamicInteractor.sendEvent(
                            DynamicEvent.RecommendationSlotsAction(
                                ids
                            )
                        )
                    }
                }
                is OrderDraftLoaded -> {
                    // view_cart is logged only while the screen is visible, and only for a
                    // successful result that carries an order value.
                    if (state.isVisible) {
                        val result = message.result
                        if (result is Resource.Success) {
                            result.data?.value?.let { order ->
                                val totals = order.totals
                                // The value is productsPrice converted by toRubles, or 0.0 when
                                // there are no totals, and items is null when the order has no
                                // products list.
                                analytics.logEvent(
                                    "view_cart",
                                    bundleOf(
                                        Pair("currency", "RUB"),
                                        Pair("value", if (totals != null) toRubles(totals.productsPrice) else 0.0),
                                        Pair("items", order.products?.map {
                                            // Each order line becomes a nested bundle with the
                                            // fixed cart list name and id, and with the line price
                                            // converted by toRubles.
                                            bundleOf(
                                                Pair("item_id", it.article.toString()),
                                                Pair("item_name", AnalyticsBundleFactory.itemName(it.name)),
                                                Pair("discount", it.lineDiscount),
                                                Pair("item_brand", it.brand),
                                                Pair("item_list_name", "cart"),
                                                Pair("item_list_id", "cart"),
                                                Pair("item_category", it.category),
                                                Pair("price", toRubles(it.linePrice)),
                                                Pair("quantity", it.quantity)
                                            )
                                        })
                                    )
                                )
                            }
                        }
                    }
                }
                is SelectTime -> {
                    analytics.logInfoEvent("add_date_time_info", bundleFactory.dateTimeInfoBundle(time = message.time))
                }
                is SelectDate -> {
                    // Date info is logged only when the chosen date differs from the state's
                    // selectedDate, so picking the same date again logs nothing, while SelectTime
                    // above logs every time.
                    if (state.selectedDate != message.date) {
                        analytics.logInfoEvent("add_date_time_info", bundleFactory.dateTimeInfoBundle(message.date))
                    }
                }
                is Checkout -> {
                    // begin_checkout is logged only when an order draft is available. The coupon
                    // and session fall back to empty strings, and a missing products list gives no
                    // items.
                    state.orderDraft.dataOrNull()?.let { order ->
                        val session = state.sessionId.dataOrNull()
                        val totals = order.totals
                        analytics.logEvent("begin_checkout",
                            bundleOf(Pair("value", if (totals != null) toRubles(totals.productsPrice) else 0.0),
                                Pair("currency", "RUB"),
                                Pair("affiliation", AppInfo.affiliation()),
                                Pair("coupon", order.coupon.orEmpty()),
                                Pair("custom_session_id", session.orEmpty()),
                                Pair("items", (order.products ?: emptyList()).map {
                                    // The discount is unitOldPrice minus unitPrice only when an
                                    // old price exists and is nonzero, otherwise 0. For example,
                                    // an old price of 500 and a unit price of 450 give
                                    // toRubles(50). The price field likewise uses the nonzero old
                                    // price and falls back to unitPrice.
                                    bundleOf(
                                        Pair("item_id", it.article.toString()),
                                        Pair("item_name", AnalyticsBundleFactory.itemName(it.name)),
                                        Pair("item_discount",
                                            toRubles(
                                                when {
                                                    (it.unitOldPrice != null).not() -> 0
                                                    it.unitOldPrice == 0 -> 0
                                                    else ->  it.unitOldPrice!! - it.unitPrice
                                                }
                                            )
                                        ),
                                        Pair("currency", "RUB"),
                                        Pair("item_brand", it.brand),
                                        Pair("item_category", it.category),
                                        Pair("price", toRubles((it.unitOldPrice?.takeUnless { it == 0 } ?: it.unitPrice))),
                                        Pair("quantity", it.quantity)
                                    )
                                })
                            )
                        )
                    }
                }
                is AddToWishlist -> {
                    // Only products not already in the shopping list are logged, and the list
                    // name, id and position come from the message source.
                    if (message.product.productShoppingListStatus == ProductShoppingListStatus.NotInShoppingList) {
                        val listInfo = BasketAnalytics.listInfoOf(message.source)
                        analytics.logEvent(
                                "add_to_wishlist",
                                bundleFactory.addToWishlistBundle(
                                        WishlistEvent(
                                                message.product,
                                                listInfo.listName,
                                                "",
                                                listInfo.listId,
                                                listInfo.listPosition
                                        )
                                )
                        )
                    }
                }
                is ToggleBusiness -> {
                    // Only switching business mode on is logged; switching it off sends nothing.
                    if (message.isEnabled) {
                        analytics.logSimpleEvent("click_toggle_business")
                    }
                }
                else -> {}
            }
        }
        val stateMachine = StateMachine(
            storeFactory.stateUpdater,
            StateProviderAdapter { BasketState() },
            CommandProviderAdapter { emptyList() },
            onStateChanged
        )
        StoreImpl(stateMachine, storeFactory.commandHandler)
    }

    /**
     * The product store starts from an empty ProductState. Its states feed the combined view state
     * and its side effects go to handleProductSideEffect.
     */
    val productStore = productStoreFactory.create { ProductState() }

    init {
        // distinctUntilChanged on both streams stops equal consecutive states from rebuilding the
        // UI state. combineLatest emits only after each store has produced a state, and then on
        // every change of either one.
        val storeState = store.stateMachine.states.distinctUntilChanged()
        val productStateMachine = productStore.stateMachine
        val productsState = productStateMachine.states.distinctUntilChanged()
        val viewStateObservable =
                Observable.combineLatest(
                        storeState,
                        productsState,
                        ViewStateCombiner<BasketState, ProductState, BasketUiState>(basketUiStateConverter)
                )
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())

        // View-state errors go to the shared error handler. In RxJava, onError ends the
        // subscription, so no further UI states are rendered after an error.
        addDisposable(
            viewStateObservable.subscribeBy(
                onError = RxThrowable.handleWith(errorHandler),
                onNext = ::updateUiState
            )
        )

        // Basket side effects are observed on the ui scheduler, and an error in the stream itself
        // is shown the same way as a basket error.
        val storeSideEffects = store.stateMachine.sideEffects.observeOn(schedulers.ui())
        addDisposable(
            storeSideEffects.subscribeBy(
                onError = ::onBasketError,
                onNext = ::handleSideEffect
            )
        )
        // The basket store is bound only after its side-effect subscription exists, and the
        // returned disposable is kept with the others.
        addDisposable(store.bind())

        // Product side effects are subscribed on io and delivered on ui, and their stream errors
        // go to the default handler.
        val productEffectObservable = productStateMachine.sideEffects.subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
        addDisposable(
            productEffectObservable.subscribeBy(
                onError = RxThrowable.defaultHandler(),
                onNext = ::handleProductSideEffect
            )
        )
        addDisposable(productStore.bind())

        // Forwards user messages to the store, dropping repeats within 300 ms
        addDisposable(
            storeInput.dropRepeatsWithin(300)
                .subscribeBy(onNext = store::dispatch)
        )
    }

    /**
     * Each nullable field is applied only when it is non-null, so null leaves that part of the
     * view unchanged. The coupon, the error state and the notices are set on every call.
     */
    private fun updateUiState(uiState: BasketUiState) {
        viewState.run {
            uiState.recommendations?.let { showRecommendations(it) }
            uiState.recommendationsLoading?.let { showRecommendationsLoading(it) }
            uiState.messageRes?.let { res: Int -> showMessage(res) }
            uiState.products?.let { showProducts(it) }
            uiState.deliveryOptions?.let { showDeliveryOptions(it) }
            uiState.deliverySlots?.let { showDeliverySlots(it) }
            uiState.totals?.let { showTotals(it) }
            uiState.paymentMethods?.let { showPaymentMethods(it) }
            uiState.totalPrice?.let { showTotalPrice(it) }
            uiState.banners?.let { showBanners(it) }
            uiState.isCheckoutEnabled?.let { setCheckoutEnabled(it) }
            uiState.address?.let { showAddress(it) }
            uiState.bonuses?.let { showBonuses(it) }
            uiState.promoCode?.let { showPromoCode(it) }
            uiState.priceDetails?.let { showPriceDetails(it) }
            uiState.progressBar?.let { showProgressBar(it) }
            uiState.minOrderInfo?.let { showMinOrderInfo(it) }
            uiState.checkoutButton?.let { showCheckoutButton(it) }
            uiState.loyaltyCards?.let { showLoyaltyCards(it) }
            uiState.isLoading?.let { isLoading: Boolean ->
                if (isLoading) showLoading()
                else hideLoading()
            }
            uiState.isBusinessMode?.let { setBusinessMode(it) }
            setCoupon(uiState.coupon)

            uiState.isMetroCardHolder?.let { isMetroCardHolder: Boolean ->
                setMetroCardHolder(isMetroCardHolder)
            }
            // The cart header is added only for a non-empty product list and is removed when the
            // list is empty.
            uiState.products?.let { products ->
                showCartHeader(
                    if (products.isNotEmpty()) listOf(BasketItem.CartHeader) else emptyList()
                )

            }
            // Flags that are missing count as false.
            updateErrorsState(
                areCriticalEventsSuppressed = uiState.areCriticalEventsSuppressed.orFalse(),
                shallScrollToErrors = uiState.shallScrollToErrors.orFalse()
            )
            // When there is no notice, an empty list is passed, which clears any shown notices.
            showNotices(uiState.notice?.let { listOf(it) } ?: emptyList())
        }
    }

    private fun handleSideEffect(sideEffect: BasketSideEffect) {
        when (sideEffect) {
            is BasketSideEffect.Error -> onBasketError(sideEffect.throwable)
            is BasketSideEffect.ShowProductsDialog -> viewState.showProductsDialog(sideEffect.title, sideEffect.productList.items)
            is BasketSideEffect.ShowMessage -> viewState.showMessage(sideEffect.messageRes)
            is BasketSideEffect.RecommendationsError -> {
                // A recommendations failure clears the loading placeholder and shows a message
                // only when the mapper recognizes the error.
                viewState.showRecommendationsLoading(emptyList())
                BasketErrorMapper.messageResOf(sideEffect.throwable)?.let { viewState.showMessage(it) }
            }
            is BasketSideEffect.Navigate -> viewState.navigate(sideEffect.destination)
            is BasketSideEffect.ShowAlert -> viewState.showAlert(sideEffect.title, sideEffect.text, sideEffect.action)
            is BasketSideEffect.CheckoutError -> {
                // A checkout failure hides the checkout progress and always shows a message, using
                // the default error text when the mapper returns nothing.
                viewState.hideCheckoutProgress()
                viewState.showMessage(
                    BasketErrorMapper.messageResOf(sideEffect.throwable)
                        ?: R.string.alert_default_error_message
                )
            }
            is BasketSideEffect.OpenLogin -> viewState.openLogin()
            BasketSideEffect.OpenCatalog -> viewState.openCatalog()
            BasketSideEffect.ScrollToTop -> viewState.scrollToTop()
            is BasketSideEffect.OpenCheckout -> viewState.openCheckout()
            is BasketSideEffect.ShowClearCartDialog -> viewState.showClearCartDialog()
            is BasketSideEffect.OpenProduct -> viewState.openProduct(sideEffect.product)
            is BasketSideEffect.OpenDeliverySettings -> viewState.openDeliverySettings()
            is BasketSideEffect.OpenOrder -> viewState.openOrder(sideEffect.order)
            BasketSideEffect.CloseScreen -> viewState.closeScreen()
            BasketSideEffect.OpenShopSelection -> viewState.openShopSelection()
            BasketSideEffect.ShowBusinessInfo -> viewState.showBusinessInfo()
            BasketSideEffect.OpenAddressSelection -> viewState.openAddressSelection()
            is BasketSideEffect.ShowMinOrderDialog -> viewState.showMinOrderDialog()
            is BasketSideEffect.OpenPromoCodes -> viewState.openPromoCodes()
            is BasketSideEffect.ShowUnavailableProducts -> viewState.showUnavailableProducts()
        }
    }

    /**
     * Product store failures show either the default error or the failure's own text, and
     * successes show either a toast or a product dialog.
     */
    private fun handleProductSideEffect(sideEffect: ProductSideEffect) {
        when (sideEffect) {
            is ProductFailure -> {
                when (sideEffect) {
                    is ProductFailure.Default -> viewState.showMessage(R.string.alert_default_error_message)
                    is ProductFailure.Message -> viewState.showErrorText(sideEffect.message.toString())
                }
            }
            is ProductSuccess -> {
                when (sideEffect) {
                    is ProductSuccess.Toast -> viewState.showToast(sideEffect.text.toUiText())
                    is ProductSuccess.Dialog -> viewState.showProductDialog(sideEffect.content)
                }
            }
        }
    }

    /**
     * Passes the error to the shared handler first, then shows a mapped message if there is one,
     * and returns viewState.
     */
    fun onBasketError(throwable: Throwable): BasketView =
        viewState.apply {
            RxThrowable.handleWith(errorHandler).invoke(
                throwable
            )
            BasketErrorMapper.messageResOf(throwable)?.let { resId: Int -> showMessage(resId) }
        }
}
