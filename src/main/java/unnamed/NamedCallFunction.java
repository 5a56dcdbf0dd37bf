/*
 * Writes the stored key into a preferences editor scope, choosing the write by the int type: 0
 * puts the key with KeyKind.DEFAULT, and any other value puts it with both DEFAULT and SECONDARY.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.resolve.ReturnValueStatus;

public final class NamedCallFunction implements Function1 {

    public NamedCallFunction(String name, int type) {
        this.type = type;
        this.key = name;
    }

    public final String key;
    public final int type;

    @Override
    public final Object invoke(Object obj) {

        // The cast throws ClassCastException for anything but an EditorScope; a null scope fails
        // at getClass in either branch.
        Preferences.Editor.EditorScope editorScope = ((Preferences.Editor.EditorScope) obj);

        switch (type) {

            case 0:
                editorScope.getClass();
                editorScope.put(key, KeyKind.DEFAULT);
                return Unit.INSTANCE;
            default:
                editorScope.getClass();
                editorScope.putWithKind(key, KeyKind.DEFAULT, KeyKind.SECONDARY);
                ReturnValueStatus status = ReturnValueStatus.MustUse;
                return Unit.INSTANCE;
        }
    }
}
