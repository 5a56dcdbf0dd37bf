/*
 * Defines a view model that drives the basket screen through two stores: a basket store built here
 * from a reducer, state selector, effect mapper and an analytics side-effects handler, and a
 * product store obtained from ProductStoreFactory. Each basket transition passes its intent and
 * resulting state to the side-effects handler. Depending on the intent type, it reports to the
 * analytics tracker, the orderRepository event subject, the gravityInteractor, the
 * analyticsInteractor or the productEvents list. The mutable flag
 * basketFlowDependencies.screenTracked is shared by the BasketLoaded and ScreenLeft branches, so
 * the cart view is logged once per visit. addProductToBasket updates the product store first and
 * then dispatches OnProductAdded into the basket store, where the handler records the add.
 */
package app.metro.digital.leto.metro_android.basket_flow

import app.metro.digital.leto.metro_android.basket_flow.domain.model.AvailableProduct
import app.metro.digital.leto.metro_android.basket_flow.domain.model.BasketProduct
import app.metro.digital.leto.metro_android.basket_flow.domain.model.UnavailableProduct
import app.metro.digital.leto.metro_android.basket_flow.tea.BasketCommand
import app.metro.digital.leto.metro_android.basket_flow.tea.BasketComponents
import app.metro.digital.leto.metro_android.basket_flow.tea.BasketFlowDependencies
import app.metro.digital.leto.metro_android.basket_flow.tea.BasketIntent
import app.metro.digital.leto.metro_android.basket_flow.tea.ProductParentEvent
import app.metro.digital.leto.metro_android.general.view_model.BaseTwoStoreViewModel
import app.metro.digital.leto.metro_android.general_store.product.ProductStoreFactory
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.events.ecom.ShowScreenAnalyticsEvent
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ProductShoppingListStatus
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import unnamed.ActionClickEvent
import unnamed.AddToShoppingListEvent
import unnamed.AffiliationType
import unnamed.AnalyticsFormatter
import unnamed.Resource
import unnamed.BasketCoordinator
import unnamed.BasketEffectMapper
import unnamed.BasketOrderDraft
import app.metro.digital.leto.metro_android.basket_flow.tea.BasketReducer
import unnamed.BasketState
import unnamed.BasketStateHolder
import unnamed.BasketStateSelector
import unnamed.BasketUiState
import unnamed.BasketUiStateMapper
import unnamed.CartEvent
import unnamed.ChangeCartMinusEvent
import unnamed.ChangeCartPlusEvent
import unnamed.ClickReplaceEvent
import unnamed.EffectMapper
import unnamed.GravityEvent
import unnamed.GravityMappers
import unnamed.InfoClickEvent
import unnamed.InitialValueProvider
import unnamed.IntegerResultMapper
import unnamed.ItemModel
import unnamed.NumberUtils
import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.PriceAnalytics
import unnamed.ProductClickEvent
import unnamed.ProductCommand
import unnamed.ProductEvent
import unnamed.ProductMessage
import unnamed.ProductNameFormatter
import unnamed.ProductParentIntent
import unnamed.ProductState
import unnamed.ShoppingListItem
import unnamed.SideEffectsHandler
import unnamed.StateSelector
import unnamed.StringUtils
import unnamed.ViewCartEvent
import unnamed.bundleOf
import unnamed.putValue

/**
 * Hands BaseTwoStoreViewModel a fully assembled basket StoreImpl, a product store, and
 * BasketUiStateMapper to turn BasketState into BasketUiState. The basket StateMachine combines
 * BasketReducer (fed from components), StateSelector, EffectMapper and the analytics
 * SideEffectsHandler below, and components.effectHandler runs the commands. Analytics lives in the
 * handler, so reducer changes that alter the state fields read there (basketOrderDraft, address,
 * recommendations, sessionData, shownRecommendationIds) change what gets reported.
 */
