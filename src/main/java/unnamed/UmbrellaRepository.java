/*
 * Implements the gateway by passing each request straight to the API. Only subscribeUser adds a
 * scheduler: its Completable subscribes on the provider's background scheduler. The other two
 * return the API's Single or Completable unchanged, so the caller picks their thread.
 */
package unnamed;

import app.metro.digital.leto.metro_android.umbrella.api.UmbrellaApi;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableSubscribeOn;

import kotlin.Unit;

public final class UmbrellaRepository implements UmbrellaGateway {
    public final UmbrellaApi api;
    public final SchedulerProvider scheduler;

    public UmbrellaRepository(UmbrellaApi umbrellaApi, SchedulerProvider schedulerProvider) {
        // getClass throws NullPointerException if either dependency is null.
        umbrellaApi.getClass();
        schedulerProvider.getClass();
        this.api = umbrellaApi;
        this.scheduler = schedulerProvider;
    }

    @Override
    public final Single<Unit> sendDeviceInfo(DeviceInfoQuery2 deviceInfoQuery2) {
        return this.api.sendDeviceInfo(deviceInfoQuery2);
    }

    @Override
    public final Completable sendFasolForm(GraphQlRequest graphQlRequest) {
        return this.api.sendFasolForm(graphQlRequest);
    }

    @Override
    public final CompletableSubscribeOn subscribeUser(SubscribeParams subscribeParams) {
        // Moves subscription to the background scheduler, hence the CompletableSubscribeOn return
        // type.
        return this.api.subscribeUser(subscribeParams).o(this.scheduler.background());
    }
}
