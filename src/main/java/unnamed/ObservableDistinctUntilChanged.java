/*
 * RxJava operator that drops each item whose key, taken by keySelector, keyComparer judges equal
 * to the key of the item just before it. subscribeActual wraps each downstream observer in a
 * DistinctUntilChangedObserver, so the last key is kept per subscription. Items reach that
 * observer through onNext or, in fused mode, through poll. Both paths apply the same filter and
 * update lastKey in the same way.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Function;

public final class ObservableDistinctUntilChanged<T, K> extends AbstractUpstreamObservable<T, T> {
    public final Function<? super T, K> keySelector;
    public final BiPredicate<? super K, ? super K> keyComparer;

    public ObservableDistinctUntilChanged(Observable<T> observable, Function<? super T, K> function, BiPredicate<? super K, ? super K> biPredicate) {
        super(observable);
        this.keySelector = function;
        this.keyComparer = biPredicate;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        ((ObservableSource) this.source).subscribe(new DistinctUntilChangedObserver<>(observer, this.keySelector, this.keyComparer));
    }


    public static final class DistinctUntilChangedObserver<T, K> extends FuseableObserver<T, T> {
        public final Function<? super T, K> keySelector;
        public final BiPredicate<? super K, ? super K> keyComparer;
        public K lastKey;
        /**
         * Separates the first item from one whose key is null, which lastKey alone cannot tell
         * apart.
         */
        public boolean hasLastKey;

        public DistinctUntilChangedObserver(Observer<? super T> observer, Function<? super T, K> function, BiPredicate<? super K, ? super K> biPredicate) {
            super(observer);
            this.keySelector = function;
            this.keyComparer = biPredicate;
        }

        @Override
        public final void onNext(T t) {
            // Items arriving after termination are ignored.
            if (this.done) {
                return;
            }
            // In fused mode onNext is only a signal; the downstream pulls and filters values
            // through poll.
            if (this.sourceMode != 0) {
                this.actual.onNext(t);
                return;
            }
            try {
                K key = this.keySelector.apply(t);
                if (this.hasLastKey) {
                    boolean test = this.keyComparer.test(this.lastKey, key);
                    // lastKey is updated even when the item is dropped, so each key is compared
                    // with the one directly before it; e.g. keys A, A, B, B let only the first A
                    // and the first B through.
                    this.lastKey = key;
                    if (test) {
                        return;
                    }
                } else {
                    this.hasLastKey = true;
                    this.lastKey = key;
                }
            } catch (Throwable th) {
                // An exception from the selector or comparer goes to fail instead of the item
                // reaching downstream.
                fail(th);
                return;
            }
            this.actual.onNext(t);
        }

        // Skips queued items whose key matches the previous key, remembering every key seen
        @Override
        public final T poll() throws Exception {
            // Loops until an item passes or the queue is empty; null tells the caller nothing is
            // ready.
            while (true) {
                T t = this.queue.poll();
                if (t == null) {
                    return null;
                }
                // Exceptions from the selector or comparer propagate to the caller of poll, unlike
                // in onNext.
                K key = this.keySelector.apply(t);
                if (!this.hasLastKey) {
                    this.hasLastKey = true;
                    this.lastKey = key;
                    return t;
                }
                if (!this.keyComparer.test(this.lastKey, key)) {
                    this.lastKey = key;
                    return t;
                }
                this.lastKey = key;
            }
        }
    }
}
