/*
 * Loads two paged order lists, active and completed, and opens order details for the view. For
 * each list, a refresh or a page request is paired with the currently loaded OrdersResult and
 * fetched through OrdersInteractor. A successful result is pushed into that list's BehaviorSubject
 * and sent to the view. The list's Paginator reads the same subject through its page mapper to
 * work out the next page. Everything is wired in onFirstViewAttach, and each subscription is
 * registered with addDisposable. Errors from both lists and from order details are merged into one
 * marketplace error stream.
 */
package app.metro.digital.leto.metro_android.flow.catalog.orders.presentation

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.flow.catalog.orders.data.model.OrderStatusQuery
import app.metro.digital.leto.metro_android.flow.catalog.orders.domain.entity.OrderHistory
import app.metro.digital.leto.metro_android.pagination.Paginator
import errors.ErrorMessages
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlin.Unit
import kotlin.collections.emptyList
import orders.OrdersInteractor
import orders.OrdersView
import ordersquery.OrdersQuery
import ordersresult.OrdersResult
import pagination.LimitAndOffsetPage
import pagination.Page
import pagination.QueryResult
import paging.PaginationConfig
import rx.Resource
import rx.filterPresent
import rx.refCounted
import rx.resourceErrors
import rx.skipLoading
import rx.successData
import rx.toResourceFlowable

/**
 * The single OrdersInteractor serves both list fetches and the order-start request for details.
 */
