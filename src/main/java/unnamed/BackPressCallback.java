/*
 * On each back press, reads the current value held by the state object, casts it to Function0 and
 * invokes it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BackPressCallback extends BackPressedHandler {

    public final MutableBooleanState callback;

    public BackPressCallback(MutableBooleanState callback) {
        super(true);
        this.callback = callback;
    }

    @Override
    public final void handleOnBackPressed() {
        ((Function0) callback.getValue()).invoke();
    }
}
