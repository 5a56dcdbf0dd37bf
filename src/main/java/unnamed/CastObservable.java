/*
 * Subscribes a DelegatingObserver to the wrapped source, so the downstream observer gets
 * onSubscribe, onError and onComplete but no items. The upstream Disposable is stored when
 * onSubscribe arrives, and the wrapper itself goes downstream, so dispose and isDisposed are
 * forwarded upstream.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class CastObservable<T> extends AbstractUpstreamObservable {
    public CastObservable(final Object source) {
        super(source);
    }

    @Override
    public void subscribeActual(final Observer<? super T> observer) {
        ((ObservableSource)this.source).subscribe(new CastObservable.DelegatingObserver<>(observer));
    }

    public static final class DelegatingObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        public Disposable upstream;

        public DelegatingObserver(final Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            // dispose and isDisposed rely on onSubscribe having run first, since upstream is
            // assigned only there.
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onError(final Throwable t) {
            this.downstream.onError(t);
        }

        // Items are dropped; only terminal events reach the downstream.
        @Override
        public void onNext(final T item) {
        }

        @Override
        public void onSubscribe(final Disposable upstream) {
            this.upstream = upstream;
            // Handing on this rather than upstream keeps downstream disposal routed through the
            // wrapper.
            this.downstream.onSubscribe(this);
        }
    }
}
