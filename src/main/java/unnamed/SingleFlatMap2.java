/*
 * Single-result source that subscribes to source and, once it succeeds, hands the value to mapper.
 * The result of the source that mapper returns is then forwarded to the observer. Each
 * subscription gets its own FlatMapObserver, so observers share no state.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

public final class SingleFlatMap2<T, R> extends ResultCallback3<R> {

    public final ResultCallback3<T> source;
    public final Function1<T, ResultCallback3<R>> mapper;

    /**
     * Cancels the mapped stage: the first dispose call sets disposed and disposes whatever
     * innerDisposable holds, and later calls do nothing.
     */
    public final class FlatMapDisposable implements Disposable2 {

        public final AtomicBoolean disposed = new AtomicBoolean(false);
        public final AtomicReference innerDisposable = new AtomicReference(null);

        public FlatMapDisposable() {
        }

        @Override
        public final void dispose() {
            if (this.disposed.compareAndSet(false, true)) {
                Disposable2 disposable2 = (Disposable2) this.innerDisposable.getAndSet(null);
                if (disposable2 != null) {
                    disposable2.dispose();
                }
            }
        }
    }

    public SingleFlatMap2(ResultCallback3<T> resultCallback3, Function1<? super T, ? extends ResultCallback3<R>> function1) {
        this.source = resultCallback3;
        this.mapper = (Function1<T, ResultCallback3<R>>) (Function1) function1;
    }

    @Override
    public final void onResult(SingleObserver<R> observer) {
        FlatMapObserver flatMapObserver = new FlatMapObserver(observer, this);
        this.source.onResult(flatMapObserver);
    }
}
