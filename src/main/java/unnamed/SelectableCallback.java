/*
 * A Kotlin function applied to an editor scope that records key there: mode 0 records it as a
 * parameter, any other mode records it as a return, and both return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.resolve.ReturnValueStatus;

public final class SelectableCallback implements Function1 {
    public final int mode;
    public final String key;

    public SelectableCallback(String key, int mode) {
        this.mode = mode;
        this.key = key;
    }

    @Override
    public final Object invoke(Object o) {
        int mode = this.mode;
        String key = this.key;
        // The argument must be an EditorScope, or the cast throws ClassCastException; a null one
        // throws NullPointerException at getClass().
        Preferences.Editor.EditorScope scope = (Preferences.Editor.EditorScope) o;
        switch (mode) {
            case 0:
                scope.getClass();
                scope.putParameter(key, KeyKind.PARAMETER);
                return Unit.INSTANCE;
            default:
                scope.getClass();
                scope.putReturn(key, KeyKind.RETURN);
                ReturnValueStatus status = ReturnValueStatus.MustUse;
                return Unit.INSTANCE;
        }
    }
}
