/*
 * Fetches a user's orders data from two back ends: cancellation reasons and order cancellation go
 * through the REST MarketplaceApi, while order lists and single-order details go through GraphQL
 * queries. Every call is subscribed on the io scheduler from the injected SchedulerProvider. The
 * GraphQL methods all pass through execute, which checks each answer for errors before returning
 * its typed data, so callers see either that data or an exception from GraphQLErrorHandler. The
 * four collaborators are the only state and are set once.
 */
package app.metro.digital.leto.metro_android.orders_flow.data.data_source;

import app.metro.digital.leto.metro_android.data.api.MarketplaceApi;
import app.metro.digital.leto.metro_android.orders_flow.error_handler.GraphQLErrorHandler;

import com.apollographql.apollo.api.Optional;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import unnamed.ApiFactory;
import unnamed.ApiResponse;
import unnamed.ApolloRxSupport;
import unnamed.CancelReason;
import unnamed.CancelReasonQuery;
import unnamed.ErrorMapper;
import unnamed.GetAllOrdersListQuery;
import unnamed.GetOfflineOrderDetailsQuery;
import unnamed.GetOfflineOrdersListQuery;
import unnamed.GetOnlineOrderDetailsQuery;
import unnamed.GetOnlineOrdersListQuery;
import unnamed.GraphQLError;
import unnamed.GraphQLQuery;
import unnamed.SchedulerProvider;

public final class OrdersRemoteDataSource {
    public final MarketplaceApi api;
    public final ApiFactory apolloClient;
    public final SchedulerProvider schedulers;
    public final GraphQLErrorHandler errorHandler;

    public OrdersRemoteDataSource(MarketplaceApi marketplaceApi, ApiFactory apolloClient, SchedulerProvider schedulerProvider, GraphQLErrorHandler graphQLErrorHandler) {
        // Each getClass call throws NullPointerException on a null argument, before any field is
        // assigned.
        marketplaceApi.getClass();
        apolloClient.getClass();
        schedulerProvider.getClass();
        graphQLErrorHandler.getClass();
        this.api = marketplaceApi;
        this.apolloClient = apolloClient;
        this.schedulers = schedulerProvider;
        this.errorHandler = graphQLErrorHandler;
    }

    /**
     * The REST request is subscribed on the io scheduler. The raw list is then turned into cancel
     * reasons by cancelReasonsMapper.
     */
    public final Single<List<CancelReason>> fetchOrderCancellationReasons() {
        return this.api.fetchOrderCancellationReasons().subscribeOn(this.schedulers.io())
                .map(new CancelReasonsFunction(CancelReasonsMapperKt.getCancelReasonsMapper()));
    }

    public final Completable cancelOrder(String orderId, CancelReasonQuery query) {
        // Nothing is mapped here, so failures from the REST call reach the caller as they are,
        // without passing through errorHandler.
        return this.api.cancelOrder(orderId, query).subscribeOn(this.schedulers.io());
    }

    /** skip and take page the history, newest first. */
    public final Single<GetAllOrdersListQuery.Data> getAllOrders(int skip, int take) {
        // Both values are wrapped in Present, so they are always sent, zero included; skip 20 with
        // take 10 asks for the 21st through 30th orders.
        return execute(new GetAllOrdersListQuery(new Optional.Present<>(skip), new Optional.Present<>(take)));
    }

    public final Single<GetOnlineOrdersListQuery.Data> getOnlineOrders(int skip, int take) {
        return execute(new GetOnlineOrdersListQuery(new Optional.Present<>(skip), new Optional.Present<>(take)));
    }

    public final Single<GetOfflineOrdersListQuery.Data> getOfflineOrders(int skip, int take) {
        return execute(new GetOfflineOrdersListQuery(new Optional.Present<>(skip), new Optional.Present<>(take)));
    }

    public final Single<GetOnlineOrderDetailsQuery.Data> getOnlineOrderDetails(String orderId) {
        return execute(new GetOnlineOrderDetailsQuery(orderId));
    }

    /**
     * Offline orders are looked up by invoice id, not order id, and return their own data type.
     */
    public final Single<GetOfflineOrderDetailsQuery.GetOfflineOrderDetailsData> getOfflineOrderDetails(String invoiceId) {
        return execute(new GetOfflineOrderDetailsQuery(invoiceId));
    }

    /**
     * Runs the operation on the io scheduler. An answer's first error becomes the exception that
     * errorHandler gives for it; an answer with neither data nor an error becomes its empty-response
     * exception.
     */
    private <D> Single<D> execute(GraphQLQuery<D> query) {
        return ApolloRxSupport.toSingle(this.apolloClient.query(query))
                .subscribeOn(this.schedulers.io())
                .map(response -> {
                    // Errors are checked before data, so an answer holding both data and errors
                    // still fails; only the first error's message is handed on.
                    List<GraphQLError> errors = ((ApiResponse<D>) response).getErrors();
                    if (!errors.isEmpty()) {
                        throw errorHandler.mapErrorDetails(new ErrorMapper.ErrorDetails(errors.get(0).getMessage()));
                    }
                    D data = ((ApiResponse<D>) response).getData();
                    if (data == null) {
                        throw errorHandler.mapErrorDetails(null);
                    }
                    return data;
                });
    }
}
