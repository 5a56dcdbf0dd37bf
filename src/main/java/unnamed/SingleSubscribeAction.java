/*
 * Single-style source that subscribes its upstream through an UnsubscribeObserver, which runs the
 * stored action when the subscription is disposed.
 */
package unnamed;

import ru.rustore.sdk.metrics.internal.presentation.SendMetricsEventJobService$c;
import ru.rustore.sdk.reactive.single.SingleSubscribeOn;

public final class SingleSubscribeAction<T> extends ResultCallback3<T> {
    public final SingleSubscribeOn source;
    public final SendMetricsEventJobService$c action;

    public SingleSubscribeAction(
            SingleSubscribeOn source,
            SendMetricsEventJobService$c action) {
        this.source = source;
        this.action = action;
    }

    @Override
    public final void onResult(oaa<T> observer) {
        // Each subscriber gets its own wrapper, linked back to this for the action.
        this.source.a(new UnsubscribeObserver(observer, this));
    }
}
