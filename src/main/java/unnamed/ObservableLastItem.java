/*
 * RxJava operator that emits only the last item of its source: LastItemObserver overwrites one
 * held value on each onNext and, on onComplete, emits that value if there is one and then
 * completes; an error drops the value and passes through.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ObservableLastItem<T> extends AbstractUpstreamObservable {

    public ObservableLastItem(Object source) {
        super(source);
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        ((ObservableSource) source).subscribe(new LastItemObserver<>(observer));
    }

    /**
     * Hands itself to the downstream as its Disposable, so disposal from downstream reaches the
     * upstream and clears the held item.
     */
    public static final class LastItemObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        public Disposable upstream;
        public T lastItem;

        public LastItemObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onSubscribe(Disposable upstream) {
            // validate rejects a second upstream when one is already set, so the downstream gets
            // onSubscribe once.
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T item) {
            lastItem = item;
        }

        @Override
        public final void dispose() {
            lastItem = null;
            upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public final void onError(Throwable throwable) {
            lastItem = null;
            downstream.onError(throwable);
        }

        @Override
        public final void onComplete() {
            final T lastItem = this.lastItem;
            final Observer<? super T> observer = downstream;
            // An empty source emits only onComplete; RxJava forbids null items, so null here means
            // nothing arrived.
            if (lastItem != null) {
                this.lastItem = null;
                observer.onNext(lastItem);
            }
            observer.onComplete();
        }
    }
}
