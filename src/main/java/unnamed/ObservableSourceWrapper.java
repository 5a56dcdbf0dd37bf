/*
 * Relays a source to a subscriber through ClearingObserver, which forwards each signal unchanged
 * and detaches from both ends on termination or disposal. subscribeActual sets downstream before
 * subscribing, because onSubscribe uses it at once.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.EmptyComponent;

public final class ObservableSourceWrapper<T> extends AbstractUpstreamObservable<T, T> {
    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        ObservableSource observableSource = (ObservableSource) this.source;
        ClearingObserver clearingObserver = new ClearingObserver<>();
        // Must be set before subscribe, since the source may call onSubscribe synchronously.
        clearingObserver.downstream = observer;
        observableSource.subscribe(clearingObserver);
    }

    // Drops its references to upstream and downstream once terminated or disposed.
    public static final class ClearingObserver<T> implements Observer<T>, Disposable {
        public Observer<? super T> downstream;
        public Disposable upstream;

        @Override
        public final void dispose() {
            // The real upstream is read before the swap so that it, rather than EmptyComponent,
            // receives dispose.
            Disposable disposable = this.upstream;
            EmptyComponent emptyComponent = EmptyComponent.INSTANCE;
            this.upstream = emptyComponent;
            this.downstream = emptyComponent;
            disposable.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public final void onComplete() {
            // The observer is captured before clearing, so the terminal signal still reaches it
            // while any later signal goes to EmptyComponent.
            Observer<? super T> observer = this.downstream;
            EmptyComponent emptyComponent = EmptyComponent.INSTANCE;
            this.upstream = emptyComponent;
            this.downstream = emptyComponent;
            observer.onComplete();
        }

        @Override
        public final void onError(Throwable error) {
            Observer<? super T> observer = this.downstream;
            EmptyComponent emptyComponent = EmptyComponent.INSTANCE;
            this.upstream = emptyComponent;
            this.downstream = emptyComponent;
            observer.onError(error);
        }

        @Override
        public final void onNext(T value) {
            this.downstream.onNext(value);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // validate refuses a second subscription once upstream is set, so downstream sees
            // onSubscribe only once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }

    public ObservableSourceWrapper(Object source) {
        super(source);
    }
}
