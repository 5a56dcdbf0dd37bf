/*
 * Adapts a Flowable into a Single that succeeds with the source's only element. It fails with
 * NoSuchElementException when the source completes empty, and with IllegalArgumentException as
 * soon as a second element arrives. j passes a new SingleFromFlowableSubscriber wrapping the
 * observer to source.y. toFlowable instead wraps the source in FlowableSingle.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.flowable.FlowableSingle;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.NoSuchElementException;

public final class SingleFromFlowable<T> extends Single<T> implements FlowableConvertible<T> {
    public final Flowable<T> source;

    public static final class SingleFromFlowableSubscriber<T> implements ReactiveSubscriber<T>, Disposable {
        public final ResultObserver<? super T> downstream;
        /**
         * Set once a terminal signal has gone downstream; later onNext and onComplete calls are
         * dropped, and later errors go to RxErrorHandler.
         */
        public boolean done;
        public Subscription subscription;
        /**
         * Holds the first element until completion; null means no element has arrived yet.
         */
        public T value;

        public SingleFromFlowableSubscriber(ResultObserver resultObserver) {
            this.downstream = resultObserver;
        }

        @Override // io.reactivex.disposables.Disposable
        public final void dispose() {
            // Marking the subscription CANCELLED is what isDisposed checks.
            this.subscription.cancel();
            this.subscription = SubscriptionHelper.CANCELLED;
        }

        @Override // io.reactivex.disposables.Disposable
        public final boolean isDisposed() {
            return this.subscription == SubscriptionHelper.CANCELLED;
        }

        @Override // unnamed.ReactiveSubscriber
        public final void onComplete() {
            if (this.done) {
                return;
            }
            // The value is cleared before signalling so it is not kept after termination. A stored
            // value goes to onSuccess; no value means the source was empty.
            this.done = true;
            this.subscription = SubscriptionHelper.CANCELLED;
            Object obj = this.value;
            this.value = null;
            if (obj == null) {
                obj = null;
            }
            ResultObserver<? super T> resultObserver = this.downstream;
            if (obj != null) {
                resultObserver.onSuccess((T) obj);
            } else {
                resultObserver.onError(new NoSuchElementException());
            }
        }

        @Override // unnamed.ReactiveSubscriber
        public final void onError(Throwable th) {
            if (this.done) {
                RxErrorHandler.onError(th);
                return;
            }
            this.done = true;
            this.subscription = SubscriptionHelper.CANCELLED;
            this.downstream.onError(th);
        }

        @Override // unnamed.ReactiveSubscriber
        public final void onNext(T t) {
            if (this.done) {
                return;
            }
            // A second element ends the stream at once: upstream is cancelled and downstream gets
            // an error. Example: a source emitting 1 then 2 fails at 2 without waiting for
            // completion.
            if (this.value != null) {
                this.done = true;
                this.subscription.cancel();
                this.subscription = SubscriptionHelper.CANCELLED;
                this.downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
                return;
            }
            this.value = t;
        }

        @Override // unnamed.ReactiveSubscriber
        public final void onSubscribe(Subscription subscription) {
            // Only when SubscriptionHelper.s accepts the new subscription is it stored, downstream
            // notified and demand requested. Long.MAX_VALUE asks for every element, since all must
            // be seen to detect a second one.
            if (SubscriptionHelper.s(this.subscription, subscription)) {
                this.subscription = subscription;
                this.downstream.onSubscribe(this);
                subscription.request(Long.MAX_VALUE);
            }
        }
    }

    public SingleFromFlowable(Flowable flowable) {
        this.source = flowable;
    }

    @Override // unnamed.FlowableConvertible
    public final Flowable<T> toFlowable() {
        return new FlowableSingle(this.source);
    }

    @Override // io.reactivex.Single
    public final void j(ResultObserver<? super T> resultObserver) {
        this.source.y(new SingleFromFlowableSubscriber(resultObserver));
    }
}
