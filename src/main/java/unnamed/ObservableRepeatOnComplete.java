/*
 * Delays subscribing to source until other emits its first item or completes, then passes every
 * event of source on to the observer. subscribeActual gives the observer one SequentialDisposable
 * before subscribing to other, so disposing it can cancel from the start. Both observer layers
 * pass their upstream Disposable to DisposableHelper.m with that same container. Errors from other
 * reach the observer only if they arrive before the switch to source.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.SequentialDisposable;

public final class ObservableRepeatOnComplete<T, U> extends Observable<T> {
    public final ObservableSource<U> other;
    public final Observable source;
    
    public ObservableRepeatOnComplete(final Observable source, final ObservableSource other) {
        super();
        this.source = source;
        this.other = other;
    }
    
    @Override
    public final void subscribeActual(final Observer<? super T> observer) {
        final SequentialDisposable sd = new SequentialDisposable();
        observer.onSubscribe(sd);
        final RepeatObserver repeatObserver = new RepeatObserver(sd, observer);
        this.other.subscribe(repeatObserver);
    }
    
    public final class RepeatObserver implements Observer<U> {
        /**
         * Set on the first signal from other, so source is subscribed at most once.
         */
        public boolean done;
        public final SequentialDisposable upstream;
        public final Observer<? super T> downstream;
        
        public RepeatObserver(final SequentialDisposable upstream, final Observer<? super T> downstream) {
            super();
            this.upstream = upstream;
            this.downstream = downstream;
        }
        
        @Override
        public void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            final ObservableRepeatOnComplete outer = ObservableRepeatOnComplete.this;
            // Subscribe to the source only once the other source has signalled.
            outer.source.subscribe(new InnerObserver());
        }
        
        @Override
        public void onError(final Throwable t) {
            // After the switch, a late error from other goes to RxErrorHandler.onError instead of
            // the observer, which may already be receiving events from source.
            if (this.done) {
                RxErrorHandler.onError(t);
                return;
            }
            this.done = true;
            this.downstream.onError(t);
        }
        
        @Override
        public void onNext(U u) {
            // The first item counts as completion; later items find done set and are dropped.
            this.onComplete();
        }
        
        @Override
        public void onSubscribe(final Disposable disposable) {
            DisposableHelper.m(this.upstream, disposable);
        }

        public final class InnerObserver implements Observer<T> {
            @Override
            public void onComplete() {
                // Events from source are forwarded without further checks, since done already
                // stops other's items and completion.
                final RepeatObserver parent = RepeatObserver.this;
                parent.downstream.onComplete();
            }
            
            @Override
            public void onError(final Throwable t) {
                final RepeatObserver parent = RepeatObserver.this;
                parent.downstream.onError(t);
            }
            
            @Override
            public void onNext(final T t) {
                final RepeatObserver parent = RepeatObserver.this;
                parent.downstream.onNext(t);
            }
            
            @Override
            public void onSubscribe(final Disposable disposable) {
                final SequentialDisposable upstream = RepeatObserver.this.upstream;
                DisposableHelper.m(upstream, disposable);
            }
        }
    }
}
