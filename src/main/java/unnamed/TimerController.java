/*
 * Drives a timer from a one-second Rx interval, keeping the remaining seconds, a running flag, the
 * active subscription and a PublishSubject of Integer. restart disposes any active subscription,
 * resets the fields, sets remaining to the given seconds or 30, marks the timer running and calls
 * start.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public final class TimerController {
    public final PublishSubject<Integer> tickSubject;

    public Disposable timerDisposable;

    public boolean running;

    public int remaining;

    public final void start() {
        // Disposing the previous subscription first keeps only one interval running, so repeated
        // calls do not stack timers.
        Disposable disposable = this.timerDisposable;
        if (disposable != null) {
            disposable.dispose();
        }

        // An initial delay of 0 gives the first tick at once and then one each second, subscribed
        // on bl9.b.
        Observable observable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .map(new RetailRocketFlatMapper(6, new DispatchFunction16(27, this)))
                .doOnNext(new ObserverWrapper(7, new ItemsHandler(26, this)))
                .takeUntil(
                        new PredicateWrapper(26, new ModuleInstaller(20))
                ).subscribeOn(bl9.b);
        observable.getClass();

        Disposable disposable2 = observable.subscribe(
                SubscribersKt.a(new MultiLambda2(24, this)),
                SubscribersKt.c(new Callback3(26, this)),
                SubscribersKt.b(new TaggedInvoker(14, this))
        );
        disposable2.getClass();

        timerDisposable = disposable2;
    }

    public final void restart(Integer seconds) {
        Disposable disposable = this.timerDisposable;
        if (disposable != null) {
            disposable.dispose();
        }

        this.timerDisposable = null;
        this.remaining = 0;
        this.running = false;

        // A null argument falls back to 30 seconds, e.g. restart(null) sets remaining to 30.
        int secs = seconds != null ? seconds.intValue() : 30;
        this.remaining = secs;
        this.running = true;
        this.start();
    }

    public TimerController() {
        super();
        this.tickSubject = PublishSubject.create();
    }

}
