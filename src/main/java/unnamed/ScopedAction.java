/*
 * Editor-scope lambda that stores KeyKind.ALTERNATE under key when mode is 0 and KeyKind.DEFAULT
 * for any other mode, always returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScopedAction implements Function1 {
    public final int mode;
    public final String key;

    public ScopedAction(String str, int i) {
        mode = i;
        key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = mode;
        String key = this.key;
        Preferences.Editor.EditorScope scope = (Preferences.Editor.EditorScope) obj;
        // Only 0 is special: modes 1, 7 or -1 all store DEFAULT.
        switch (i) {
            case 0:
                scope.set(key, KeyKind.ALTERNATE);
                return Unit.INSTANCE;
            default:
                scope.set(key, KeyKind.DEFAULT);
                return Unit.INSTANCE;
        }
    }
}
