/*
 * Defers building a time-bounded replay of an Observable until call runs. Each call returns a new
 * ConnectableObservable from source.replay, which keeps items for time in unit, timed on
 * scheduler, and is not yet connected.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class ReplayCallable3<T> implements Callable {
    public final Observable<T> source;
    public final long time;
    public final Scheduler scheduler;
    public final TimeUnit unit;

    public ReplayCallable3(Observable<T> observable, long time, TimeUnit timeUnit, Scheduler scheduler) {
        this.source = observable;
        this.time = time;
        this.unit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        return this.source.replay(this.time, this.unit, this.scheduler);
    }
}
