package app.metro.digital.leto.metro_android.orders_flow.order_list

import app.metro.digital.leto.metro_android.general.view_model.BaseTwoStoreViewModel
import app.metro.digital.leto.metro_android.general_store.product.ProductStoreFactory
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.orders_flow.order_list.commands.OrderListAction
import app.metro.digital.leto.metro_android.orders_flow.order_list.commands.OrderListCommand
import app.metro.digital.leto.metro_android.orders_flow.order_list.commands.OrderListDependencies
import app.metro.digital.leto.metro_android.orders_flow.order_list.commands.OrderListDomainState
import app.metro.digital.leto.metro_android.orders_flow.order_list.commands.OrderListMapper
import app.metro.digital.leto.metro_android.orders_flow.order_list.commands.OrderListRequests
import app.metro.digital.leto.metro_android.orders_flow.order_list.commands.OrderListSideEffect
import app.metro.digital.leto.metro_android.orders_flow.order_list.commands.OrderListState
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ProductShoppingListStatus
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import unnamed.AddToShoppingListParams
import unnamed.AppMetricsEvent
import unnamed.CartEvent
import unnamed.CommandStarter
import unnamed.GravityEvent
import unnamed.InitialStateProvider
import unnamed.ItemModel
import unnamed.OrderListEvent
import unnamed.ProductAction
import unnamed.ProductCommand
import unnamed.ProductCountDecreasedEvent
import unnamed.ProductCountIncreasedEvent
import unnamed.ProductInfoBuilder
import unnamed.ProductNews
import unnamed.ProductState
import unnamed.ProductStoreConfigLambda
import unnamed.ReducerChain
import unnamed.StartCommandsProvider
import unnamed.StateInitializer
import com.metro.tea.core.state_transition.StateTransition
import unnamed.TransitionObserver
import unnamed.UiStateMapperAdapter
import unnamed.logAddToCart
import unnamed.toGravityPage
import unnamed.toStoreId

/**
 * Runs the order list store and a separate product store, with order list transitions routed to
 * analytics.
 */
class OrderListViewModel(
    params: OrderListParams,
    tabName: TabName,
    requests: OrderListRequests,
    mapper: OrderListMapper,
    orderDependencies: OrderListDependencies,
    productStoreFactory: ProductStoreFactory,
    mapper2: ProductInfoBuilder
) : BaseTwoStoreViewModel<OrderListState, OrderListDomainState, OrderListAction, OrderListCommand, OrderListSideEffect, ProductState, ProductAction, ProductCommand, ProductNews>(
    StoreImpl(
        StateMachine(
            ReducerChain(orderDependencies.loadReducer, orderDependencies.actionReducer, 1),
            InitialStateProvider(StateInitializer(1, tabName, params)),
            StartCommandsProvider(1, CommandStarter(15, params)),
            TransitionObserver(1, requests::onStateTransition)
        ),
        orderDependencies.commandHandler
    ),
    productStoreFactory.createStore(ProductStoreConfigLambda(6)),
    UiStateMapperAdapter(mapper),
    OrderListState(currentTabType = params.initialTab)
) {
    val mapper = mapper2

    fun reportProduct(item: ItemModel, source: String) {
        // If no product info can be built, neither store receives anything.
        val info = mapper.buildProductInfoNonNull(item, true) ?: return
        // Both stores receive the same info and source, product store first.
        dispatchProduct(OrderListEvent.Ui.OnChangeProductCountClicked(info, source), false)
        dispatchOrders(OrderListAction.Ui.ProductCountChanged(info, source), false)
    }
}

