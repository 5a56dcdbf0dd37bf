/*
 * Restart lambda that calls OrderItemComposables.RemovedItemContent again with the captured
 * removed-item state and event callback, using the composer that Compose passes in.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker2 implements Function2 {
    public final int changedFlags;
    public final Function1 onEvent;
    public final ItemState.RemovedState state;

    public ComposableInvoker2(ItemState.RemovedState removedState, Function1 function1, int i) {
        this.state = removedState;
        this.onEvent = function1;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is ORed into the stored flags before NumberUtils.updateChangedFlags is applied.
        // The Integer argument is only null-checked and its value is not used.
        int flags = NumberUtils.updateChangedFlags(this.changedFlags | 1);
        OrderItemComposables.RemovedItemContent(this.state, this.onEvent, composer, flags);
        return Unit.INSTANCE;
    }
}
