package app.metro.digital.leto.metro_android.orders_flow.order_list

import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.integrations.gravity.domain.GravityInteractor
import app.metro.digital.leto.metro_android.orders_flow.domain.model.exception.EmptyOrderListException
import app.metro.digital.leto.metro_android.orders_flow.error_handler.OrdersGraphQLException
import app.metro.digital.leto.metro_android.orders_flow.order_list.commands.OrderListCommand
import app.metro.digital.leto.metro_android.orders_flow.order_list.commands.OrderListMapper
import app.metro.digital.leto.metro_android.orders_flow.order_list.commands.OrderListState
import app.metro.digital.leto.metro_android.orders_flow.order_list.commands.OrderListStore
import app.metro.digital.leto.metro_android.orders_flow.order_list.commands.OrderListUiState
import app.metro.digital.leto.metro_android.orders_flow.order_list.tea.CreditCardProfile
import app.metro.digital.leto.metro_android.orders_flow.order_list.tea.CreditCardProfile.CreditCardDetails
import app.metro.digital.leto.metro_android.orders_flow.order_list.tea.CreditCardProfile.OpenBasket
import app.metro.digital.leto.metro_android.orders_flow.order_list.tea.ProductDetailsSideEffect
import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.StateUpdate
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import java.util.concurrent.Callable
import unnamed.ListingPage
import unnamed.OrderListItem
import unnamed.OrdersPaginationBatch
import unnamed.PagingState
import unnamed.Resource
import www.metro.com.R

/**
 * Runs the order list's store: the user's tab, page and order taps and the pages that
 * OrderListStore loads, mapped to OrderListUiState by OrderListMapper, and the card holder that it
 * reads each time the list shows (another one reloads the list). The recommendations under
 * the list (a second, product store) are not run: the product store is not in the build.
 */
internal class OrderListViewModel(
    params: OrderListParams,
    tabName: TabName,
    gravityInteractor: GravityInteractor,
    mapper: OrderListMapper,
    store: OrderListStore,
) : BaseViewModel<OrderListState, OrderListUiState, CreditCardProfile, ProductDetailsSideEffect, OrderListCommand>(
    StoreImpl(
        StateMachine<OrderListState, CreditCardProfile, ProductDetailsSideEffect, OrderListCommand>(
            Reducer { state, event ->
                when (event) {
                    is OpenBasket -> reduceUserEvent(state, event)
                    is CreditCardDetails -> reduceResult(state, event)
                    else -> StateUpdate()
                }
            },
            Callable {
                OrderListState(
                    hostTabName = tabName,
                    selectedTab = params.initialTab,
                    orderHighlightsPaginator = OrderListState.OrderHighlightsPaginator(),
                    orderHighlights = Resource.Loading(),
                    recommendations = PagingState(),
                    isPaginationInErrorState = false,
                    address = null,
                    productsCountInfo = Resource.Idle(),
                    isRecommendationSliderShown = false,
                    shownRecommendedProductArticles = emptySet(),
                    functionalName = tabAnalyticsName(params.initialTab),
                    cardHolderId = Resource.Idle(),
                )
            },
            { state -> listOf(pageCommand(state.selectedTab, 0)) },
            { transition ->
                // Gravity is told of the orders page when the screen becomes active.
                val message = transition.message
                if (message is OpenBasket.OnScreenActiveChanged && message.isActive) {
                    gravityInteractor.updateSubject.onNext(ListingPage.Orders)
                }
            }
        ),
        store
    ),
    { state ->
        OrderListUiState(
            orders = when (val orders = state.orderHighlights) {
                is Resource.Success -> Resource.Success(orders.data.mapNotNull { mapper.mapToOrderCard(it, false) })
                is Resource.Failure -> orders
                else -> Resource.Loading()
            },
            selectedTab = state.selectedTab,
            hasMorePagesToLoad = state.orderHighlightsPaginator.hasMore,
            isPaginationInErrorState = state.isPaginationInErrorState,
        )
    },
    OrderListUiState()
)

/** The tab's analytics name (OrderListRequests.getTabName), kept in the state as its functional name. */
private fun tabAnalyticsName(tab: OrdersTabType): String = when (tab) {
    OrdersTabType.All -> "MyOrdersAll"
    OrdersTabType.Online -> "MyOrdersOnline"
    OrdersTabType.Offline -> "MyOrdersOffline"
}

/** The command that loads page [page] of [tab]. */
private fun pageCommand(tab: OrdersTabType, page: Int): OrderListCommand = when (tab) {
    OrdersTabType.All -> OrderListCommand.GetAllOrders(page)
    OrdersTabType.Online -> OrderListCommand.GetOnlineOrders(page)
    OrdersTabType.Offline -> OrderListCommand.GetOfflineOrders(page)
}

/** The tab's list from its first page again: a fresh paginator and the list loading. */
private fun reload(state: OrderListState, tab: OrdersTabType): StateUpdate<OrderListState, ProductDetailsSideEffect, OrderListCommand> =
    StateUpdate(
        state.copy(
            selectedTab = tab,
            orderHighlightsPaginator = OrderListState.OrderHighlightsPaginator(),
            orderHighlights = Resource.Loading(),
            isPaginationInErrorState = false,
            shownRecommendedProductArticles = emptySet(),
            functionalName = tabAnalyticsName(tab),
        ),
        null,
        listOf(pageCommand(tab, 0))
    )

