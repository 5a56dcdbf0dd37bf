/*
 * Wires two observers to one caller: the main observer forwards source values only once a flag is
 * raised, and the other observer raises it on its first value or on completion. Both subscriptions
 * share a two-slot ArrayCompositeDisposable, and both observers signal the caller through the same
 * Serializable wrapper. Errors from either side, and completion of the main side, dispose both
 * subscriptions before reaching the caller.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.ArrayCompositeDisposable;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Skips values until the other ObservableSource signals its first value or completes.
 *
 * @param <T> the value type
 * @param <U> the other value type, irrelevant
 */
public final class ObservableTakeUntil<T, U> extends AbstractObservableWithUpstream {

    public final ObservableSource<U> other;

    public ObservableTakeUntil(Observable source, ObservableSource other) {
        super(source);
        this.other = other;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        Serializable s = new Serializable(observer);
        ArrayCompositeDisposable set = new ArrayCompositeDisposable(2);
        // The caller receives the shared set as its Disposable, so disposing the stream disposes
        // both sources together.
        s.onSubscribe(set);

        ObservableTakeUntil.TakeUntilMainObserver<T> parent = new ObservableTakeUntil.TakeUntilMainObserver<T>(s, set);

        TakeUntilOtherObserver emitterObserver = new TakeUntilOtherObserver(set, parent, s);
        // The other source is subscribed first, so a gate it opens synchronously is already set
        // when the main source starts emitting.
        other.subscribe(emitterObserver);

        ((ObservableSource) source).subscribe(parent);
    }

    public static final class TakeUntilMainObserver<T>
            implements Observer<T> {
        public final Serializable downstream;

        public final ArrayCompositeDisposable set;

        public Disposable upstream;

        /**
         * Written from the other observer's callbacks and read in onNext, hence volatile.
         */
        public volatile boolean gate;

        /**
         * Once true, onNext no longer reads the volatile gate. Only the main observer touches this
         * flag.
         */
        public boolean emitted;

        public TakeUntilMainObserver(Serializable actual, ArrayCompositeDisposable set) {
            this.downstream = actual;
            this.set = set;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                set.a(0, d);
            }
        }

        @Override
        public final void onNext(T t) {
            if (emitted) {
                downstream.onNext(t);
            } else if (gate) {
                emitted = true;
                downstream.onNext(t);
            }
        }

        @Override
        public final void onError(Throwable t) {
            set.dispose();
            downstream.onError(t);
        }

        @Override
        public final void onComplete() {
            set.dispose();
            downstream.onComplete();
        }
    }

    public final class TakeUntilOtherObserver implements Observer<U> {
        public final ArrayCompositeDisposable set;

        public final TakeUntilMainObserver<T> parent;

        public final Serializable<T> serializedObserver;

        public Disposable upstream;

        public TakeUntilOtherObserver(ArrayCompositeDisposable set, TakeUntilMainObserver parent, Serializable serializedObserver) {
            this.set = set;
            this.parent = parent;
            this.serializedObserver = serializedObserver;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                set.a(1, d);
            }
        }

        @Override
        public final void onNext(U u) {
            // Only the other source is disposed here. The main subscription keeps running and the
            // stream continues.
            upstream.dispose();
            parent.gate = true;
        }

        @Override
        public final void onError(Throwable t) {
            set.dispose();
            serializedObserver.onError(t);
        }

        @Override
        public final void onComplete() {
            // Completion without a value also opens the gate, so an empty other source lets every
            // later main value through.
            parent.gate = true;
        }
    }
}
