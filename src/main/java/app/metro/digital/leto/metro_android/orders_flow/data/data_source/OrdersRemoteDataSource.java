package app.metro.digital.leto.metro_android.orders_flow.data.data_source;

import app.metro.digital.leto.metro_android.data.api.MarketplaceApi;
import app.metro.digital.leto.metro_android.orders_flow.error_handler.GraphQLErrorHandler;

import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleSubscribeOn;

import unnamed.ApiFactory;
import unnamed.CancelReasonsMapper;
import unnamed.EnumMapper;
import unnamed.SchedulerProvider;

/**
 * Order calls backed by the REST MarketplaceApi and the GraphQL client. The constructor rejects
 * every null dependency with NullPointerException.
 */
public final class OrdersRemoteDataSource {
    public final MarketplaceApi api;
    public final ApiFactory apolloClient;
    public final SchedulerProvider schedulers;
    public final EnumMapper cache;
    public final CancelReasonsMapper cancelReasonsMapper;
    public final GraphQLErrorHandler errorHandler;

    public OrdersRemoteDataSource(MarketplaceApi marketplaceApi, ApiFactory apolloClient, SchedulerProvider schedulerProvider, EnumMapper enumMapper, CancelReasonsMapper cancelReasonsMapper, GraphQLErrorHandler graphQLErrorHandler) {
        marketplaceApi.getClass();
        apolloClient.getClass();
        schedulerProvider.getClass();
        enumMapper.getClass();
        cancelReasonsMapper.getClass();
        graphQLErrorHandler.getClass();
        this.api = marketplaceApi;
        this.apolloClient = apolloClient;
        this.schedulers = schedulerProvider;
        this.cache = enumMapper;
        this.cancelReasonsMapper = cancelReasonsMapper;
        this.errorHandler = graphQLErrorHandler;
    }

    /**
     * The REST request is subscribed on the scheduler from schedulers. The raw list is then turned
     * into cancel reasons by createCancelReasons.
     */
    public final SingleMap fetchOrderCancellationReasons() {
        SingleSubscribeOn subscribed = this.api.fetchOrderCancellationReasons().k(this.schedulers.getScheduler());
        OrdersRemoteDataSource$fetchOrderCancellationReasons$1 function = new OrdersRemoteDataSource$fetchOrderCancellationReasons$1(1,
                this.cancelReasonsMapper, CancelReasonsMapper.class, "createCancelReasons",
                "createCancelReasons(Ljava/util/List;)Ljava/util/List;", 0);
        // The wrapper casts the mapper to this exact reference type, so the two must change
        // together.
        CancelReasonsFunction reasonsFunction = new CancelReasonsFunction(function);
        return new SingleMap<>(subscribed, reasonsFunction);
    }
}