private fun reduceUserEvent(state: OrderListState, event: OpenBasket): StateUpdate<OrderListState, ProductDetailsSideEffect, OrderListCommand> {
    val paginator = state.orderHighlightsPaginator
    return when (event) {
        OpenBasket.OnBackClick -> StateUpdate(effects = listOf(ProductDetailsSideEffect.NavigateBack))
        OpenBasket.OnCatalogActionClick -> StateUpdate(effects = listOf(ProductDetailsSideEffect.NavigateToCatalog))
        is OpenBasket.OnTabSelected -> if (event.selectedTab == state.selectedTab) StateUpdate() else reload(state, event.selectedTab)
        is OpenBasket.OnOrderClick -> StateUpdate(effects = listOf(ProductDetailsSideEffect.NavigateToOrderDetails(event.type, event.selectedOrderId)))
        OpenBasket.OnLoadMoreOrders -> {
            // A next page is asked only while the server has more and no page is on its way.
            if (paginator.hasMore && !paginator.isLoadingNextPage) {
                val nextPage = paginator.currentPage + 1
                StateUpdate(
                    state.copy(orderHighlightsPaginator = paginator.copy(currentPage = nextPage, isLoadingNextPage = true)),
                    null,
                    listOf(pageCommand(state.selectedTab, nextPage))
                )
            } else {
                StateUpdate()
            }
        }
        OpenBasket.OnRefreshClick -> reload(state, state.selectedTab)
        // Each time the list shows, the customer's card holder is read again (reduceCardHolder).
        is OpenBasket.OnScreenActiveChanged ->
            if (event.isActive) StateUpdate(commands = listOf(OrderListCommand.GetCardHolderId.INSTANCE)) else StateUpdate()
        // The recommendations under the list (the product store's) are not run.
        else -> StateUpdate()
    }
}

private fun reduceResult(state: OrderListState, event: CreditCardDetails): StateUpdate<OrderListState, ProductDetailsSideEffect, OrderListCommand> =
    when (event) {
        is CreditCardDetails.AllOrdersLoaded ->
            if (state.selectedTab == OrdersTabType.All) buildLoadResult(state, event.ordersBatch) else StateUpdate()
        is CreditCardDetails.OnlineOrdersLoaded ->
            if (state.selectedTab == OrdersTabType.Online) buildLoadResult(state, event.ordersBatch) else StateUpdate()
        is CreditCardDetails.OfflineOrdersLoaded ->
            if (state.selectedTab == OrdersTabType.Offline) buildLoadResult(state, event.ordersBatch) else StateUpdate()
        is CreditCardDetails.AddressUpdated -> StateUpdate(state.copy(address = event.address))
        is CreditCardDetails.CardHolderIdLoaded -> reduceCardHolder(state, event.cardHolderId)
        // The recommendations and the basket counts belong to the recommendations under the list.
        else -> StateUpdate()
    }

/**
 * The card holder read as the list shows: the first one is kept; another one than the kept one (no
 * card holder included) makes the shown orders stale, so the tab loads again from its first page.
 */
private fun reduceCardHolder(
    state: OrderListState,
    cardHolderId: Resource<Optional<String>>,
): StateUpdate<OrderListState, ProductDetailsSideEffect, OrderListCommand> {
    if (cardHolderId is Resource.Loading) return StateUpdate()
    val current = state.cardHolderId.dataOrNull()?.toNullable()
    return when {
        current == null -> StateUpdate(state.copy(cardHolderId = cardHolderId))
        current != cardHolderId.dataOrNull()?.toNullable() -> reload(state, state.selectedTab).let { update ->
            StateUpdate(update.state?.copy(cardHolderId = cardHolderId), null, update.commands)
        }
        else -> StateUpdate()
    }
}

/**
 * Merges one page into the state: page 0 replaces the list, later pages append to it. A failed
 * later page keeps the list and tells the user; a failed first page shows the error (an empty
 * answer is "no orders yet").
 */
private fun buildLoadResult(
    state: OrderListState,
    page: Resource<OrdersPaginationBatch<out OrderListItem>>,
): StateUpdate<OrderListState, ProductDetailsSideEffect, OrderListCommand> {
    val paginator = state.orderHighlightsPaginator
    return when (page) {
        is Resource.Success -> {
            val current = if (paginator.currentPage == 0) emptyList() else state.orderHighlights.dataOrNull().orEmpty()
            StateUpdate(
                state.copy(
                    orderHighlightsPaginator = paginator.copy(hasMore = page.data.hasMore, isLoadingNextPage = false),
                    orderHighlights = Resource.Success(current + page.data.batch),
                )
            )
        }
        is Resource.Failure -> {
            val current = state.orderHighlights.dataOrNull()
            if (!current.isNullOrEmpty()) {
                StateUpdate(
                    state.copy(
                        orderHighlightsPaginator = paginator.copy(hasMore = false, isLoadingNextPage = false),
                        isPaginationInErrorState = true,
                    ),
                    listOf(ProductDetailsSideEffect.ShowMessage(Text.StringResourceText(R.string.orders_pagination_error))),
                    null
                )
            } else {
                val error = if (page.throwable is OrdersGraphQLException.EmptyResponse) EmptyOrderListException() else page.throwable
                StateUpdate(
                    state.copy(
                        orderHighlightsPaginator = paginator.copy(hasMore = false, isLoadingNextPage = false),
                        orderHighlights = Resource.Failure(error),
                    )
                )
            }
        }
        else -> StateUpdate(
            state.copy(
                orderHighlightsPaginator = paginator.copy(isLoadingNextPage = true),
                orderHighlights = if (paginator.currentPage != 0) state.orderHighlights else Resource.Loading(),
            )
        )
    }
}
