/*
 * Semantics modifier node whose enabled flag and onEvent callback are set from outside;
 * applySemantics forwards the receiver straight to onEvent, and clearsDescendants always reports
 * false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackModifierNode extends androidx.compose.ui.c.c_2 implements ModifierNode {
    public boolean enabled;
    public Function1<? super SemanticsSetter, Unit> onEvent;

    public CallbackModifierNode() {
        // This constructor is never meant to be used; it always fails.
        throw null;
    }

    /**
     * Leaves enabled false and onEvent null, so onEvent must be assigned before applySemantics
     * runs.
     */
    public CallbackModifierNode(int i) {}

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final boolean clearsDescendants() {
        return false;
    }

    @Override
    public final void applySemantics(SemanticsSetter receiver) {
        this.onEvent.invoke(receiver);
    }
}
