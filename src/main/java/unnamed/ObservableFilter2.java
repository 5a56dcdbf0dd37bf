/*
 * Its subscribeActual subscribes a FilterObserver to the source for each downstream observer. The
 * FilterObserver is also handed downstream as its Disposable, and forwards dispose and isDisposed
 * to the upstream. Its done flag ensures the downstream gets at most one terminal event and no
 * items after it.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ObservableFilter2<T> extends AbstractUpstreamObservable<T, T> {
    public final Predicate<? super T> predicate;

    public ObservableFilter2(Observable source, Predicate predicate2) {
        super(source);
        this.predicate = predicate2;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        ((ObservableSource) this.source).subscribe(new FilterObserver<>(observer, this.predicate));
    }

    public static final class FilterObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        /**
         * Set once a terminal event has gone downstream, whether it came from upstream, from a
         * false predicate or from a predicate that threw. After that, items are dropped and
         * terminal calls are ignored; late errors go to the global handler.
         */
        public boolean done;
        public final Predicate<? super T> predicate;
        public Disposable upstream;

        public FilterObserver(Observer<? super T> observer, Predicate<? super T> predicate2) {
            this.downstream = observer;
            this.predicate = predicate2;
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public final void onComplete() {
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
            }
        }

        @Override
        public final void onError(Throwable th) {
            // A late error cannot go downstream a second time, so it is reported to RxErrorHandler
            // instead of being lost.
            if (this.done) {
                RxErrorHandler.onError(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }

        /** Passes items on while the predicate holds, then completes. */
        @Override
        public final void onNext(T t) {
            if (!this.done) {
                boolean test;
                try {
                    test = this.predicate.test(t);
                } catch (Throwable th) {
                    // Fatal errors are rethrown at once. Other failures dispose the upstream
                    // first, so no more items arrive, and then end the stream through onError.
                    FlexibleHelper.rethrowIfFatal(th);
                    this.upstream.dispose();
                    onError(th);
                    return;
                }
                if (test) {
                    this.downstream.onNext(t);
                } else {
                    // done is set before disposing and completing, so any item the upstream still
                    // delivers is ignored.
                    this.done = true;
                    this.upstream.dispose();
                    this.downstream.onComplete();
                }
            }
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // validate rejects a second Disposable when upstream is already set, so the downstream
            // receives onSubscribe only once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }
}
