/*
 * Wraps an Observable so that callbacks run on each item, on error, on completion and after either
 * terminal event, around passing each signal downstream. subscribeActual subscribes a
 * DoOnEachObserver to the source. That observer forwards dispose and isDisposed to the upstream
 * Disposable and uses done to let through at most one terminal signal.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ObservableDoOnEach<T> extends UpstreamObservable {
    public final Consumer<? super T> onNext;
    public final Consumer<? super Throwable> onError;
    public final Action onComplete;
    public final Action onAfterTerminate;

    public ObservableDoOnEach(Observable observable, Consumer consumer, Consumer consumer2, Action action, Action action2) {
        super(observable);
        this.onNext = consumer;
        this.onError = consumer2;
        this.onComplete = action;
        this.onAfterTerminate = action2;
    }

    /**
     * Each subscriber gets its own DoOnEachObserver, so done is tracked per subscription.
     */
    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        ((ObservableSource) this.source).subscribe(new DoOnEachObserver(observer, this.onNext, this.onError, this.onComplete, this.onAfterTerminate));
    }

    public static final class DoOnEachObserver<T> implements Observer<T>, Disposable {
        public final Action onAfterTerminateAction;
        public final Action onCompleteAction;
        public final Consumer<? super Throwable> onErrorConsumer;
        public final Consumer<? super T> onNextConsumer;
        public final Observer<? super T> downstream;
        /**
         * Set once a terminal signal is accepted; later onNext and onComplete calls are dropped,
         * and later errors go to RxErrorHandler.
         */
        public boolean done;
        public Disposable upstream;

        public DoOnEachObserver(Observer<? super T> downstream, Consumer<? super T> consumer, Consumer<? super Throwable> consumer2, Action action, Action action2) {
            this.downstream = downstream;
            this.onNextConsumer = consumer;
            this.onErrorConsumer = consumer2;
            this.onCompleteAction = action;
            this.onAfterTerminateAction = action2;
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
            // If the completion callback throws, the stream ends with that error instead, because
            // done is still false and onError runs fully.
            try {
                this.onCompleteAction.run();
            } catch (Throwable th) {
                FlexibleHelper.rethrowIfFatal(th);
                onError(th);
                return;
            }
            this.done = true;
            this.downstream.onComplete();
            try {
                // The downstream has already terminated, so a failure here can only be passed to
                // RxErrorHandler.
                this.onAfterTerminateAction.run();
            } catch (Throwable th2) {
                FlexibleHelper.rethrowIfFatal(th2);
                RxErrorHandler.handleError(th2);
            }
        }

        @Override
        public final void onError(Throwable th) {
            if (this.done) {
                RxErrorHandler.handleError(th);
                return;
            }
            Throwable th2 = th;
            this.done = true;
            try {
                // If the error consumer throws, downstream receives a CompositeException holding
                // both the original error and the new one.
                this.onErrorConsumer.accept(th);
            } catch (Throwable th3) {
                FlexibleHelper.rethrowIfFatal(th3);
                th = new CompositeException(th2, th3);
            }
            this.downstream.onError(th);
            try {
                this.onAfterTerminateAction.run();
            } catch (Throwable th4) {
                FlexibleHelper.rethrowIfFatal(th4);
                RxErrorHandler.handleError(th4);
            }
        }

        @Override
        public final void onNext(T value) {
            if (this.done) {
                return;
            }
            try {
                // A throwing item callback disposes the upstream and ends the stream with that
                // error, and the item is never passed downstream.
                this.onNextConsumer.accept(value);
            } catch (Throwable th) {
                FlexibleHelper.rethrowIfFatal(th);
                this.upstream.dispose();
                onError(th);
                return;
            }
            this.downstream.onNext(value);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // Only the first Disposable is kept; the downstream gets this observer as its handle,
            // so its dispose reaches the upstream.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }
}
