/*
 * Exposes a Flowable as a Completable that discards every item and passes on only completion or
 * error. n subscribes a fresh CompletableSubscriber to the source through y. That subscriber hands
 * itself to the downstream as its Disposable, requests unbounded items, ignores each onNext and
 * forwards the terminal signal. fuseToFlowable instead returns the source wrapped in
 * PassThroughFlowable.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class FlowableToCompletable<T> extends Completable implements FlowableFuseable<T> {
    public final Flowable<T> source;

    public static final class CompletableSubscriber<T> implements Flowable2<T>, Disposable {
        public final CompletableDownstream downstream;
        /**
         * Becomes SubscriptionHelper.CANCELLED after completion, error or dispose; that is the
         * only state isDisposed reports as disposed.
         */
        public cqa upstream;

        public CompletableSubscriber(CompletableDownstream completableDownstream) {
            this.downstream = completableDownstream;
        }

        @Override
        public final void onSubscribe(cqa subscription) {
            if (SubscriptionHelper.s(this.upstream, subscription)) {
                this.upstream = subscription;
                // The downstream gets this Disposable before demand is signalled, so it can
                // dispose before any item arrives; Long.MAX_VALUE asks for all items at once.
                this.downstream.onSubscribe(this);
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public final void dispose() {
            this.upstream.cancel();
            this.upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream == SubscriptionHelper.CANCELLED;
        }

        @Override
        public final void onComplete() {
            // Marked cancelled before forwarding, so isDisposed is already true while the
            // downstream handles the signal.
            this.upstream = SubscriptionHelper.CANCELLED;
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable th) {
            this.upstream = SubscriptionHelper.CANCELLED;
            this.downstream.onError(th);
        }

        @Override
        public final void onNext(T t) {
        }
    }

    public FlowableToCompletable(Flowable<T> flowable) {
        this.source = flowable;
    }

    @Override
    public final Flowable<T> fuseToFlowable() {
        return new PassThroughFlowable<>(this.source);
    }

    @Override
    public final void n(CompletableDownstream completableDownstream) {
        this.source.y(new CompletableSubscriber<>(completableDownstream));
    }
}