class BasketViewModel(
    basketFlowDependencies: BasketFlowDependencies,
    val coordinator: BasketCoordinator,
    val stateHolder: BasketStateHolder,
    components: BasketComponents,
    productStoreFactory: ProductStoreFactory,
) : BaseTwoStoreViewModel<BasketUiState, BasketState, BasketIntent, ProductParentEvent, BasketCommand, ProductState, ProductParentIntent, ProductEvent, ProductCommand>(
    StoreImpl(
        StateMachine(
            BasketReducer(
                components.coordinator,
                components.coordinatorProvider,
            ),
            StateSelector(BasketStateSelector(0)),
            EffectMapper(1, BasketEffectMapper(0)),
            // Sends analytics and Gravity events for every basket state transition.
            SideEffectsHandler(1, handler@{ transition ->
                val gravityInteractor = basketFlowDependencies.gravityInteractor
                /**
                 * The orderRepository dependency serves as the product analytics tracker: its
                 * eventSubject receives the first-add bundle and its trackAddToCart handles
                 * OnProductAdded.
                 */
                val productAnalyticsTracker = basketFlowDependencies.orderRepository
                val analyticsTracker = basketFlowDependencies.analyticsTracker

                /**
                 * Both casts are unchecked, so a message that is not a BasketIntent, or a state
                 * that is not a BasketState, throws ClassCastException inside the handler.
                 */
                val intent = transition.message as BasketIntent
                val state = transition.state as BasketState
                /**
                 * A count change is reported only when the draft is loaded, the article is in it,
                 * the address is set and a store id can be derived from it. If any of these is
                 * missing, nothing is sent.
                 */
                if (intent is BasketIntent.Ui.Change) {
                    val article = intent.article
                    val basketOrderDraft = state.basketOrderDraft.dataOrNull()
                    if (basketOrderDraft != null) {
                        val count = intent.newCount
                        val basketProduct = basketOrderDraft.findProductByArticle(article)
                        if (basketProduct != null) {
                            val address = state.address
                            if (address != null) {
                                // IntegerResultMapper turns the address into a numeric store id. A
                                // null result stops the whole count-change branch, including the
                                // Gravity update and the ProductAdded cart event.
                                val intStoreId: Int? = IntegerResultMapper.toInteger(address)
                                if (intStoreId != null) {
                                    val storeId = intStoreId.toInt()
                                    val countState = intent.oldCount
                                    // The branch is chosen by comparing old and new counts. Going
                                    // from 0 to 2 is a first add (full analytics bundle, Gravity
                                    // update, cart event). From 2 to 3 is a plus event with a
                                    // Gravity update, and from 3 to 1 is a minus event only. Equal
                                    // counts send nothing.
                                    if (countState == 0 && count > 0) {
                                        // screenInfo with a null source supplies the list, screen
                                        // and functional names shared by the item bundle and the
                                        // outer event.
                                        val basketId = BasketFlowDependencies.screenInfo(null)
                                        val categories = emptyList<String>()
                                        val eventSubject = productAnalyticsTracker.eventSubject
                                        // Reported quantity is at least 1, so a product whose
                                        // draft quantity is still 0 is reported with quantity 1.
                                        val quantity2 = if (basketProduct.quantity < 1) 1 else basketProduct.quantity
                                        val linePrice = basketProduct.linePrice

                                        // Discount comes from old versus current unit price via
                                        // PriceAnalytics and goes into the outer event, not the
                                        // item bundle.
                                        val item_discount = PriceAnalytics.discountAmountInt(basketProduct.unitOldPrice, basketProduct.unitPrice)

                                        val unitOldPrice = basketProduct.unitOldPrice
                                        // The old price wins when present and non-zero. With
                                        // unitOldPrice 15000 and unitPrice 12000, price is 15000;
                                        // with unitOldPrice null or 0, it is 12000.
                                        val price = if (unitOldPrice != null && unitOldPrice.toInt() != 0) unitOldPrice.toInt() else basketProduct.unitPrice

                                        // Item-level bundle, nested below under the "items" key of
                                        // the outer event; the outer event carries the line value
                                        // and discount.
                                        val bundle = bundleOf(
                                            Pair("item_id", basketProduct.article),
                                            Pair("item_name", AnalyticsFormatter.truncateOrEmpty(basketProduct.name)),
                                            Pair("item_brand", basketProduct.brand),
                                            Pair("price", price),
                                            Pair("quantity", quantity2),
                                            Pair("item_list_name", basketId.listName),
                                            Pair("item_list_id", basketId.listId),
                                        )
                                        // Each category slot is added only when the list has that
                                        // index. categories is created empty above, so none of
                                        // these keys are written here.
                                        categories.getOrNull(0)?.let { itemCategory ->
                                            bundle.putValue("item_category", itemCategory)
                                        }
                                        categories.getOrNull(1)?.let { itemCategory2 ->
                                            bundle.putValue("item_category2", itemCategory2)
                                        }
                                        categories.getOrNull(2)?.let { itemCategory3 ->
                                            bundle.putValue("item_category3", itemCategory3)
                                        }
                                        categories.getOrNull(3)?.let { itemCategory4 ->
                                            bundle.putValue("item_category4", itemCategory4)
                                        }
                                        categories.getOrNull(4)?.let { itemCategory5 ->
                                            bundle.putValue("item_category5", itemCategory5)
                                        }

                                        // Emits the first-add event on the orderRepository
                                        // subject. Whatever subscribes to eventSubject decides how
                                        // it is delivered.
                                        eventSubject.onNext(
                                            bundleOf(
                                                Pair("value", linePrice),
                                                Pair("currency", "RUB"),
                                                Pair(
                                                    "item_discount",
                                                    item_discount
                                                ),
                                                Pair("item_screen_type", basketId.screenType),
                                                Pair("item_screen_name", ""),
                                                Pair("item_functional_type", "Recoms"),
                                                Pair(
                                                    "item_functional_name",
                                                    basketId.functionalName
                                                ),
                                                Pair("items", bundle),
                                            )
                                        )
                                        // The unit price is divided by 100.0 before the Gravity
                                        // update; unitPrice 12990 becomes 129.9 and then a Float.
                                        val updatedCount = basketProduct.unitPrice / 100.0

                                        // Reports the new count to the gravityInteractor with
                                        // attempt fixed at 1 and a null second argument.
                                        gravityInteractor.updateCount(
                                            ProductCountInfo(
                                                article = article,
                                                attempt = 1,
                                                price = updatedCount.toFloat(),
                                            ),
                                            null
                                        )

                                        // Records the add with the numeric store id and article in
                                        // the shared productEvents list; only the 0-to-positive
                                        // path does this.
                                        basketFlowDependencies.productEvents.add(
                                            CartEvent.ProductAdded(
                                                storeId,
                                                article
                                            )
                                        )

                                    } else if (count > countState) {
                                        // A non-numeric article is reported as id 0, and a null
                                        // name as an empty string. The same conversion is used for
                                        // the minus event below.
                                        analyticsTracker.repository.dispatcher.dispatch(
                                            ChangeCartPlusEvent(
                                                basketProduct.article.toString().toIntOrNull() ?: 0,
                                                basketProduct.name ?: ""
                                            )
                                        )

                                        // Same price conversion as the first-add path, so
                                        // increases also reach Gravity; decreases do not.
                                        val updatedCount = basketProduct.unitPrice / 100.0

                                        gravityInteractor.updateCount(
                                            ProductCountInfo(
                                                article = article,
                                                attempt = 1,
                                                price = updatedCount.toFloat(),
                                            ),
                                            null
                                        )
                                    } else if (count < countState) {
                                        // Decreases only dispatch ChangeCartMinusEvent; no Gravity
                                        // or product-event update follows.
                                        analyticsTracker.repository.dispatcher.dispatch(
                                            ChangeCartMinusEvent(
                                                basketProduct.article.toString().toIntOrNull() ?: 0,
                                                basketProduct.name ?: ""
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                } else if (intent is BasketIntent.Ui.OnProductAdded) {
                    // productInfo carries both counts, so this branch decides on its own whether
                    // the event is a first add or an increase.
                    val productInfo = intent.productInfo
                    // The first add is reported to analyticsInteractor only when a source is
                    // known, but trackAddToCart on the orderRepository runs even with a null
                    // source, which goes through screenInfo.
                    if (productInfo.count == 0 && productInfo.newCount > 0) {
                        val source = intent.source
                        if (source != null) {
                            basketFlowDependencies.analyticsInteractor.trackAddToCart(
                                source,
                                TabName.Cart.screenName(),
                                productInfo.article.toString()
                            )
                        }
                        productAnalyticsTracker.trackAddToCart(
                            productInfo.product,
                            BasketFlowDependencies.screenInfo(source)
                        )
                    }
                    // Any increase, including a first add from 0 to 1, counts as a product action
                    // for Gravity, provided the recommendations listing maps to a page.
                    if (productInfo.newCount > productInfo.count) {
                        // toListingPage may return null, and every Gravity product-action call in
                        // this handler is skipped in that case.
                        val listingPage = GravityMappers.toListingPage(state.recommendations.listing)
                        if (listingPage != null) {
                            gravityInteractor.trackProductAction(productInfo.article.toString(), listingPage)
                        }
                    }
                } else if (intent is BasketIntent.Ui.ShoppingListRemove) {
                    // Removal analytics need the product still present in the state's draft; if
                    // the article is no longer found there, no event is logged.
                    val article = intent.article
                    val basketOrderDraft = state.basketOrderDraft.dataOrNull()
                    if (basketOrderDraft != null) {
                        val product = basketOrderDraft.findProductByArticle(article)
                        if (product != null) {
                            val unitOldPrice = product.unitOldPrice
                            // Prices go through NumberUtils.toRubles, and original_price is null
                            // when the product has no old price.
                            val bundle = bundleOf(
                                Pair("id", article.toString()),
                                Pair("name", product.name),
                                Pair("quantity", product.quantity),
                                Pair(
                                    "original_price",
                                    if (unitOldPrice != null) NumberUtils.toRubles(unitOldPrice) else null
                                ),
                                Pair("actual_price", NumberUtils.toRubles(product.unitPrice)),
                                Pair("value", NumberUtils.toRubles(product.linePrice)),
                                Pair("currency", "RUB"),
                            )
                            // Logged under the event name remove_from_cart.
                            analyticsTracker.logEvent(bundle, "remove_from_cart")
                        }
                    }
                } else if (intent is BasketIntent.Ui.ActionClick) {
                    // Action and info clicks send fixed event objects with no state data.
                    analyticsTracker.track(ActionClickEvent)
                } else if (intent is BasketIntent.Ui.InfoClick) {
                    analyticsTracker.track(InfoClickEvent)
                } else if (intent is BasketIntent.Ui.RecommendationsVisibilityChanged) {
                    val isVisible = intent.isVisible
                    // isRecommendationsTracked in state suppresses repeat tracking. This branch
                    // never sets it, so it depends on the reducer updating that flag.
                    if (!state.isRecommendationsTracked) {
                        val listingPage = GravityMappers.toListingPage(state.recommendations.listing)
                        if (listingPage != null) {
                            // Visibility is reported to Gravity both when shown and when hidden,
                            // but the analyticsInteractor is told only when isVisible is true.
                            gravityInteractor.trackRecommendationsVisibility(isVisible, listingPage)
                            if (isVisible) {
                                // A missing session id is sent as an empty string.
                                val sessionId = GravityMappers.sessionId(state.sessionData)
                                basketFlowDependencies.analyticsInteractor.trackRecommendationsShown(
                                    intent.blockId,
                                    TabName.Cart.screenName(),
                                    sessionId = sessionId ?: ""
                                )
                            }
                        }
                    }
                } else if (intent is BasketIntent.Ui.RecommendationClick) {
                    // The click is reported twice: to analyticsInteractor with the position and
                    // item details, and to Gravity as a product action when a listing page exists.
                    val item = intent.item
                    val tabName = TabName.Cart
                    basketFlowDependencies.analyticsInteractor.trackRecommendationClick(
                        tabName,
                        tabName.screenName(),
                        intent.position,
                        item.article.toString(),
                        item.name,
                        item.details.id
                    )
                    val listingPage = GravityMappers.toListingPage(state.recommendations.listing)
                    if (listingPage != null) {
                        gravityInteractor.trackProductAction(item.article.toString(), listingPage)
                    }
                } else if (intent is BasketIntent.Ui.ArticlesUpdated) {
                    // Sends the complete article list to Gravity, available products first and
                    // then unavailable ones. An empty draft yields an empty list, which is still
                    // emitted.
                    val basketOrderDraft = state.basketOrderDraft.dataOrNull()
                    if (basketOrderDraft != null) {
                        val articles = buildList<String> {
                            addAll(basketOrderDraft.availableProducts.map { product -> product.article.toString() })
                            addAll(basketOrderDraft.unavailableProductList().map { product -> product.article.toString() })
                        }
                        gravityInteractor.articlesSubject.onNext(GravityEvent.CartContent(articles))
                    }
                } else if (intent is BasketIntent.Internal.BasketLoaded) {
                    // screenTracked makes the cart-view event fire once per screen visit. It is
                    // set true after logging and reset only by the ScreenLeft branch.
                    if (!basketFlowDependencies.screenTracked) {
                        // Non-success results are ignored without touching screenTracked, so a
                        // later successful load on the same visit is still logged.
                        val success = intent.result as? Resource.Success<*>
                        if (success != null) {
                            // The success payload is cast, not checked, to Optional; any other
                            // payload type throws.
                            val optional = success.data as Optional<*>?
                            if (optional != null) {
                                val basketOrderDraft = optional.valueOrNull() as BasketOrderDraft?
                                if (basketOrderDraft != null) {
                                    val total = NumberUtils.toRubles(basketOrderDraft.totalPrice())
                                    // Only available products appear in the view-cart items, each
                                    // with its discount computed from old and unit price and then
                                    // converted with toRubles.
                                    val items = basketOrderDraft.availableProducts.map { product ->
                                        ViewCartEvent.Item(
                                            product.article.toString(),
                                            ProductNameFormatter.format(product.name),
                                            NumberUtils.toRubles(
                                                PriceAnalytics.discountAmountInt(product.unitOldPrice, product.unitPrice)
                                            ).toString(),
                                            product.brand,
                                            product.category,
                                            NumberUtils.toRubles(product.linePrice),
                                            product.quantity,
                                        )
                                    }
                                    analyticsTracker.repository.dispatcher.dispatch(ViewCartEvent(total, items))
                                    // Becomes 1 when the draft has any pickup-only items and 0
                                    // otherwise, and is sent as a string.
                                    val pickupOnly = if (basketOrderDraft.pickupOnly.items.size > 0) 1 else 0
                                    analyticsTracker.logScreen(
                                        bundleOf(
                                            Pair("items_pickup_only", pickupOnly.toString()),
                                            Pair("SCREEN_TYPE", ShowScreenAnalyticsEvent.Type.Basket),
                                        )
                                    )
                                    // Set only after both the dispatch and logScreen calls return;
                                    // if either throws, the view will be attempted again on the
                                    // next load.
                                    basketFlowDependencies.screenTracked = true
                                }
                            }
                        }
                    }
                } else if (intent is BasketIntent.Ui.CheckoutClick) {
                    // The checkout event needs a loaded draft. Without one, nothing is logged.
                    val basketOrderDraft = state.basketOrderDraft.dataOrNull()
                    if (basketOrderDraft != null) {
                        val sessionId = GravityMappers.sessionId(state.sessionData)
                        // Builds one bundle per available product. Unavailable items are left out.
                        // A null lineDiscount is turned into zero before conversion.
                        val items = basketOrderDraft.availableProducts.map { product ->
                            val unitOldPrice = product.unitOldPrice
                            bundleOf(
                                Pair("item_id", product.article.toString()),
                                Pair("item_name", AnalyticsFormatter.truncateOrEmpty(product.name)),
                                Pair("item_discount", NumberUtils.toRubles(NumberUtils.orZero(product.lineDiscount))),
                                Pair("currency", "RUB"),
                                Pair("item_brand", product.brand),
                                Pair("item_category", product.category),
                                Pair("line_price", NumberUtils.toRubles(product.linePrice)),
                                Pair("price", NumberUtils.toRubles(product.unitPrice)),
                                Pair(
                                    "original_price",
                                    if (unitOldPrice != null) NumberUtils.toRubles(unitOldPrice) else null
                                ),
                                Pair("quantity", product.quantity),
                            )
                        }
                        // With no promo, coupon_sum is null; the coupon key falls back to an empty
                        // string.
                        val couponDiscount = basketOrderDraft.promo?.discount
                        analyticsTracker.logEvent(
                            bundleOf(
                                Pair("value", NumberUtils.toRubles(basketOrderDraft.totalPrice())),
                                Pair("currency", "RUB"),
                                Pair("affiliation", AffiliationType.DEFAULT.value()),
                                Pair("coupon", basketOrderDraft.coupon ?: ""),
                                Pair("custom_session_id", sessionId ?: ""),
                                Pair("items", items),
                                Pair(
                                    "coupon_sum",
                                    if (couponDiscount != null) NumberUtils.toRubles(couponDiscount) else null
                                ),
                            ),
                            "begin_checkout"
                        )
                    }
                } else if (intent is BasketIntent.Ui.AddToShoppingList) {
                    // Only items not yet in the shopping list and with a product model are
                    // reported; any other status sends nothing.
                    val item = intent.item
                    val status = item.shoppingListStatus
                    val isAvailable = item.isAvailable
                    if (status == ProductShoppingListStatus.NotInShoppingList) {
                        val product = item.product
                        if (product != null) {
                            // toProductModel may return null, which skips the event and the
                            // Gravity action.
                            val model = product.toProductModel(status, isAvailable)
                            if (model != null) {
                                // screenInfo from the intent source supplies the screen type and
                                // functional name for the shopping list item.
                                val screenInfo = BasketFlowDependencies.screenInfo(intent.source)
                                val event = AddToShoppingListEvent.create(
                                    ShoppingListItem(model, screenInfo.screenType, "", "Recoms", screenInfo.functionalName)
                                )
                                analyticsTracker.repository.dispatcher.dispatch(event)
                                val listingPage = GravityMappers.toListingPage(state.recommendations.listing)
                                if (listingPage != null) {
                                    gravityInteractor.trackProductAction(item.article.toString(), listingPage)
                                }
                            }
                        }
                    }
                } else if (intent is BasketIntent.Ui.ReplaceClick) {
                    // Only unavailable items are searched, so a replace click on an article that
                    // is not in that list sends nothing.
                    val basketOrderDraft = state.basketOrderDraft.dataOrNull()
                    if (basketOrderDraft != null) {
                        val product = basketOrderDraft.unavailableItems().firstOrNull { it.article == intent.article }
                        if (product != null) {
                            analyticsTracker.repository.dispatcher.dispatch(
                                ClickReplaceEvent(product.article, product.name ?: "")
                            )
                        }
                    }
                } else if (intent is BasketIntent.Ui.ScreenLeft) {
                    // Resets the flag so the next successful BasketLoaded logs the cart view
                    // again.
                    basketFlowDependencies.screenTracked = false
                } else if (intent is BasketIntent.Ui.RecommendationShown) {
                    val blockId = intent.blockId
                    // Blocks already in shownRecommendationIds are skipped, so each block is sent
                    // to Gravity only once while the state keeps that id.
                    if (!state.shownRecommendationIds.contains(blockId)) {
                        val listingPage = GravityMappers.toListingPage(state.recommendations.listing)
                        if (listingPage != null) {
                            gravityInteractor.trackRecommendationShown(intent.recommendation, blockId, listingPage)
                        }
                    }
                } else if (intent is BasketIntent.Ui.ProductClick) {
                    // Finds the clicked product among available products first, then unavailable
                    // ones. If it is in neither, or the draft is not loaded, the handler returns
                    // without reporting.
                    val article = intent.article
                    val basketOrderDraft = state.basketOrderDraft.dataOrNull()
                    val product: BasketProduct =
                        basketOrderDraft?.availableProducts?.firstOrNull { it.article == article }
                            ?: basketOrderDraft?.unavailableItems()?.firstOrNull { it.article == article }
                            ?: return@handler Unit
                    // The two branches build the same ProductClickEvent and differ only in the
                    // list-name literal, which tells apart orders that are available from those
                    // that are not.
                    val clickEvent = when (product) {
                        is AvailableProduct -> {
                            // unitPrice is converted with toRubles for the event.
                            val unitPrice = NumberUtils.toRubles(product.unitPrice)
                            // Falls back to the current price when there is no positive old price,
                            // so unitOldPrice null or 0 reports oldPrice equal to unitPrice.
                            val oldPrice = product.unitOldPrice?.takeIf { it > 0 }?.let { NumberUtils.toRubles(it) }
                                ?: unitPrice
                            val discount = NumberUtils.toRubles(
                                PriceAnalytics.discountAmountInt(product.unitOldPrice, product.unitPrice)
                            )
                            // A null name becomes an empty string, otherwise it is passed through
                            // StringUtils.take with 100.
                            val name = product.name?.let { StringUtils.take(100, it) } ?: ""
                            ProductClickEvent(
                                product.quantity, null, unitPrice, null, null, discount,
                                TabName.Cart.screenName(), "not defined", "CartList",
                                "Cart_\u0414\u043e\u0441\u0442\u0443\u043f\u043d\u043e \u0434\u043b\u044f \u0437\u0430\u043a\u0430\u0437\u0430",
                                product.article.toString(), name, product.brand, product.category, oldPrice, 101
                            )
                        }
                        is UnavailableProduct -> {
                            // Same price, discount and name rules as the available branch.
                            val unitPrice = NumberUtils.toRubles(product.unitPrice)
                            val oldPrice = product.unitOldPrice?.takeIf { it > 0 }?.let { NumberUtils.toRubles(it) }
                                ?: unitPrice
                            val discount = NumberUtils.toRubles(
                                PriceAnalytics.discountAmountInt(product.unitOldPrice, product.unitPrice)
                            )
                            val name = product.name?.let { StringUtils.take(100, it) } ?: ""
                            ProductClickEvent(
                                product.quantity, null, unitPrice, null, null, discount,
                                TabName.Cart.screenName(), "not defined", "CartList",
                                "Cart_\u041d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u043d\u043e \u0434\u043b\u044f \u0437\u0430\u043a\u0430\u0437\u0430",
                                product.article.toString(), name, product.brand, product.category, oldPrice, 101
                            )
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Dispatched once, whichever branch built the event.
                    analyticsTracker.repository.dispatcher.dispatch(clickEvent)
                }
                /**
                 * Intents not matched above fall through here and produce no side effect.
                 */
                Unit
            }),
        ),
        components.effectHandler,
    ),
    storeFactory = productStoreFactory.createStore(InitialValueProvider(1)),
    stateMapper = BasketUiStateMapper(coordinator),
    initialUiState = BasketUiState(0)
) {

    // Uses String.toInt, so blank or non-numeric input throws NumberFormatException rather than
    // returning a default.
    fun parseCount(value: String): Int = value.toInt()

    // Adds an item from outside the basket list, such as a recommendation. buildProductInfo
    // returning null ends the call without touching either store. Otherwise the product store gets
    // the count-change message first, and then the basket store gets OnProductAdded, whose handler
    // branch reports the add when the info moves from 0 to a positive count.
    fun addProductToBasket(product: ItemModel, source: String) {
        val info = stateHolder.buildProductInfo(product, true) ?: return
        publishProduct(ProductMessage.Basket.ChangeProductCountClicked(info, source), false)
        dispatchIntent(
            BasketIntent.Ui.OnProductAdded(
                info,
                source
            ),
            false
        )
    }
}
