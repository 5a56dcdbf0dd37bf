package app.metro.digital.leto.metro_android.orders_flow.order_details

import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsCommand
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsDependencies
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsDependencies2
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsDependencies3
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsEffect
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsEvent
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsState
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsUiState

import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl

import unnamed.AddItemsClickEvent
import unnamed.AddToCartEvent
import unnamed.CancelOrderClickEvent
import unnamed.DispatchFunction
import unnamed.EffectFunction
import unnamed.EffectsFactory
import unnamed.InitialEffectsFactory
import unnamed.ListingPage
import unnamed.MetroBonusClickEvent
import unnamed.ReducerFunction
import unnamed.ScreenStateMapper
import unnamed.ScreenViewEvent
import unnamed.SideEffectFunction
import com.metro.tea.core.state_transition.StateTransition
import unnamed.SupportOptionClickEvent
import unnamed.ViewOrderClickEvent
import unnamed.buildBundle
import unnamed.formatPrice
import unnamed.getSuccessValue
import unnamed.toAnalyticsName
import unnamed.toQuantity
import unnamed.truncateToEmpty

/**
 * Builds the store for the order details screen from the reducer, the initial effects, the effects
 * factory and this analytics side-effect function. Commands go to deps3.commandHandler, and
 * ScreenStateMapper maps state to OrderDetailsUiState.
 */
