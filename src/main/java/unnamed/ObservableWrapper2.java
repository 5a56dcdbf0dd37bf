/*
 * RxJava operator that subscribes to the wrapped source and passes every signal unchanged to the
 * downstream observer. Downstream sees only the relay as its Disposable, which hides the
 * upstream's identity. dispose and isDisposed are passed through to the upstream, which
 * onSubscribe must set first.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ObservableWrapper2<T> extends UpstreamObservable {


    public ObservableWrapper2(Object source) {
        super(source);
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        ((ObservableSource) this.source).subscribe(new DelegatingObserver<>(observer));
    }

    public static final class DelegatingObserver<T> implements Observer<T>, Disposable {

        public final Observer<? super T> downstream;
        /**
         * Null until onSubscribe accepts a Disposable; it is then kept for the rest of the
         * subscription.
         */
        public Disposable upstream;

        public DelegatingObserver(Observer<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public final void dispose() {
            // Calling this before onSubscribe has set upstream throws NullPointerException.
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
        public final void onError(Throwable t) {
            this.downstream.onError(t);
        }

        @Override
        public final void onNext(T t) {
            this.downstream.onNext(t);
        }


        @Override
        public final void onSubscribe(Disposable disposable) {
            // validate rejects a null or second Disposable. When upstream is already set, it
            // disposes the new one and reports a protocol error, so the first upstream is kept and
            // downstream is told only once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                // Downstream receives this relay rather than the upstream Disposable.
                this.downstream.onSubscribe(this);
            }
        }
    }
}