// Sends analytics and Gravity events for the order list actions.
private fun OrderListRequests.onStateTransition(transition: StateTransition<OrderListAction, OrderListDomainState>) {
    val tracker = appMetricsTracker
    val gravity = gravityInteractor
    val action = transition.action
    val state = transition.state
    when (action) {
        is OrderListAction.Ui.ScreenShown -> {
            // A page view is sent only on the first show, not when the screen is shown again.
            if (action.isFirstShow) {
                val event = GravityEvent.PageView("Orders")
                gravity.pageEvents.onNext(event)
            }
        }
        is OrderListAction.Ui.ProductClicked -> {
            val product = action.item.product
            // A missing product is reported with a blank article and name and a count of 1.
            val article = product?.article?.toString()
            recommendationsAnalytics.trackProductClick(
                state.tabName,
                OrderListRequests.tabAnalyticsName(state.currentTab),
                action.source,
                article ?: "",
                product?.name ?: "",
                product?.count ?: 1
            )
            // Gravity is notified only for screen types that map to a Gravity page.
            val page = state.screen.type.toGravityPage()
            if (page != null) {
                gravity.trackProductInteraction(article ?: "", page)
            }
        }
        is OrderListAction.Ui.RecommendationsVisibilityChanged -> {
            val isVisible = action.isVisible
            // While loading, neither the Gravity visibility nor the recommendations-shown event is
            // sent.
            if (!state.isLoading) {
                val page = state.screen.type.toGravityPage()
                if (page != null) {
                    gravity.trackRecommendationsVisibility(isVisible, page)
                }
                if (isVisible) {
                    recommendationsAnalytics.trackRecommendationsShown(
                        action.recommendations,
                        OrderListRequests.tabAnalyticsName(state.currentTab)
                    )
                }
            }
        }
        is OrderListAction.Ui.AddToShoppingListClicked -> {
            val item = action.item
            val status = item.shoppingListStatus
            // Only items not yet in a shopping list are reported. If the product or its model is
            // null, nothing is sent.
            if (status == ProductShoppingListStatus.NotInShoppingList) {
                val product = item.product
                if (product != null) {
                    val model = product.toProductModel(status, item.unitType)
                    if (model != null) {
                        val productSource = OrderListRequests.productSource(state.currentTab, state.sourceScreen, action.source)
                        val event = AppMetricsEvent.from(
                            AddToShoppingListParams(model, productSource.screenName, "", "Recoms", productSource.listName)
                        )
                        tracker.reporter.client.report(event)
                        val page = state.screen.type.toGravityPage()
                        if (page != null) {
                            gravity.trackProductInteraction(item.article.toString(), page)
                        }
                    }
                }
            }
        }
        is OrderListAction.Ui.ProductCountChanged -> {
            val info = action.productInfo
            val store = state.selectedStore
            if (store != null) {
                val storeId = store.toStoreId()
                // Every event in this branch needs a selected store whose id can be resolved.
                // Otherwise the change is not reported at all.
                if (storeId != null) {
                    // A change from 0 to a positive count counts as an add to cart: 0 → 2 posts
                    // ProductAdded. A change from 1 → 2 only reports an increase.
                    if (info.count == 0 && info.newCount > 0) {
                        val tab = state.currentTab
                        val sourceScreen = state.sourceScreen
                        val receiptNumber = action.receiptNumber
                        // Without a receipt number, the recommendations add-to-cart event is
                        // skipped. Cart analytics and the cart event still go out.
                        if (receiptNumber != null) {
                            recommendationsAnalytics.trackAddToCart(
                                receiptNumber,
                                OrderListRequests.tabAnalyticsName(tab),
                                info.article.toString()
                            )
                        }
                        cartAnalytics.logAddToCart(info.product, OrderListRequests.productSource(tab, sourceScreen, receiptNumber))
                        cartEvents.post(CartEvent.ProductAdded(storeId, info.article))
                    } else {
                        val newCount = info.newCount
                        val count = info.count
                        // Equal counts report neither event.
                        if (newCount > count) {
                            // A non-numeric article is reported as id 0.
                            val event = ProductCountIncreasedEvent(info.article.toString().toIntOrNull() ?: 0, info.name)
                            tracker.reporter.client.report(event)
                        } else if (info.newCount < info.count) {
                            val event = ProductCountDecreasedEvent(info.article.toString().toIntOrNull() ?: 0, info.name)
                            tracker.reporter.client.report(event)
                        }
                    }
                    // Gravity is told of any increase, including the first add from 0.
                    if (info.newCount > info.count) {
                        val page = state.screen.type.toGravityPage()
                        if (page != null) {
                            gravity.trackProductInteraction(info.article.toString(), page)
                        }
                    }
                }
            }
        }
        is OrderListAction.Ui.ProductShown -> {
            val productId = action.productId
            // Products already in shownProductIds are not reported again, so de-duplication
            // depends on the state keeping those ids.
            if (!state.shownProductIds.contains(productId)) {
                val page = state.screen.type.toGravityPage()
                if (page != null) {
                    gravity.trackProductShown(action.position, productId, page)
                }
            }
        }
        else -> Unit
    }
}
