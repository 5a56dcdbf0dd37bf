/*
 * An RxJava Single that collects every item of an Observable into a collection made by
 * bufferSupplier and emits it when the source completes. A supplier failure is reported as an
 * error without subscribing to the source. toObservable gives the same collection as an Observable
 * through CollectionObservable.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.Functions;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class ToCollectionSingle<T, U extends Collection<? super T>> extends Single<U> implements ObservableConvertible<U> {
    public final Callable<U> bufferSupplier;
    public final Observable source;

    public ToCollectionSingle(Observable observable, int i) {
        this.source = observable;
        // This constructor builds the supplier from i through Functions.j.
        this.bufferSupplier = new Functions.j(i);
    }

    public ToCollectionSingle(Observable observable, Callable callable) {
        this.source = observable;
        this.bufferSupplier = callable;
    }

    @Override // unnamed.ObservableConvertible
    public final Observable<U> toObservable() {
        return new CollectionObservable(this.source, this.bufferSupplier);
    }

    @Override // io.reactivex.Single
    public final void j(ResultObserver<? super U> resultObserver) {
        U collection;
        try {
            U call = this.bufferSupplier.call();
            // A supplier that returns null fails with this message and goes to the error path
            // below.
            Preconditions3.requireNonNull(call, "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
            collection = call;
        } catch (Throwable th) {
            // Fatal errors are rethrown. Any other error is sent downstream after onSubscribe,
            // because Rx observers must get onSubscribe before any other signal.
            FlexibleHelper.rethrowIfFatal(th);
            resultObserver.onSubscribe(EmptyDisposable.INSTANCE);
            resultObserver.onError(th);
            return;
        }
        // One collection is made for each subscription, so separate subscribers never share a
        // buffer.
        this.source.subscribe(new CollectingObserver<T, U>(resultObserver, collection));
    }

    /**
     * Adds each item to the collection and, on completion or error, clears the reference before
     * signalling, so a finished subscription does not keep the collection alive. dispose and
     * isDisposed go to the upstream.
     */
    public static final class CollectingObserver<T, U extends Collection<? super T>> implements Observer<T>, Disposable {
        public U collection;
        public final ResultObserver<? super U> downstream;
        public Disposable upstream;

        public CollectingObserver(ResultObserver<? super U> resultObserver, U u) {
            this.downstream = resultObserver;
            this.collection = u;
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
            U u = this.collection;
            this.collection = null;
            // The collection is emitted as onSuccess. An empty source gives an empty collection.
            this.downstream.onSuccess(u);
        }

        @Override // io.reactivex.Observer
        public final void onError(Throwable th) {
            this.collection = null;
            this.downstream.onError(th);
        }

        @Override // io.reactivex.Observer
        public final void onNext(T t) {
            this.collection.add(t);
        }

        @Override // io.reactivex.Observer
        public final void onSubscribe(Disposable disposable) {
            // validate accepts only the first upstream Disposable. A second subscription is
            // rejected, so downstream gets onSubscribe only once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }
}
