/*
 * Adapts a Maybe into a Single. A success value or an error is passed on, and an empty completion
 * yields defaultValue or, when that is null, a NoSuchElementException.
 */
package unnamed;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.NoSuchElementException;

public final class SingleFromMaybe<T> extends Single<T> {
    public final T defaultValue;
    public final Maybe source;

    /**
     * Observer placed between the Maybe and the Single's observer. upstream holds the Maybe's
     * disposable and is replaced with DISPOSED on any terminal event, so isDisposed then reports
     * true.
     */
    public static final class SingleFromMaybeObserver<T> implements MaybeResultObserver<T>, Disposable {
        public final T defaultValue;
        public final ResultObserver<? super T> downstream;
        public Disposable upstream;

        public SingleFromMaybeObserver(ResultObserver<? super T> actual, T defaultValue) {
            this.downstream = actual;
            this.defaultValue = defaultValue;
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public final void onSuccess(T value) {
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onSuccess(value);
        }

        @Override
        public final void onSubscribe(Disposable upstream) {
            // validate refuses a second onSubscribe while upstream is already set, so
            // downstream.onSubscribe runs only for the first.
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onError(Throwable e) {
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onError(e);
        }

        @Override
        public final void onComplete() {
            this.upstream = DisposableHelper.DISPOSED;
            T t = this.defaultValue;
            if (t != null) {
                this.downstream.onSuccess(t);
            } else {
                this.downstream.onError(new NoSuchElementException("The MaybeSource is empty"));
            }
        }

        @Override
        public final void dispose() {
            // Disposing cancels the Maybe, then marks this observer as disposed.
            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
        }
    }

    public SingleFromMaybe(Maybe source, Object defaultValue) {
        this.source = source;
        this.defaultValue = (T) defaultValue;
    }

    @Override
    public final void j(ResultObserver<? super T> observer) {
        // Each subscription gets its own SingleFromMaybeObserver sharing the same defaultValue,
        // which is handed to source.b.
        this.source.b(new SingleFromMaybeObserver<>(observer, this.defaultValue));
    }
}
