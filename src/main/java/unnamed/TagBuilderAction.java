/*
 * A Function1 that adds name to a preferences editor scope. Mode 0 adds it with KeyKind.DEFAULT;
 * any other mode adds it with both DEFAULT and EXTRA. It always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TagBuilderAction implements Function1 {

    public final int mode;
    public final String name;

    public TagBuilderAction(String str, int i) {
        this.mode = i;
        this.name = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Preferences.Editor.EditorScope pushIfAbsent = (Preferences.Editor.EditorScope) obj;
                // getClass throws NullPointerException for a null scope before anything is added.
                pushIfAbsent.getClass();
                pushIfAbsent.add(this.name, KeyKind.DEFAULT);
                return Unit.INSTANCE;
            default:
                Preferences.Editor.EditorScope pushDelimiterRemoved = (Preferences.Editor.EditorScope) obj;
                pushDelimiterRemoved.getClass();
                pushDelimiterRemoved.add(this.name, KeyKind.DEFAULT, KeyKind.EXTRA);
                return Unit.INSTANCE;
        }
    }
}
