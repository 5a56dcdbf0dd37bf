/*
 * Re-emits upstream events after a fixed delay on a worker taken from the given scheduler.
 * subscribeActual creates one worker for each subscription and subscribes a DelayObserver to the
 * source. That observer turns onNext, onComplete and onError into tasks scheduled on the worker.
 * An error is delayed only when delayError is set; otherwise it is scheduled at once, so it can
 * overtake values still waiting. Terminal tasks dispose the worker after notifying downstream,
 * which cancels any tasks still pending.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;

public final class DelayObservable<T> extends AbstractUpstreamObservable {
    public final boolean delayError;
    public final Scheduler scheduler;
    public final long time;
    public final TimeUnit unit;

    public DelayObservable(Observable observable, long time, TimeUnit timeUnit, Scheduler scheduler, boolean delayError) {
        super(observable);
        this.time = time;
        this.unit = timeUnit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        // The downstream is wrapped in a SerializingObserver only when errors are not delayed;
        // with delayError it is used as given.
        Observer serializingObserver;
        if (delayError) {
            serializingObserver = observer;
        } else {
            serializingObserver = new SerializingObserver<>(observer);
        }
        // scheduler.b() yields the worker on which every task of this one subscription runs.
        Scheduler.c worker = scheduler.b();
        ObservableSource upstreamSource = (ObservableSource) source;
        TimeUnit timeUnit = unit;
        boolean delayErrors = delayError;
        long delay = time;
        upstreamSource.subscribe(new DelayObserver<>(serializingObserver, delay, timeUnit, worker, delayErrors));
    }

    public static final class DelayObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        public final long delay;
        public final boolean delayError;
        public final TimeUnit unit;
        public final Scheduler.c worker;
        public Disposable upstream;

        public DelayObserver(Observer<? super T> observer, long delay, TimeUnit timeUnit, Scheduler.c worker, boolean delayError) {
            downstream = observer;
            this.delay = delay;
            unit = timeUnit;
            this.worker = worker;
            this.delayError = delayError;
        }

        @Override
        public final void dispose() {
            // The upstream is disposed first so that no new events arrive, and then the worker,
            // which drops tasks already scheduled; isDisposed reports only the worker, which
            // terminal tasks also dispose.
            upstream.dispose();
            worker.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return worker.isDisposed();
        }

        @Override
        public final void onComplete() {
            OnComplete task = new OnComplete();
            long delayTime = delay;
            TimeUnit timeUnit = unit;
            worker.b(task, delayTime, timeUnit);
        }

        @Override
        public final void onError(Throwable error) {
            OnError task = new OnError(error);
            // Example: with a delay of 500 ms and delayError false, an error arriving 100 ms after
            // a value runs before that value is delivered; its task then disposes the worker, so
            // the value is never emitted.
            long delayTime = delayError ? delay : 0L;
            TimeUnit timeUnit = unit;
            worker.b(task, delayTime, timeUnit);
        }

        @Override
        public final void onNext(T t) {
            OnNext task = new OnNext(t);
            long delayTime = delay;
            TimeUnit timeUnit = unit;
            worker.b(task, delayTime, timeUnit);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            if (DisposableHelper.s(upstream, disposable)) {
                upstream = disposable;
                downstream.onSubscribe(this);
            }
        }

        public final class OnComplete implements Runnable {
            @Override
            public final void run() {
                // The worker is disposed in finally, so it is released even if the downstream's
                // onComplete throws; the OnError task below does the same.
                Disposable disposable = worker;
                try {
                    downstream.onComplete();
                } finally {
                    disposable.dispose();
                }
            }
        }

        public final class OnError implements Runnable {
            public final Throwable error;

            public OnError(Throwable error) {
                this.error = error;
            }

            @Override
            public final void run() {
                Disposable disposable = worker;
                try {
                    downstream.onError(error);
                } finally {
                    disposable.dispose();
                }
            }
        }

        public final class OnNext implements Runnable {
            public final T value;

            public OnNext(T value) {
                this.value = value;
            }

            @Override
            public final void run() {
                // Value tasks leave the worker running; only the completion and error tasks
                // dispose it.
                downstream.onNext(value);
            }
        }
    }
}
