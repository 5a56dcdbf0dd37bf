package app.metro.digital.leto.metro_android.orders_flow.data.data_source;

import io.reactivex.Single;

import unnamed.ApiFactory;
import unnamed.ApolloCall;
import unnamed.ApolloRxSupport;
import unnamed.ApiResponse;
import unnamed.EditDeliveryTimeDataSource;
import unnamed.EditDeliveryTimeIntervalInfo;
import unnamed.EditDeliveryTimeIntervalsModel;
import unnamed.ErrorQuery;
import app.metro.digital.leto.metro_android.core.graphql.exception.GraphQLException;
import unnamed.OrderCheckQuery;
import unnamed.OrderCheckShortQuery;
import unnamed.UpdateDeliveryIntervalResult;

/**
 * Every call follows the same three steps. The request is sent without a scheduler, the answer's
 * data is taken (its error thrown), and then a mapper turns it into the domain model. Callers
 * choose the threads.
 */
public final class EditDeliveryTimeRemoteDataSource implements EditDeliveryTimeDataSource {
    public final ApiFactory apolloClient;

    public EditDeliveryTimeRemoteDataSource(ApiFactory apolloClient) {
        apolloClient.getClass();
        this.apolloClient = apolloClient;
    }

    @Override
    public final Single<UpdateDeliveryIntervalResult> updateDeliveryInterval(String orderId, String intervalId) {
        orderId.getClass();
        ErrorQuery query = new ErrorQuery(orderId, intervalId);
        return data(this.apolloClient.mutation(query))
                .map(data -> orThrow(data.getSaveOrderChanges()))
                .map(UpdateDeliveryIntervalMapperKt.getUpdateDeliveryIntervalMapper()::invoke);
    }

    @Override
    public final Single<EditDeliveryTimeIntervalInfo> canEditDeliveryTimeInterval(String orderId) {
        orderId.getClass();
        OrderCheckShortQuery query = new OrderCheckShortQuery(orderId);
        return data(this.apolloClient.query(query))
                .map(data -> orThrow(data.getOrderCheck()))
                .map(CanEditDeliveryTimeIntervalMapperKt.getCanEditDeliveryTimeIntervalMapper()::invoke);
    }

    @Override
    public final Single<EditDeliveryTimeIntervalsModel> getDeliveryIntervals(String orderId) {
        OrderCheckQuery query = new OrderCheckQuery(orderId);
        return data(this.apolloClient.query(query))
                .map(data -> orThrow(data.getOrderCheck()))
                .map(GetDeliveryIntervalsMapperKt.getGetDeliveryIntervalsMapper()::invoke);
    }

    /** The answer's data; its first error, or no data, as the exception. */
    private static <D> Single<D> data(ApolloCall<D> call) {
        return ApolloRxSupport.toSingle(call).map(ApiResponse::dataOrThrow);
    }

    /** The operation's result, which the answer may leave out. */
    private static <T> T orThrow(T result) {
        if (result == null) {
            throw new GraphQLException.DataError();
        }
        return result;
    }
}
