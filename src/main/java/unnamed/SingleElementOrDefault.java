/*
 * Turns an Observable into a Single that succeeds with the source's only element. An empty source
 * gives the default value, or a NoSuchElementException when the default is null. A second element
 * gives an IllegalArgumentException and disposes the upstream. Subscribing through j wraps the
 * downstream in one SingleElementObserver per subscriber.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.NoSuchElementException;

public final class SingleElementOrDefault<T> extends Single<T> {
    public final T defaultValue;
    public final Observable source;

    public SingleElementOrDefault(Observable source, Object defaultValue) {
        this.source = source;
        this.defaultValue = (T) defaultValue;
    }

    @Override
    public final void j(ResultObserver<? super T> resultObserver) {
        this.source.subscribe(new SingleElementObserver<>(resultObserver, this.defaultValue));
    }

    public static final class SingleElementObserver<T> implements Observer<T>, Disposable {
        /**
         * Set by the first terminal event, so later events are ignored; a late error goes to
         * RxErrorHandler.
         */
        public boolean done;
        public final ResultObserver<? super T> downstream;
        public final T defaultValue;
        /**
         * Assigned only in onSubscribe; dispose and isDisposed assume it has already been set.
         */
        public Disposable upstream;
        /**
         * A null value here means no element has arrived yet, which is why a second element can be
         * detected.
         */
        public T value;

        public SingleElementObserver(ResultObserver<? super T> resultObserver, T defaultValue) {
            this.downstream = resultObserver;
            this.defaultValue = defaultValue;
        }

        @Override // io.reactivex.disposables.Disposable
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override // io.reactivex.disposables.Disposable
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override // io.reactivex.Observer
        public final void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            T t = this.value;
            // The field is cleared before delivery so the observer no longer holds the element.
            this.value = null;
            if (t == null) {
                t = this.defaultValue;
            }
            ResultObserver<? super T> resultObserver = this.downstream;
            if (t != null) {
                resultObserver.onSuccess(t);
            } else {
                resultObserver.onError(new NoSuchElementException());
            }
        }

        @Override // io.reactivex.Observer
        public final void onError(Throwable th) {
            if (this.done) {
                // The downstream already ended, so the error goes to the global handler and is not
                // dropped silently.
                RxErrorHandler.onError(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }

        @Override // io.reactivex.Observer
        public final void onNext(T t) {
            if (this.done) {
                return;
            }
            // A second element is an error for a single-element source
            if (this.value != null) {
                this.done = true;
                this.upstream.dispose();
                this.downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
            } else {
                this.value = t;
            }
        }

        @Override // io.reactivex.Observer
        public final void onSubscribe(Disposable disposable) {
            // Accepts the first disposable only; validate turns down a second subscription.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                // Passes this object downstream, so disposing downstream disposes the upstream.
                this.downstream.onSubscribe(this);
            }
        }
    }
}
