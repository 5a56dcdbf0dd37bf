/*
 * Runs a periodic timer between a lifecycle owner's start and stop and passes each tick to a
 * DispatchingCallback built around a RemoteLogsUploader. The static members are shared by every
 * caller. Three services come from JsonErrors.get, looked up by class. The ot1 holder receives the
 * timer's subscription in onStart and has d() called on it in onStop, so the two calls are
 * expected in start-then-stop order.
 */
package unnamed;

import app.metro.digital.leto.metro_android.servicelogger.data.remote.RemoteLogsUploader;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.flowable.FlowableInterval;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.concurrent.TimeUnit;

public final class AnalyticsLifecycleObserver implements LifecycleCallbacks {
    public static final AnalyticsLifecycleObserver INSTANCE = new AnalyticsLifecycleObserver();
    public static final ConfigService configService = ((ConfigService) JsonErrors.get(ConfigService.class));
    public static final ServiceErrorLogDao sessionService = ((ServiceErrorLogDao) JsonErrors.get(ServiceErrorLogDao.class));
    public static final SchedulerProvider threadPolicy = ((SchedulerProvider) JsonErrors.get(SchedulerProvider.class));
    public static final ot1 subscriptions = new ot1();

    @Override // unnamed.LifecycleCallbacks
    public final void onStart(LifecycleOwner2 lifecycleOwner2) {
        // getClass only forces a NullPointerException on a null owner; the owner is not used
        // otherwise.
        lifecycleOwner2.getClass();
        ot1 disposables = subscriptions;
        if (!disposables.b) {
            disposables.d();
        }
        int bufferSize = Flowable.BUFFER_SIZE;
        Scheduler scheduler = bl9.b;
        TimeUnit timeUnit = TimeUnit.MINUTES;
        Preconditions3.requireNonNull(timeUnit, "unit is null");
        Preconditions3.requireNonNull(scheduler, "scheduler is null");
        // ticks once a minute, starting one minute after start
        Flowable flowable = new FlowableInterval(Math.max(0L, 1L), Math.max(0L, 1L), timeUnit, scheduler).t(threadPolicy.getScheduler());
        // A fresh uploader is built on every start and serves only that subscription's ticks.
        RemoteLogsUploader uploader = new RemoteLogsUploader();
        disposables.b(SubscribersKt.i(flowable.r(new DispatchingCallback(26, uploader)), new DependencyRegistrar(10), new ModuleInitializer(24), 2));
    }

    @Override // unnamed.LifecycleCallbacks
    public final void onStop(LifecycleOwner2 lifecycleOwner2) {
        subscriptions.d();
    }
}
