/*
 * Turns an Observable into a Completable that ignores every emitted item and reports only how the
 * source ended. Subscribing attaches an ObserverAdapter to the source. In onSubscribe the adapter
 * passes itself downstream, so that disposal reaches the upstream. It drops onNext and forwards
 * onComplete and onError unchanged.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class CompletableFromObservable<T> extends Completable implements ObservableConvertible<T> {
    public final Observable source;

    public static final class ObserverAdapter<T> implements Observer<T>, Disposable {
        public final CompletableObserver downstream;
        public Disposable upstream;

        public ObserverAdapter(CompletableObserver completableObserver) {
            this.downstream = completableObserver;
        }

        /**
         * Delegates to the upstream handle stored in onSubscribe, so it relies on onSubscribe
         * having run first.
         */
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
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        /**
         * Items are discarded; a Completable only observes termination.
         */
        @Override
        public final void onNext(T obj) {
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // The upstream is stored before the adapter is handed downstream, so a downstream that
            // disposes inside its own onSubscribe already reaches the source.
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    public CompletableFromObservable(Observable observable) {
        this.source = observable;
    }

    @Override
    public final Observable<T> toObservable() {
        return new CastObservable<>(this.source);
    }

    @Override
    public final void subscribeActual(CompletableObserver completableObserver) {
        this.source.subscribe(new ObserverAdapter<>(completableObserver));
    }
}
