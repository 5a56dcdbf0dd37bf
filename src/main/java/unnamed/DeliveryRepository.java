/*
 * Implements DeliveryGateway by sending delivery requests through MarketplaceApi REST calls or
 * through the Apollo client as a GraphQL query and mutation. The REST methods call the API and
 * then apply k, m or l with the background scheduler from SchedulerProvider and a time value. The
 * GraphQL methods turn an ApolloCall into a Flowable on the background scheduler and pass its
 * results through mapFlowableCatching. They then wrap the stream in an RxJava FlowableTimeoutTimed
 * on AppSchedulers.DEFAULT.
 */
package unnamed;

import app.metro.digital.leto.metro_android.data.api.MarketplaceApi;
import app.metro.digital.leto.metro_android.models.AddressDto;

import com.apollographql.apollo.ApolloCall;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.internal.operators.flowable.FlowableTimeoutTimed;
import io.reactivex.internal.operators.single.SingleSubscribeOn;
import io.reactivex.internal.operators.single.SingleTimeout;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class DeliveryRepository implements DeliveryGateway {
    public final MarketplaceApi api;
    public final ApiFactory apolloClient;
    public final HttpClientFactory store;
    public final SchedulerProvider schedulers;

    public DeliveryRepository(SchedulerProvider schedulerProvider, MarketplaceApi marketplaceApi, ApiFactory apolloClient2, HttpClientFactory store2, CookieStore cookieStore) {
        this.schedulers = schedulerProvider;
        this.api = marketplaceApi;
        this.apolloClient = apolloClient2;
        this.store = store2;
    }

    @Override
    public final SingleSubscribeOn fetchDeliveryOrderTypes(DeliveryOrderTypesRequest deliveryOrderTypesRequest) {
        Single<DeliveryOrderTypesRo> fetchDeliveryOrderTypes = this.api.fetchDeliveryOrderTypes(deliveryOrderTypesRequest);
        SchedulerProvider schedulers = this.schedulers;
        Scheduler scheduler = schedulers.background();
        // The 60-second value and a background scheduler go to m, and the result is passed through
        // k with a second background() call on the same provider.
        return fetchDeliveryOrderTypes.m(60L, TimeUnit.SECONDS, scheduler, null).k(schedulers.background());
    }

    @Override
    public final SingleTimeout fetchStore(double d, double d2) {
        // Both doubles go to the API unchanged; the background scheduler and a one-minute value
        // are applied afterwards through k and l.
        return this.api.fetchStore(d, d2).k(this.schedulers.background()).l(1L, TimeUnit.MINUTES);
    }

    @Override
    public final FlowableTimeoutTimed observeDeliveryOrder(int i11) {
        DeliveryOrderQuery query = new DeliveryOrderQuery(i11);
        ApiFactory apolloClient = this.apolloClient;
        // The query carries the order id i11. ApolloRxSupport.toFlowable emits on the background
        // scheduler, and mapFlowableCatching applies ResultMapper4 to each emitted result.
        Flowable flowable = RxChainsKt.mapFlowableCatching(ApolloRxSupport.toFlowable(new ApolloCall<>(apolloClient, query), this.schedulers.background()), new ResultMapper4(0));
        Scheduler scheduler = AppSchedulers.DEFAULT;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        ObjectChecks.requireNonNull(timeUnit, "timeUnit is null");
        ObjectChecks.requireNonNull(scheduler, "scheduler is null");
        // With a null fallback, RxJava's FlowableTimeoutTimed signals a TimeoutException if 60
        // seconds pass without an item. An idle subscription therefore ends in an error rather
        // than waiting forever.
        return new FlowableTimeoutTimed<>(flowable, 60L, timeUnit, scheduler, null);
    }

    @Override
    public final FlowableTimeoutTimed saveAddress(AddressDto addressDto) {
        String str = addressDto.getFullAddress();
        // Full address, latitude and longitude are required. A null in any of them throws
        // NullPointerException here, before any mutation is built or sent.
        Objects.requireNonNull(str);
        Double lat = addressDto.getLat();
        Objects.requireNonNull(lat);
        double latValue = lat;
        Double lon = addressDto.getLon();
        Objects.requireNonNull(lon);
        double doubleValue = lon;
        Integer id2 = addressDto.getId();
        // Each optional field maps null to OptionalInput.Absent and any other value to Present.
        // For example, id 7 with a null entrance gives Present(7) and Absent.
        OptionalInput present = id2 == null ? OptionalInput.Absent.INSTANCE : new OptionalInput.Present<>(id2);
        String entrance = addressDto.getEntrance();
        OptionalInput present2 = entrance == null ? OptionalInput.Absent.INSTANCE : new OptionalInput.Present<>(entrance);
        String doorPhone = addressDto.getDoorPhone();
        OptionalInput present3 = doorPhone == null ? OptionalInput.Absent.INSTANCE : new OptionalInput.Present<>(doorPhone);
        String floor = addressDto.getFloor();
        OptionalInput present4 = floor == null ? OptionalInput.Absent.INSTANCE : new OptionalInput.Present<>(floor);
        String flatNumber = addressDto.getFlatNumber();
        OptionalInput present5 = flatNumber == null ? OptionalInput.Absent.INSTANCE : new OptionalInput.Present<>(flatNumber);
        String comments = addressDto.getComments();
        OptionalInput present6 = comments == null ? OptionalInput.Absent.INSTANCE : new OptionalInput.Present<>(comments);
        UpdateAddressMutation mutation = new UpdateAddressMutation(str, latValue, doubleValue, present, present2, present3, present4, present5, present6);
        ApiFactory apolloClient = this.apolloClient;
        Flowable flowable = RxChainsKt.mapFlowableCatching(ApolloRxSupport.toFlowable(new ApolloCall<>(apolloClient, mutation), this.schedulers.background()), new DispatchFunction6(0));
        LambdaDispatch lambdaDispatch = new LambdaDispatch(1, this);
        LambdaAdapter2 mapper = new LambdaAdapter2(0, lambdaDispatch);
        io.reactivex.internal.operators.flowable.b mapped = new io.reactivex.internal.operators.flowable.b<>(flowable, mapper);
        Scheduler scheduler = AppSchedulers.DEFAULT;
        TimeUnit timeUnit = TimeUnit.MINUTES;
        ObjectChecks.requireNonNull(timeUnit, "timeUnit is null");
        ObjectChecks.requireNonNull(scheduler, "scheduler is null");
        // Uses the same timeout as observeDeliveryOrder but with one minute, so a save that yields
        // no item within a minute errors with TimeoutException.
        return new FlowableTimeoutTimed<>(mapped, 1L, timeUnit, scheduler, null);
    }
}
