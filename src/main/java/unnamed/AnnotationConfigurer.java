/*
 * A Kotlin function object that, given a Preferences.Editor.EditorScope receiver, records two
 * parameter entries and one return entry under the stored name, choosing the qualifier sets by
 * kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnnotationConfigurer implements Function1 {
    public final int kind;
    public final String name;

    public AnnotationConfigurer(String name, int kind) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public final Object invoke(Object receiver) {
        int kind = this.kind;
        String name = this.name;
        Preferences.Editor.EditorScope prefs = (Preferences.Editor.EditorScope) receiver;
        // Kind 0 pairs both parameters with KeyKind.QUALIFIERS and the return with
        // KeyKind.RETURN_QUALIFIERS. Every other kind uses KeyKind.QUALIFIERS for all three calls.
        // A receiver that is not an EditorScope fails the cast above with ClassCastException.
        switch (kind) {
            case 0:
                JavaTypeQualifiers mutable = KeyKind.QUALIFIERS;
                prefs.parameter(name, mutable);
                prefs.parameter(name, mutable);
                prefs.returns(name, KeyKind.RETURN_QUALIFIERS);
                return Unit.INSTANCE;
            default:
                JavaTypeQualifiers wifi = KeyKind.QUALIFIERS;
                JavaTypeQualifiers mobile = KeyKind.QUALIFIERS;
                prefs.parameter(name, wifi);
                prefs.parameter(name, mobile);
                prefs.returns(name, mobile);
                return Unit.INSTANCE;
        }
    }
}
