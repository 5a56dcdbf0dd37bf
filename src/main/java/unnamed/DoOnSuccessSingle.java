/*
 * A Single that passes each success value to consumer before handing it on to the subscriber.
 * Subscription and error signals go straight through. If the consumer throws, the subscriber
 * receives onError instead of onSuccess.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.single.SingleObserveOn;

public final class DoOnSuccessSingle<T> extends Single<T> {
    public final DispatchingConsumer consumer;
    public final SingleObserveOn source;

    public final class DoOnSuccessObserver implements ResultObserver<T> {
        public final ResultObserver<? super T> downstream;

        public DoOnSuccessObserver(ResultObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            this.downstream.onSubscribe(d);
        }

        @Override
        public final void onSuccess(T t) {
            try {
                DoOnSuccessSingle.this.consumer.accept(t);
            } catch (Throwable e) {
                // When rethrowIfFatal returns, the error goes downstream and the return skips
                // onSuccess, so the subscriber sees exactly one terminal signal.
                FlexibleHelper.rethrowIfFatal(e);
                this.downstream.onError(e);
                return;
            }
            this.downstream.onSuccess(t);
        }

        @Override
        public final void onError(Throwable e) {
            this.downstream.onError(e);
        }
    }

    public DoOnSuccessSingle(SingleObserveOn source, DispatchingConsumer consumer) {
        this.source = source;
        this.consumer = consumer;
    }

    @Override
    public final void subscribeActual(ResultObserver<? super T> observer) {
        // Every subscription wraps the caller's observer in its own observer.
        this.source.subscribe(new DoOnSuccessObserver(observer));
    }
}
