/*
 * Builds a cold Flowable that, once subscribed, ticks every second on the computation scheduler.
 * Each tick is turned into the given end-time string and then into a timer state through the
 * factory's createTimer. The constructor only stores its two collaborators, and timerFlow is
 * static and never reads them.
 */
package app.metro.digital.leto.metro_android.black_friday.domain;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.flowable.FlowableInterval;
import io.reactivex.internal.operators.flowable.FlowableMap;

import java.util.concurrent.TimeUnit;

import unnamed.BlackFridayTimerFactory;
import unnamed.NotificationPermissionFlows;
import unnamed.Preconditions3;
import unnamed.Schedulers;
import unnamed.SessionRepository2;
import unnamed.TaggedDelegate;
import unnamed.UnitCallback;

public final class BlackFridayTimerSource {
    public final NotificationPermissionFlows timerRepository;
    public final SessionRepository2 timeProvider;

    public BlackFridayTimerSource(NotificationPermissionFlows timerRepository, SessionRepository2 timeProvider) {
        this.timerRepository = timerRepository;
        this.timeProvider = timeProvider;
    }

    // Ticks once per second, maps every tick to the end time and then to a timer state.
    public static FlowableMap timerFlow(String endTimeString) {
        int bufferSize = Flowable.bufferSize();
        Scheduler scheduler = Schedulers.COMPUTATION;
        TimeUnit unit = TimeUnit.SECONDS;
        Preconditions3.requireNonNull(unit, "unit is null");
        Preconditions3.requireNonNull(scheduler, "scheduler is null");
        // The initial delay and the period are both max(0, 1) = 1 second, so the first tick (value
        // 0) arrives one second after subscription, not at once.
        FlowableInterval interval = new FlowableInterval(Math.max(0L, 1L), Math.max(0L, 1L), unit, scheduler);
        TaggedDelegate endTime = new TaggedDelegate(2, endTimeString);
        UnitCallback endTimeFunction = new UnitCallback(3, endTime);
        FlowableMap endTimes = new FlowableMap<>(interval, endTimeFunction);
        // A function reference to createTimer on the factory singleton. Its descriptor shows it
        // takes the end-time String and returns a BlackFridayTimerState.
        BlackFridayInteractor$startTimer$2 createTimer = new BlackFridayInteractor$startTimer$2(1,
                BlackFridayTimerFactory.INSTANCE, BlackFridayTimerFactory.class,
                "createTimer",
                "createTimer(Ljava/lang/String;)Lapp/metro/digital/leto/metro_android/black_friday/domain/BlackFridayTimerState;",
                0);
        // Adapts the Kotlin function to an Rx Function so FlowableMap can apply it to each item.
        TimerStateMapFunction timerStateFunction = new TimerStateMapFunction(createTimer);
        // The maps must stay in this order: the end-time map runs first, so createTimer gets the
        // string and not the tick count.
        return new FlowableMap<>(endTimes, timerStateFunction);
    }
}
