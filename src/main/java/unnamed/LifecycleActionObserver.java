/*
 * Lifecycle observer adapter that passes each event it receives, together with itself, to a stored
 * two-argument callback. The source argument is not forwarded.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LifecycleActionObserver implements androidx.lifecycle.k {
    public final Function2<LifecycleWatcher, Lifecycle.Event, Unit> onEvent;

    public LifecycleActionObserver(Function2<? super LifecycleWatcher, ? super Lifecycle.Event, Unit> function2) {
        // The unchecked cast only narrows the wildcard types; the same function object is stored.
        this.onEvent = (Function2<LifecycleWatcher, Lifecycle.Event, Unit>) function2;
    }

    @Override
    public final void s(LifecycleSource source, Lifecycle.Event event) {
        this.onEvent.invoke(this, event);
    }
}