class OrdersPresenter(
    private val ordersInteractor: OrdersInteractor
) : BaseMvpPresenter<OrdersView>() {

    // region Private state

    private val orderHistorySubject = BehaviorSubject.create<OrderHistory>()

    // Track loaded items for loadmore/refresh.
    private val activeOrdersSubject = BehaviorSubject.createDefault(OrdersResult(0, emptyList()))
    /**
     * Both result subjects start at total 0 with an empty list. This means withLatestFrom in
     * onFirstViewAttach already has a value when the first query arrives; without it, that query
     * would be dropped.
     */
    private val completedOrdersSubject = BehaviorSubject.createDefault(OrdersResult(0, emptyList()))

    // Provide pagination.
    private val paginationConfig = PaginationConfig(
        pageSize = DEFAULT_PAGE_SIZE
    )

    // Send loadmore and refresh requests.
    private val activeOrdersQuerySubject = PublishSubject.create<LimitAndOffsetPage<OrdersQuery>>()
    /**
     * Pages emitted here skip the refresh path and go straight into the fetch chain, so the page's
     * own isRefresh flag decides whether results replace or append.
     */
    private val completedOrdersQuerySubject = PublishSubject.create<LimitAndOffsetPage<OrdersQuery>>()
    /**
     * The default Unit makes the refresh chain fire as soon as it is subscribed, which triggers
     * the initial load. Each later emission fetches the first page again.
     */
    private val activeOrdersRefreshSubject = BehaviorSubject.createDefault(Unit)
    private val completedOrdersRefreshSubject = BehaviorSubject.createDefault(Unit)

    // Configure each page on initial load.
    private val activeOrdersQueryFlowable = refCounted(
        Flowable.just(
            OrdersQuery(
                limit = DEFAULT_PAGE_SIZE_FOR_HISTORY,
                offset = 0,
                statuses = OrderStatusQuery.getActiveOrderStatuses()
            )
        )
    )

    /**
     * Holds a single query for the completed statuses, with limit 20 and offset 0. Mapped through
     * paginationConfig, it becomes the first page for both the refresh chain and the paginator.
     */
    private val completedOrdersQueryFlowable = refCounted(
        Flowable.just(
            OrdersQuery(
                limit = DEFAULT_PAGE_SIZE_FOR_HISTORY,
                offset = 0,
                statuses = OrderStatusQuery.getCompletedOrderStatuses()
            )
        )
    )

    //endregion

    // region Logic

    private val activeOrdersPaginator = Paginator(
        paginationConfig,
        ::activeOrdersPageMapper,
        activeOrdersQueryFlowable
    )

    /**
     * Built from the same config as the active paginator, but with the completed mapper and query.
     */
    private val completedOrdersPaginator = Paginator(
        paginationConfig,
        ::completedOrdersPageMapper,
        completedOrdersQueryFlowable
    )

    //endregion

    private fun activeOrdersPageMapper(page: LimitAndOffsetPage<OrdersQuery>): Flowable<Page<OrderHistory>> {
        // Re-emits a Page for the requested page each time the active result changes. LATEST keeps
        // only the newest result when the consumer lags.
        return activeOrdersSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .map { handlePage(page, it) }
    }

    private fun completedOrdersPageMapper(page: LimitAndOffsetPage<OrdersQuery>): Flowable<Page<OrderHistory>> {
        return completedOrdersSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .map { handlePage(page, it) }
    }

    /**
     * The pair holds the requested page and the list already loaded. The Boolean in the result
     * carries the refresh flag through to the view. For example, with 20 orders loaded and a next
     * page returning 20, the view gets 40 orders, with the total taken from the response.
     */
    private fun fetchActiveOrdersHistory(
        pair: Pair<LimitAndOffsetPage<OrdersQuery>, OrdersResult>
    ): Flowable<Resource<Pair<OrdersResult, Boolean>>> {
        val q = pair.first
        val queryResult = pair.second

        return toResourceFlowable(
            ordersInteractor
                .getOrders(q.query)
                .map { result ->
                    // A refresh replaces the loaded orders, a next page is appended to them.
                    val orders = if (q.isRefresh) result.orders else queryResult.orders + result.orders
                    OrdersResult(result.total, orders) to q.isRefresh
                }
        )
    }

    /**
     * Mirrors fetchActiveOrdersHistory; change both together so the two lists behave alike.
     */
    private fun fetchCompletedOrdersHistory(
        pair: Pair<LimitAndOffsetPage<OrdersQuery>, OrdersResult>
    ): Flowable<Resource<Pair<OrdersResult, Boolean>>> {
        val q = pair.first
        val queryResult = pair.second

        return toResourceFlowable(
            ordersInteractor
                .getOrders(q.query)
                .map { result ->
                    // A refresh replaces the loaded orders, a next page is appended to them.
                    val orders = if (q.isRefresh) result.orders else queryResult.orders + result.orders
                    OrdersResult(result.total, orders) to q.isRefresh
                }
        )
    }

    /**
     * The subject is updated before the view, so the paginator mapper and the next withLatestFrom
     * already see the new list. Loading states are ignored.
     */
    private fun showActiveOrders(resource: Resource<Pair<OrdersResult, Boolean>>) {
        when (resource) {
            is Resource.Success -> {
                val (queryResult, isRefreshing) = resource.data

                activeOrdersSubject.onNext(queryResult)
                viewState.updateActiveOrders(queryResult, isRefreshing)
            }

            is Resource.Error -> showError(resource.error)
            is Resource.Loading -> Unit
        }
    }

    /**
     * Same order as showActiveOrders: update the subject first, then the view.
     */
    private fun showCompletedOrders(resource: Resource<Pair<OrdersResult, Boolean>>) {
        when (resource) {
            is Resource.Success -> {
                val (queryResult, isRefreshing) = resource.data

                completedOrdersSubject.onNext(queryResult)
                viewState.updateCompletedOrders(queryResult, isRefreshing)
            }

            is Resource.Error -> showError(resource.error)
            is Resource.Loading -> Unit
        }
    }

    /**
     * Shows the default error text, hides any loading indicator, and logs the throwable.
     */
    fun showError(e: Throwable) {
        viewState.showErrorMessage(R.string.error_default)
        viewState.hideLoading()
        RxThrowable.logErrors(logger).invoke(e)
    }

    companion object {
        /**
         * Limit used for the first query of each list; the paginator config uses the separate size
         * below.
         */
        private const val DEFAULT_PAGE_SIZE_FOR_HISTORY = 20
        private const val DEFAULT_PAGE_SIZE = 24
    }

    /**
     * Builds a Page whose items are the entire loaded list, not just this page. It attaches the
     * next request only while orders remain beyond this page.
     */
    private fun handlePage(page: LimitAndOffsetPage<OrdersQuery>, ordersResult: OrdersResult): Page<OrderHistory> {
        val pageSize = page.limit
        val queryResult = QueryResult(ordersResult.total, ordersResult.orders)
        val nextOffset = page.offset + page.limit

        return Page(
            page.isRefresh,
            queryResult.items,
            queryResult.total,
            when {
                // With offset 20, limit 20 and total 45, nextOffset is 40, so the next page gets
                // offset 40 and limit min(20, 5) = 5. With a total of 40, nextOffset 40 is not
                // below it, so the next page is null.
                nextOffset < queryResult.total ->
                    page.copy(
                        isRefresh = false,
                        offset = nextOffset,
                        limit = minOf(pageSize, queryResult.total - nextOffset)
                    )

                else -> null
            }
        )
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Latest loaded results per list, read by withLatestFrom when each query is paired.
        val active =
            refCounted(activeOrdersSubject.toFlowable(BackpressureStrategy.LATEST))
        val completed =
            refCounted(completedOrdersSubject.toFlowable(BackpressureStrategy.LATEST))

        val activeOrdersQueryInitialFlowable = refCounted(
            activeOrdersQueryFlowable.map(paginationConfig::invoke)
        )
        // A refresh emission is swapped for the latest initial page, and load-more pages are
        // merged in. Each request is then paired with the loaded list and fetched. flatMap lets
        // overlapping requests all complete instead of cancelling earlier ones.
        val pageActiveOrdersParametersFlowable = refCounted(
            activeOrdersRefreshSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .withLatestFrom(activeOrdersQueryInitialFlowable) { _, b -> b }
                .mergeWith(activeOrdersQuerySubject.toFlowable(BackpressureStrategy.LATEST))
                .withLatestFrom(active) { q, a -> q to a }
                .flatMap(::fetchActiveOrdersHistory)
        )
        // Work runs on io and results are delivered on main. Stream errors are only logged here.
        pageActiveOrdersParametersFlowable
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe(
                ::showActiveOrders,
                RxThrowable.logErrors(logger)
            )
            .let(::addDisposable)

        val completedOrdersQueryInitialFlowable = refCounted(
            completedOrdersQueryFlowable.map(paginationConfig::invoke)
        )
        // Same chain as the active list, built on the completed subjects and query.
        val pageCompletedOrdersParametersFlowable = refCounted(
            completedOrdersRefreshSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .withLatestFrom(completedOrdersQueryInitialFlowable) { _, b -> b }
                .mergeWith(completedOrdersQuerySubject.toFlowable(BackpressureStrategy.LATEST))
                .withLatestFrom(completed) { q, a -> q to a }
                .flatMap(::fetchCompletedOrdersHistory)
        )
        pageCompletedOrdersParametersFlowable
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe(
                ::showCompletedOrders,
                RxThrowable.logErrors(logger)
            )
            .let(::addDisposable)

        // Takes the Resource streams of both lists, drops Loading through skipLoading, extracts
        // errors and maps them to messages.
        val ordersError = resourceErrors(
            skipLoading(Flowable.merge(pageActiveOrdersParametersFlowable, pageCompletedOrdersParametersFlowable))
        )
            .map(ErrorMessages::createErrorMessage)

        // Sends the active paginator's operations to the view; errors are logged with their trace.
        activeOrdersPaginator.observePagination()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe(
                viewState::showActiveOrdersOperations,
                RxThrowable.logErrorsWithTrace(logger)
            )
            .let(::addDisposable)

        completedOrdersPaginator.observePagination()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe(
                viewState::showCompletedOrdersOperations,
                RxThrowable.logErrorsWithTrace(logger)
            )
            .let(::addDisposable)

        // Each OrderHistory pushed into orderHistorySubject starts its own getOrderStart request,
        // wrapped as a Resource.
        val detailsState = refCounted(
            orderHistorySubject
                .toFlowable(BackpressureStrategy.LATEST)
                .flatMap { orderHistory -> toResourceFlowable(ordersInteractor.getOrderStart(orderHistory)) }
        )
        val onOrderClickedMarketplaceErrorFlowable = resourceErrors(detailsState)
            .map(ErrorMessages::createErrorMessage)

        // Successful detail results are shown through showOrderDetailsMarketplace.
        successData(detailsState, 3)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe(
                viewState::showOrderDetailsMarketplace,
                RxThrowable.logErrors(logger)
            )
            .let(::addDisposable)

        // List errors and detail errors share one stream, filtered by filterPresent before
        // showMarketplaceError.
        filterPresent(ordersError.mergeWith(onOrderClickedMarketplaceErrorFlowable))
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe(
                viewState::showMarketplaceError,
                RxThrowable.logErrors(logger)
            )
            .let(::addDisposable)
    }
}
