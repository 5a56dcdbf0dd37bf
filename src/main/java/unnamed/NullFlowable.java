/*
 * Empty Flowable singleton that completes each subscriber at once with no items, while call()
 * returns null.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.internal.subscriptions.EmptySubscription;

public final class NullFlowable extends Flowable<Object> implements ResultCallable<Object> {
    public static final NullFlowable INSTANCE = new NullFlowable();

    @Override // unnamed.ResultCallable
    public final Object call() {
        return null;
    }

    @Override // io.reactivex.Flowable
    public final void subscribeActual(DownstreamSubscriber<? super Object> subscriber) {
        // EmptySubscription.complete sends onSubscribe with the empty subscription, then
        // onComplete.
        EmptySubscription.complete(subscriber);
    }
}
