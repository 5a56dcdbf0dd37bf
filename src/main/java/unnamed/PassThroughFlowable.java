/*
 * A Flowable that subscribes to its source but passes on none of its items, only the terminal
 * error or completion. Its subscriber takes unbounded demand from upstream as soon as it is
 * subscribed. Toward downstream it presents a fused queue that is always empty, so downstream
 * requests have no effect, and cancelling goes straight upstream.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class PassThroughFlowable<T> extends SourceFlowable<T, T>
{
    @Override
    public final void subscribeActual(final DownstreamSubscriber<? super T> subscriber) {
        final PassThroughSubscriber passThroughSubscriber = new PassThroughSubscriber<>(subscriber);
        this.source.subscribe(passThroughSubscriber);
    }
    
    public PassThroughFlowable(final Flowable flowable) {
        super(flowable);
    }
    
    public static final class PassThroughSubscriber<T> implements Flowable2<T>, FuseableQueue<T>
    {
        public final DownstreamSubscriber<? super T> downstream;
        public Subscription upstream;
        
        @Override
        public final void onSubscribe(final Subscription upstream) {
            // SubscriptionHelper.validate rejects a null subscription. It also cancels a second
            // subscription when one is already set, so only the first upstream is kept.
            if (SubscriptionHelper.validate(this.upstream, upstream)) {
                // The upstream must be stored before downstream.onSubscribe, because a downstream
                // that cancels during that call reaches this.upstream.
                this.upstream = upstream;
                this.downstream.onSubscribe(this);
                // Because everything is requested up front, request(n) below can ignore downstream
                // demand.
                upstream.request(Long.MAX_VALUE);
            }
        }
        
        @Override
        public final void onNext(final T o) {
        }
        
        @Override
        public final void onError(final Throwable t) {
            this.downstream.onError(t);
        }
        
        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }
        
        @Override
        public final T poll() {
            return null;
        }
        
        @Override
        public final boolean isEmpty() {
            return true;
        }
        
        @Override
        public final void clear() {
        }
        
        @Override
        public final void request(final long n) {
        }
        
        @Override
        public final void cancel() {
            this.upstream.cancel();
        }
        
        @Override
        public final boolean offer(final T o) {
            // Items never pass through this queue, so offer is unsupported.
            throw new UnsupportedOperationException("Should not be called!");
        }
        
        @Override
        public final int requestFusion(final int n) {
            // Returns 2 whatever fusion mode is requested.
            return 2;
        }
        
        public PassThroughSubscriber(final DownstreamSubscriber<? super T> downstream) {
            this.downstream = downstream;
        }
    }
}
