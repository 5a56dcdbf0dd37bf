/*
 * Operator that emits only the upstream element at a zero-based index, then completes and disposes
 * upstream. If the source completes first, it emits the default value and completes, or fails with
 * NoSuchElementException when there is no default and errorIfEmpty is set. ElementAtObserver does
 * the counting and stands between the source and the downstream, which receives it as its
 * Disposable.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.NoSuchElementException;

public final class ObservableElementAt<T> extends AbstractUpstreamObservable<T, T> {
    public final long index;
    public final T defaultValue;
    public final boolean errorIfEmpty;

    public ObservableElementAt(Observable<T> source, long index, T defaultValue,
                               boolean errorIfEmpty) {
        super(source);
        this.index = index;
        this.defaultValue = defaultValue;
        this.errorIfEmpty = errorIfEmpty;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new ElementAtObserver<T>(observer, index, defaultValue, errorIfEmpty));
    }

    public static final class ElementAtObserver<T> implements Observer<T>, Disposable {

        public final Observer<? super T> downstream;

        public final long index;

        public final T defaultValue;

        public final boolean errorIfEmpty;

        /**
         * Set in onSubscribe; dispose and isDisposed rely on it being set.
         */
        public Disposable upstream;

        /**
         * Number of elements seen before the target, counting up from zero.
         */
        public long count;

        /**
         * Becomes true once a terminal signal or the target element has been delivered, after
         * which further elements are dropped.
         */
        public boolean done;

        public ElementAtObserver(Observer<? super T> actual, long index, T defaultValue,
                                 boolean errorIfEmpty) {
            this.downstream = actual;
            this.index = index;
            this.defaultValue = defaultValue;
            this.errorIfEmpty = errorIfEmpty;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            // Example with index 2 and source a, b, c: a moves count to 1, b to 2, and c matches,
            // so c is emitted followed by completion.
            long c = count;
            if (c == index) {
                done = true;
                // Upstream is disposed before emitting so the source is stopped once the element
                // is found.
                upstream.dispose();
                Observer<? super T> a = downstream;
                a.onNext(t);
                a.onComplete();
                return;
            }
            count = c + 1;
        }

        @Override
        public void onError(Throwable t) {
            // Errors after termination cannot go downstream, so they are passed to RxErrorPlugins.
            if (done) {
                RxErrorPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                Observer<? super T> a = downstream;
                T v = defaultValue;
                if (v == null && errorIfEmpty) {
                    a.onError(new NoSuchElementException());
                } else {
                    // A null default without errorIfEmpty completes with no element.
                    if (v != null) {
                        a.onNext(v);
                    }
                    a.onComplete();
                }
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
