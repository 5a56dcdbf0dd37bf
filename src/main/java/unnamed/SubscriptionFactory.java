/*
 * Creates a subscribe-on flowable from a nullable Integer and an int level.
 */
package unnamed;

import io.reactivex.internal.operators.flowable.FlowableSubscribeOn;

public interface SubscriptionFactory {
	FlowableSubscribeOn createSubscription(Integer num, int level);
}
