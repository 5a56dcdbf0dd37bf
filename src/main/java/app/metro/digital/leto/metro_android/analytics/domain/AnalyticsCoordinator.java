package app.metro.digital.leto.metro_android.analytics.domain;

import app.metro.digital.leto.metro_android.core.rx.RxThrowable;
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository;

import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableFlatMapSingle;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.rxkotlin.SubscribersKt;

import unnamed.CardRepository;
import unnamed.DispatchingFunction;
import unnamed.LocaleProvider;
import unnamed.ParamsFunction;
import unnamed.SchedulerProvider;
import unnamed.SingleMapperAdapter;
import unnamed.SwitchFunction1;
import unnamed.TimeProvider;
import unnamed.ot1;

/**
 * Constructing this class starts two subscriptions at once and holds their handles in disposables.
 * There is no separate start call.
 */
public final class AnalyticsCoordinator {
    public final UserRepository userRepository;
    public final ot1 disposables;

    public AnalyticsCoordinator(
            UserRepository userRepository,
            CardRepository cardRepository,
            TimeProvider timeProvider,
            SchedulerProvider schedulerProvider,
            LocaleProvider localeProvider
    ) {
        // Each getClass() call serves as a null check. A null argument throws NullPointerException
        // here, before any subscription is created.
        userRepository.getClass();
        cardRepository.getClass();
        timeProvider.getClass();
        schedulerProvider.getClass();
        localeProvider.getClass();
        this.userRepository = userRepository;
        this.disposables = new ot1();
        Flowable flowable = cardRepository.observe().l()
                .A(schedulerProvider.scheduler());
        SwitchFunction1 switchFunction = new SwitchFunction1(17, this);
        // Each card emission is flat-mapped to a Single, so several analytics uid syncs can be in
        // flight if cards change quickly.
        FlowableFlatMapSingle synchronizeAnalyticsUid = flowable.r(new DispatchingFunction(9, switchFunction));
        ot1 compositeDisposable = this.disposables;
        RxThrowable.instance.getClass();
        // Both subscriptions route their errors through RxThrowable's handler.
        compositeDisposable.b(
                SubscribersKt.i(
                        synchronizeAnalyticsUid,
                        RxThrowable.createFor(localeProvider),
                        null,
                        6
                ));
        // A BehaviorProcessor replays its latest value to a new subscriber. If the processor
        // already holds a value, a time-zone sync runs as soon as this subscribes.
        Flowable processor = (BehaviorProcessor) timeProvider.processor.getValue();
        ParamsFunction paramsFunction = new ParamsFunction(23, this);
        Flowable synchronizeTimeZone = processor.r(new SingleMapperAdapter(6, paramsFunction));
        this.disposables.b(
                        SubscribersKt.i(
                        synchronizeTimeZone,
                                RxThrowable.createFor(localeProvider),
                        null,
                                6
                        ));
    }
}
