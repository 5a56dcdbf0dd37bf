package app.metro.digital.leto.metro_android.orders_flow.data.data_source;

import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;

import unnamed.ApiFactory;
import unnamed.ApolloRxSupport;
import unnamed.BasketLocalDataSource;
import unnamed.DispatchFunction6;
import unnamed.EditDeliveryTimeDataSource;
import unnamed.ErrorQuery;
import unnamed.ModuleLambda2;
import unnamed.OrderCheckQuery;
import unnamed.OrderCheckShortQuery;
import unnamed.ResultMapper4;
import unnamed.RxChainsKt;

/**
 * Every call follows the same three steps. The request is sent without a scheduler, the response
 * is flat-mapped by a response mapper, and then a BasketLocalDataSource method maps it into the
 * domain model. Callers choose the threads.
 */
public final class EditDeliveryTimeRemoteDataSource implements EditDeliveryTimeDataSource {
    public final ApiFactory apolloClient;
    public final BasketLocalDataSource mapper;

    public EditDeliveryTimeRemoteDataSource(ApiFactory apolloClient, BasketLocalDataSource basketLocalDataSource) {
        apolloClient.getClass();
        basketLocalDataSource.getClass();
        this.apolloClient = apolloClient;
        this.mapper = basketLocalDataSource;
    }

    @Override
    public final SingleMap updateDeliveryInterval(String orderId, String intervalId) {
        orderId.getClass();
        ErrorQuery query = new ErrorQuery(orderId, intervalId);
        ApiFactory apiFactory = this.apolloClient;
        apiFactory.getClass();
        SingleFlatMap map = RxChainsKt.flatMapSingle(ApolloRxSupport.toSingleNoScheduler(new com.apollographql.apollo.a<>(apiFactory, query)),
                new ModuleLambda2(11));
        // Binds mapUpdateDeliveryIntervalResult on the local data source; the wrapper below casts
        // to exactly this reference type.
        EditDeliveryTimeRemoteDataSource$updateDeliveryInterval$2 function = new EditDeliveryTimeRemoteDataSource$updateDeliveryInterval$2(1,
                mapper, BasketLocalDataSource.class, "mapUpdateDeliveryIntervalResult",
                "mapUpdateDeliveryIntervalResult(Lapp/metro/digital/leto/metro_android/basket_api/SaveOrderChangesMutation$SaveOrderChanges;)Lapp/metro/digital/leto/metro_android/orders_flow/domain/model/UpdateDeliveryIntervalResult;",
                0);
        UpdateDeliveryIntervalFunction resultFunction = new UpdateDeliveryIntervalFunction(function);
        return new SingleMap<>(map, resultFunction);
    }

    @Override
    public final SingleMap canEditDeliveryTimeInterval(String orderId) {
        orderId.getClass();
        OrderCheckShortQuery query = new OrderCheckShortQuery(orderId);
        ApiFactory apiFactory = this.apolloClient;
        apiFactory.getClass();
        SingleFlatMap map = RxChainsKt.flatMapSingle(ApolloRxSupport.toSingleNoScheduler(new com.apollographql.apollo.a<>(apiFactory, query)),
                new ResultMapper4(8));
        EditDeliveryTimeRemoteDataSource$canEditDeliveryTimeInterval$2 function = new EditDeliveryTimeRemoteDataSource$canEditDeliveryTimeInterval$2(1,
                mapper, BasketLocalDataSource.class, "mapEditDeliveryTimeInfo",
                "mapEditDeliveryTimeInfo(Lapp/metro/digital/leto/metro_android/basket_api/OrderCheckShortQuery$OrderCheck;)Lapp/metro/digital/leto/metro_android/orders_flow/domain/model/EditDeliveryTimeIntervalInfo;",
                0);
        CanEditDeliveryTimeIntervalFunction resultFunction = new CanEditDeliveryTimeIntervalFunction(function);
        return new SingleMap<>(map, resultFunction);
    }

    @Override
    public final SingleMap getDeliveryIntervals(String orderId) {
        OrderCheckQuery query = new OrderCheckQuery(orderId);
        ApiFactory apiFactory = this.apolloClient;
        apiFactory.getClass();
        SingleFlatMap map = RxChainsKt.flatMapSingle(ApolloRxSupport.toSingleNoScheduler(new com.apollographql.apollo.a<>(apiFactory, query)),
                new DispatchFunction6(8));
        EditDeliveryTimeRemoteDataSource$getDeliveryIntervals$2 function = new EditDeliveryTimeRemoteDataSource$getDeliveryIntervals$2(1,
                mapper, BasketLocalDataSource.class, "mapEditDeliveryTimeIntervalsModel",
                "mapEditDeliveryTimeIntervalsModel(Lapp/metro/digital/leto/metro_android/basket_api/OrderCheckQuery$OrderCheck;)Lapp/metro/digital/leto/metro_android/orders_flow/domain/model/EditDeliveryTimeIntervalsModel;",
                0);
        GetDeliveryIntervalsFunction resultFunction = new GetDeliveryIntervalsFunction(function);
        return new SingleMap<>(map, resultFunction);
    }
}
