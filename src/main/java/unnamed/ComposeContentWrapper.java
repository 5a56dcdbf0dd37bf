/*
 * Adapts OrderItemComposables.CollapsibleItemContent to a two-argument composable callback. The
 * incoming Integer is ignored, and each call passes the stored state, content and changed flags
 * instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Wraps collapsible item content as a composable lambda. */
public final class ComposeContentWrapper implements Function2 {
    public final OrderListItems.CollapsibleState state;
    public final Function1 content;
    public final int changedFlags;

    public ComposeContentWrapper(OrderListItems.CollapsibleState collapsibleState, Function1 function1, int i) {
        this.state = collapsibleState;
        this.content = function1;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is forced on before updateFlags; for example, stored flags 6 become 7,
        // while odd values pass through unchanged.
        int updated = NumberUtils.updateFlags(this.changedFlags | 1);
        OrderItemComposables.CollapsibleItemContent(this.state, this.content, composer, updated);
        return Unit.INSTANCE;
    }
}
