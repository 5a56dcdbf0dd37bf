/*
 * Sits between an upstream Subscription and a downstream subscriber, and serves as the
 * downstream's subscription and queue. onSubscribe stores the upstream, keeps it as the queue when
 * it is a FuseableQueue, then passes this object downstream. request, cancel, clear and isEmpty
 * forward to the upstream or the queue. The done flag lets only the first terminal signal reach
 * downstream.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

/**
 * Abstract responsible for initial checks of Fuseable Subscribers.
 *
 * @param <T> the value type.
 * @param <R> the result type of mapping.
 */
public abstract class FuseableSubscriber<T, R> implements Flowable2<T>, FuseableQueue<R> {

	public final DownstreamSubscriber<? super R> downstream;

	public Subscription upstream;

	/**
	 * Set only when the upstream implements FuseableQueue; otherwise it stays null, and clear and
	 * isEmpty then have no queue to use.
	 */
	public FuseableQueue<T> queue;

	public boolean done;

	public FuseableSubscriber(DownstreamSubscriber<? super R> downstream) {
		this.downstream = downstream;
	}

	/**
	 * rethrowIfFatal runs first, so if it throws, the upstream is not cancelled and onError is not
	 * reached.
	 */
	public final void failWith(Throwable t) {
		FlexibleHelper.rethrowIfFatal(t);
		upstream.cancel();
		onError(t);
	}

	/**
	 * Returns 0 for every requested mode.
	 */
	public final int requestFusion(int mode) {
		return 0;
	}

	@Override
	public final void onSubscribe(Subscription sub) {
		if (SubscriptionHelper.s(upstream, sub)) {
			this.upstream = sub;
			if (sub instanceof FuseableQueue) {
				queue = (FuseableQueue<T>) sub;

			}
			downstream.onSubscribe(this);
		}
	}

	@Override
	public final void cancel() {
		upstream.cancel();
	}

	@Override
	public final void clear() {
		queue.clear();
	}

	@Override
	public final boolean isEmpty() {
		return queue.isEmpty();
	}

	@Override
	public final boolean offer(R value) {
		throw new UnsupportedOperationException("Should not be called!");
	}

	@Override
	public void onComplete() {
		if (!done) {
			done = true;
			downstream.onComplete();
		}
	}

	@Override
	public void onError(Throwable throwable) {
		if (!done) {
			done = true;
			downstream.onError(throwable);
		} else {
			// A second error after a terminal signal cannot go downstream, so it is routed to
			// RxErrorHandler instead.
			RxErrorHandler.onError(throwable);
		}

	}

	@Override
	public final void request(long n) {
		upstream.request(n);
	}
}
