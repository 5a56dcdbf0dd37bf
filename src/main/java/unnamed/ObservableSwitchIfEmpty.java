/*
 * Reactive operator that mirrors its source, but when the source completes without emitting
 * anything it subscribes the same observer to a fallback and mirrors that instead. One observer
 * serves both sources, and the empty flag decides what a completion means.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.SequentialDisposable;

public final class ObservableSwitchIfEmpty<T> extends AbstractUpstreamObservable<T, T>
{
    public final ObservableSource<? extends T> fallback;
    
    public ObservableSwitchIfEmpty(final Observable<T> observable, final ObservableSource<? extends T> fallback) {
        super(observable);
        this.fallback = fallback;
    }
    
    @Override
    public final void subscribeActual(final Observer<? super T> observer) {
        final SwitchIfEmptyObserver<T> switchIfEmptyObserver = new SwitchIfEmptyObserver<T>(observer, this.fallback);
        // Downstream gets upstreamDisposable before the source is subscribed, and both source and
        // fallback later report their disposables to this observer's onSubscribe.
        observer.onSubscribe(switchIfEmptyObserver.upstreamDisposable);
        ((ObservableSource)this.source).subscribe(switchIfEmptyObserver);
    }
    
    public static final class SwitchIfEmptyObserver<T> implements Observer<T>
    {
        public final Observer<? super T> downstream;
        public final ObservableSource<? extends T> fallback;
        public boolean empty;
        public final SequentialDisposable upstreamDisposable;
        
        public SwitchIfEmptyObserver(final Observer<? super T> downstream, final ObservableSource<? extends T> fallback) {
            this.downstream = downstream;
            this.fallback = fallback;
            this.empty = true;
            this.upstreamDisposable = new SequentialDisposable();
        }
        
        @Override
        public final void onComplete() {
            // Clearing empty before subscribing the fallback makes the fallback's own completion
            // go downstream, so an empty fallback just completes and is never retried. For
            // example, if the source is empty and the fallback emits a and b, downstream sees a,
            // b, complete.
            if (this.empty) {
                this.empty = false;
                this.fallback.subscribe(this);
            }
            else {
                this.downstream.onComplete();
            }
        }
        
        @Override
        public final void onError(final Throwable t) {
            // Errors from either source pass straight through, with no switch.
            this.downstream.onError(t);
        }
        
        @Override
        public final void onNext(final T t) {
            if (this.empty) {
                this.empty = false;
            }
            this.downstream.onNext(t);
        }
        
        @Override
        public final void onSubscribe(final Disposable disposable) {
            final SequentialDisposable upstreamDisposable = this.upstreamDisposable;
            DisposableHelper.m(upstreamDisposable, disposable);
        }
    }
}
