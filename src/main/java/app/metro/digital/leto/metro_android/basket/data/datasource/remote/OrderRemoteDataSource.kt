/*
 * Calls the marketplace REST API and a GraphQL image query, and maps the replies into domain
 * entities for order drafts, order start, history, details, cancellation and the progress bar.
 * Each REST chain runs its DTO through MarketplaceMapper or OrdersHistoryMapper. Most chains
 * report failures to the metrics data source, adding parameters from YandexMetricaFactory when the
 * call had input. REST work is subscribed on the computation scheduler, except the progress bar,
 * which uses io; the image query sets no scheduler. The class holds no mutable state, and each
 * method builds a fresh chain.
 */
package app.metro.digital.leto.metro_android.basket.data.datasource.remote

import app.metro.digital.leto.metro_android.SearchProductImagesQuery
import app.metro.digital.leto.metro_android.basket.data.api.MarketplaceApi
import app.metro.digital.leto.metro_android.basket.data.mapper.MarketplaceMapper
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.history.CancelReason
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.history.OrderProductsImagesDto
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.CreateOrderDraftRequest
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceErrors
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.progressbar.ProgressBarQuery
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderStart
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.ProgressBar
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.rx.handleGraphQlResponse
import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.flow.catalog.orders.data.mapper.OrdersHistoryMapper
import app.metro.digital.leto.metro_android.flow.catalog.orders.data.model.OrdersHistoryQuery
import app.metro.digital.leto.metro_android.flow.catalog.orders.domain.entity.OrderHistory
import app.metro.digital.leto.metro_android.flow.catalog.orders.domain.entity.OrdersHistory
import app.metro.digital.leto.metro_android.helpers.YandexMetricaFactory
import app.metro.digital.leto.metro_android.products.data.mapper.ProductsDtoMapper
import app.metro.digital.leto.metro_android.yandex.metrica.data.datasource.YandexMetricaRemoteDataSourceApi

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx2.rxQuery

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

class OrderRemoteDataSource(
    private val schedulers: Schedulers,
    private val marketplaceApi: MarketplaceApi,
    private val yandexMetricaRemoteDataSource: YandexMetricaRemoteDataSourceApi,
    private val yandexMetricaFactory: YandexMetricaFactory,
    private val opvClient: ApolloClient
) : OrderRemoteDataSourceApi {

    /**
     * The API result is treated as a Maybe: an empty reply becomes None rather than an error, so
     * callers get 'no draft' as a value. doOnError sits before map here, so only API errors are
     * reported, not mapper failures, and the error still reaches the subscriber.
     */
    override fun fetchOrderDraft(): Single<Optional<OrderDraft>> {
        return marketplaceApi
            .fetchOrderDraft()
            .doOnError { yandexMetricaRemoteDataSource.sendMetricaEvent(it, null) }
            .map(MarketplaceMapper::createOrderDraft)
            .map { it.toOptional() }
            .toSingle(None) // if empty -> None
            .subscribeOn(schedulers.computation)
    }

    override fun createOrderDraft(request: CreateOrderDraftRequest): Single<OrderDraft> {
        return marketplaceApi
            .createOrderDraft(request)
            .doOnError {
                // The metric parameters are built inside doOnError, so the request is turned into
                // params only when the call fails.
                val params = yandexMetricaFactory.createOrderDraftRequest(request)
                yandexMetricaRemoteDataSource.sendMetricaEvent(it, params)
            }
            .map(MarketplaceMapper::createOrderDraft)
            .subscribeOn(schedulers.computation)
    }

    /**
     * Unlike create, a failure here is not sent to metrics; the error only reaches the subscriber.
     */
    override fun updateOrderDraft(request: CreateOrderDraftRequest): Single<OrderDraft> {
        return marketplaceApi.updateOrderDraft(request)
            .map(MarketplaceMapper::createOrderDraft)
            .subscribeOn(schedulers.computation)
    }

    /**
     * An empty reply yields None, while a returned body is passed on as wrapped MarketplaceErrors
     * for the caller to inspect.
     */
    override fun deleteOrderDraft(): Single<Optional<MarketplaceErrors>> {
        return marketplaceApi.deleteOrderDraft()
            .doOnError { yandexMetricaRemoteDataSource.sendMetricaEvent(it, null) }
            .map { it.toOptional() }
            .toSingle(None) // if empty -> None
            .subscribeOn(schedulers.computation)
    }

    /**
     * doOnError comes after map in this chain and in the three that follow, so an exception thrown
     * by the mapper is reported to metrics as well as an API error.
     */
    override fun orderStart(): Single<OrderStart> {
        return marketplaceApi.orderStart()
            .map(MarketplaceMapper::createOrderStart)
            .doOnError { yandexMetricaRemoteDataSource.sendMetricaEvent(it, null) }
            .subscribeOn(schedulers.computation)
    }

    override fun getHistoryOrders(query: OrdersHistoryQuery): Single<OrdersHistory> {
        // The limit, offset and status are taken from the query and passed to the API in that
        // order.
        return marketplaceApi.getHistoryOrders(query.limit, query.offset, query.status)
            .map(OrdersHistoryMapper::mapOrdersHistory)
            .doOnError { yandexMetricaRemoteDataSource.sendMetricaEvent(it, null) }
            .subscribeOn(schedulers.computation)
    }

    /**
     * Details are mapped with the same createOrderStart mapper as orderStart, so both return an
     * OrderStart.
     */
    override fun getDetailsOrder(orderId: String): Single<OrderStart> {
        return marketplaceApi.getDetailsOrder(orderId)
            .map(MarketplaceMapper::createOrderStart)
            .doOnError {
                val params = yandexMetricaFactory.getDetailsOrderRequest(orderId)
                yandexMetricaRemoteDataSource.sendMetricaEvent(it, params)
            }
            .subscribeOn(schedulers.computation)
    }

    /**
     * Returns a Maybe, so the chain can complete without an OrderHistory when the API emits
     * nothing; the order id and reason go into the metric params on failure.
     */
    override fun cancelOrder(
        orderId: String,
        cancelReason: CancelReason
    ): Maybe<OrderHistory> {
        return marketplaceApi.cancelOrder(orderId, cancelReason)
            .map(OrdersHistoryMapper::mapOrderHistory)
            .doOnError {
                val params = yandexMetricaFactory.cancelOrderRequest(orderId, cancelReason)
                yandexMetricaRemoteDataSource.sendMetricaEvent(it, params)
            }
            .subscribeOn(schedulers.computation)
    }

    override fun fetchOrderProductsImage(
        query: SearchProductImagesQuery
    ): Flowable<List<OrderProductsImagesDto>> {
        // BackpressureStrategy.LATEST keeps only the newest response if the consumer is slow. The
        // extractor reads search.products with safe calls, and the result is then mapped to image
        // DTOs.
        return opvClient.rxQuery(query)
            .toFlowable(BackpressureStrategy.LATEST)
            .handleGraphQlResponse { it?.search?.products }
            .map(ProductsDtoMapper::createOrderProductsImages)
    }

    override fun fetchProgressBar(query: ProgressBarQuery): Single<ProgressBar> {
        // subscribeOn acts on the subscription whatever its position, so the API call and then the
        // mapping run on the io scheduler unless upstream switches threads.
        return marketplaceApi.fetchProgressBar(query)
            .subscribeOn(schedulers.io)
            .map(MarketplaceMapper::mapProgressBar)
    }
}
