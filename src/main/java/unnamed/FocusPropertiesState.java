/*
 * Mutable holder of focus properties: a focusable flag, nine focus references for directional,
 * ordered and start/end moves, and enter and exit callbacks. It implements the DialogCallbacks
 * interface by mapping each of its methods onto one of these fields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FocusPropertiesState implements DialogCallbacks {
    public boolean focusable;
    public androidx.compose.ui.focus.d up;
    public androidx.compose.ui.focus.d down;
    public androidx.compose.ui.focus.d left;
    public androidx.compose.ui.focus.d right;
    public androidx.compose.ui.focus.d previous;
    public androidx.compose.ui.focus.d next;
    public androidx.compose.ui.focus.d start;
    public androidx.compose.ui.focus.d end;
    public Function1<? super FocusTransitionScope, Unit> onEnter;
    public Function1<? super FocusTransitionScope, Unit> onExit;

    @Override
    public final void addListener(Function1<? super FocusTransitionScope, Unit> callback) {
        // Replaces any earlier enter callback.
        this.onEnter = callback;
    }

    @Override
    public final void removeListener(Function1<? super FocusTransitionScope, Unit> callback) {
        // Assigns the exit callback and replaces any previous value.
        this.onExit = callback;
    }

    @Override
    public final boolean isVisible() {
        // In this interface, visibility maps to the focusable flag.
        return this.focusable;
    }

    @Override
    public final void setVisible(boolean focusable) {
        this.focusable = focusable;
    }
}