internal class OrderDetailsViewModel(
    args: OrderDetailsArguments,
    source: TabName,
    d: OrderDetailsDependencies,
    deps2: OrderDetailsDependencies2,
    deps3: OrderDetailsDependencies3,
) : BaseViewModel<OrderDetailsState, OrderDetailsUiState, OrderDetailsEvent, OrderDetailsEffect, OrderDetailsCommand>(
    StoreImpl(
        StateMachine<OrderDetailsState, OrderDetailsEvent, OrderDetailsEffect, OrderDetailsCommand>(
            ReducerFunction(deps3.reducer, deps3.effects, 1),
            DispatchFunction(InitialEffectsFactory(4, args, source)),
            EffectFunction(1, EffectsFactory(10, args)),
            SideEffectFunction(1) { transition: StateTransition<OrderDetailsEvent, OrderDetailsState> ->
                val message = transition.message
                val state = transition.state
                /**
                 * Only ScreenEvent subtypes are tracked here, and every other event is ignored.
                 * This function only sends analytics and never changes state.
                 */
                when (message) {
                    // Screen events
                    is OrderDetailsEvent.ScreenEvent -> {
                        // ScreenEvent subtypes without a branch below fall into the else branch
                        // and send nothing.
                        when (message) {
                            is OrderDetailsEvent.ScreenEvent.OnCardFocused -> {
                                d.config.trackEvent(AddItemsClickEvent)
                            }
                            is OrderDetailsEvent.ScreenEvent.OnMenuForBusinessClicked -> {
                                // The support option click is reported only while stateUtils
                                // considers the order editable.
                                if (d.stateUtils.isEditable(state)) {
                                    d.config.eventTracker.client.send(SupportOptionClickEvent(message.type))
                                }
                            }
                            is OrderDetailsEvent.ScreenEvent.OnBonusesClicked -> {
                                d.config.trackEvent(ViewOrderClickEvent)
                            }
                            is OrderDetailsEvent.ScreenEvent.OnMenuMetroBonusClicked -> {
                                d.config.reportEvent(MetroBonusClickEvent())
                            }

                            is OrderDetailsEvent.ScreenEvent.OnMenuFaqClicked -> {
                                // The listing page is pushed only when the event asks for the
                                // filter. Otherwise the click has no side effect here.
                                if (message.showFilter) {
                                    d.gravityInteractor.pageSubject.onNext(ListingPage.Other("Order"))
                                }
                            }

                            is OrderDetailsEvent.ScreenEvent.OnMenuFavoritesClicked -> {
                                d.config.trackEvent(ScreenViewEvent)
                            }

                            is OrderDetailsEvent.ScreenEvent.OnCardMyDataClicked -> {
                                // The product is looked up in whichever order source has loaded,
                                // online or offline. Each source stores its products under
                                // different fields and keys.
                                val orderDetail = state.orderDetails.getSuccessValue()
                                val productId = message.selectedProduct.productId
                                val productClicked = message.positionClicked

                                when (orderDetail) {
                                    is OrderDetailsState.OrderDetailsSource.Online -> {
                                        // Online products match on productId. If several share an
                                        // id, find() returns the first and only that one is
                                        // reported.
                                        val selectedProductDto = orderDetail.data.productsForStatus.find { it.productId == productId }

                                        // A product missing from the loaded order sends nothing,
                                        // so a stale click after a reload is dropped.
                                        selectedProductDto?.let {
                                            // The event's list index is one-based, so a click at
                                            // position 0 is reported as 1 and position 4 as 5.
                                            val plus = 1

                                            // The online event reports dirtyPrice as the product
                                            // price and price as the cart amount. Category and
                                            // brand come from mcd1 and mcd2.
                                            d.config.eventTracker.client.send(
                                                AddToCartEvent(
                                                    productPrice = it.dirtyPrice.formatPrice(),
                                                    listIndex = productClicked + plus,
                                                    screen = "cart",
                                                    placeProduct = "cart",
                                                    productId = it.productId.toString(),
                                                    productName = it.name.truncateToEmpty(),
                                                    productCategory = it.mcd1,
                                                    productBrand = it.mcd2,
                                                    productQuantity = it.quantity,
                                                    cartAmount = it.price.formatPrice()
                                                )
                                            )
                                        }
                                    }

                                    is OrderDetailsState.OrderDetailsSource.Offline -> {
                                        // Offline products are keyed by the article string, so the
                                        // numeric productId is compared through toString(). An id
                                        // of 123 matches the article "123" and no other spelling,
                                        // such as "0123".
                                        val selectedProductDto = orderDetail.data.products.find { it.article == productId.toString() }

                                        // An article that isn't found sends nothing.
                                        selectedProductDto?.let {
                                            val plus = 1

                                            // The offline event reports price and lineAmount and
                                            // has no category or brand. The online branch above
                                            // reports dirtyPrice and price instead.
                                            d.config.eventTracker.client.send(
                                                AddToCartEvent(
                                                    productPrice = it.price.formatPrice(),
                                                    listIndex = productClicked + plus,
                                                    screen = "cart",
                                                    placeProduct = "cart",
                                                    productId = it.article,
                                                    productName = it.name.truncateToEmpty(),
                                                    productQuantity = it.quantity.toInt().toQuantity(),
                                                    cartAmount = it.lineAmount.formatPrice()
                                                )
                                            )
                                        }
                                    }

                                    // A null source sends no event.
                                    null -> Unit
                                }
                            }

                            is OrderDetailsEvent.ScreenEvent.OnMenuContactSupportClicked -> {
                                val tracker = d.tracker
                                // The tab's analytics name gets a fixed suffix. A tab named "Main"
                                // gives "Main_CompletedOrder".
                                val functionalName = state.tabName.analyticsName + "_CompletedOrder"

                                // One analytics bundle is sent for every product of the completed order
                                when (val orderDetail = state.orderDetails.getSuccessValue()) {
                                    is OrderDetailsState.OrderDetailsSource.Offline -> {
                                        // Each offline product pushes its own bundle, so an order
                                        // with no products emits nothing.
                                        orderDetail.data.products.forEach { product ->
                                            tracker.events.onNext(
                                                buildBundle(
                                                    "value" to product.price.formatPrice(),
                                                    "currency" to "RUB",
                                                    "item_screen_type" to "CompletedOrder",
                                                    "item_screen_name" to "",
                                                    "item_functional_type" to "Other",
                                                    "item_functional_name" to functionalName,
                                                    "items" to buildBundle(
                                                        "item_id" to product.article,
                                                        "item_name" to product.name.toAnalyticsName(),
                                                        "price" to product.lineAmount.formatPrice(),
                                                        "quantity" to product.quantity,
                                                        "item_list_name" to "",
                                                        "item_list_id" to "CompletedOrder"
                                                    )
                                                )
                                            )
                                        }
                                    }

                                    is OrderDetailsState.OrderDetailsSource.Online -> {
                                        // Online bundles also carry category and brand, with a
                                        // null mcd1 or mcd2 sent as an empty string.
                                        orderDetail.data.productsForStatus.forEach { product ->
                                            tracker.events.onNext(
                                                buildBundle(
                                                    "value" to product.dirtyPrice.formatPrice(),
                                                    "currency" to "RUB",
                                                    "item_screen_type" to "CompletedOrder",
                                                    "item_screen_name" to "",
                                                    "item_functional_type" to "Other",
                                                    "item_functional_name" to functionalName,
                                                    "items" to buildBundle(
                                                        "item_id" to product.productId,
                                                        "item_name" to product.name.toAnalyticsName(),
                                                        "item_category" to (product.mcd1 ?: ""),
                                                        "item_brand" to (product.mcd2 ?: ""),
                                                        "price" to product.price.formatPrice(),
                                                        "quantity" to product.quantity,
                                                        "item_list_name" to "",
                                                        "item_list_id" to "CompletedOrder"
                                                    )
                                                )
                                            )
                                        }
                                    }

                                    // A null source emits no bundles.
                                    null -> Unit
                                }
                            }

                            is OrderDetailsEvent.ScreenEvent.DisableOrderTopUpStatusClicked -> {
                                d.config.trackEvent(CancelOrderClickEvent)
                            }

                            else -> Unit
                        }
                    }

                    else -> Unit
                }
            }
        ),
        deps3.commandHandler
    ),
    ScreenStateMapper(0, deps2),
    OrderDetailsUiState()
)
