/*
 * A node that passes Android key events to two optional Kotlin handlers, wrapping each event in a
 * new KeyEventWrapper. onKeyDown asks onPreviewKeyEventHandler and onKeyUp asks onKeyEventHandler;
 * a null handler yields false.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

public final class KeyEventHandlerNode extends androidx.compose.ui.c.c_2 implements KeyEventHandler {
    /**
     * Asked by onKeyUp; null reports the event as not handled.
     */
    public Function1<? super KeyEventWrapper, Boolean> onKeyEventHandler;
    /**
     * Asked by onKeyDown.
     */
    public Function1<? super KeyEventWrapper, Boolean> onPreviewKeyEventHandler;

    public KeyEventHandlerNode() {
        throw null;
    }

    /**
     * Leaves both handlers null until they are assigned.
     */
    public KeyEventHandlerNode(int i) {}

    @Override
    public final boolean onKeyDown(KeyEvent keyEvent) {
        Function1<? super KeyEventWrapper, Boolean> function1 = this.onPreviewKeyEventHandler;
        if (function1 != null) {
            return function1.invoke(new KeyEventWrapper(keyEvent)).booleanValue();
        }
        return false;
    }

    @Override
    public final boolean onKeyUp(KeyEvent keyEvent) {
        Function1<? super KeyEventWrapper, Boolean> function1 = this.onKeyEventHandler;
        if (function1 != null) {
            return function1.invoke(new KeyEventWrapper(keyEvent)).booleanValue();
        }
        return false;
    }
}
