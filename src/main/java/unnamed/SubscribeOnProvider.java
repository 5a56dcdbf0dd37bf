/*
 * Supplies SingleSubscribeOn values, either for a named scheduler or a default.
 */
package unnamed;

import io.reactivex.internal.operators.single.SingleSubscribeOn;

public interface SubscribeOnProvider {
    SingleSubscribeOn subscribeOn(String schedulerName);

    SingleSubscribeOn defaultSubscribeOn();
}
