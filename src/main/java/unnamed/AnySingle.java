/*
 * Answers, as a Single of Boolean, whether any item of an Observable passes a predicate.
 * Subscribing wraps the downstream in an AnyObserver. That observer succeeds with true on the
 * first match and disposes the upstream, succeeds with false if the source completes without a
 * match, and forwards errors. The done flag makes sure only the first terminal outcome is
 * delivered. fuseToObservable hands the same source and predicate to AnyObservable for the
 * Observable form.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.disposables.DisposableHelper;

public final class AnySingle<T> extends Single<Boolean> implements ObservableConvertible<Boolean> {
    public final Predicate<? super T> predicate;
    public final Observable<T> source;

    public static final class AnyObserver<T> implements Observer<T>, Disposable {
        public final ResultObserver<? super Boolean> downstream;
        public boolean done;
        public final Predicate<? super T> predicate;
        public Disposable upstream;

        public AnyObserver(ResultObserver<? super Boolean> resultObserver, Predicate<? super T> predicate) {
            this.downstream = resultObserver;
            this.predicate = predicate;
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public final void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            this.downstream.onSuccess(Boolean.FALSE);
        }

        @Override
        public final void onError(Throwable th2) {
            if (this.done) {
                // An error that arrives after a result was already delivered cannot go downstream,
                // so it is passed to RxErrorHandler instead.
                RxErrorHandler.onError(th2);
                return;
            }
            this.done = true;
            this.downstream.onError(th2);
        }

        @Override
        public final void onNext(T t2) {
            if (this.done) {
                return;
            }
            boolean matched;
            try {
                matched = this.predicate.test(t2);
            } catch (Throwable th2) {
                // Fatal throwables are rethrown. Any other throwable disposes the source first and
                // is then reported as the error.
                FlexibleHelper.rethrowIfFatal(th2);
                this.upstream.dispose();
                onError(th2);
                return;
            }
            if (matched) {
                // done is set before disposing, so items or completion that still arrive are
                // ignored.
                this.done = true;
                this.upstream.dispose();
                this.downstream.onSuccess(Boolean.TRUE);
            }
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // validate rejects a second subscription, so the first upstream is kept.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }

    public AnySingle(Observable<T> observable, Predicate<? super T> predicate) {
        this.source = observable;
        this.predicate = predicate;
    }

    @Override
    public final Observable<Boolean> fuseToObservable() {
        return new AnyObservable<>(this.source, this.predicate);
    }

    @Override
    public final void j(ResultObserver<? super Boolean> resultObserver) {
        this.source.subscribe(new AnyObserver<>(resultObserver, this.predicate));
    }
}
