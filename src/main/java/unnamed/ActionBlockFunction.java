/*
 * Implements a one-argument function that receives a Preferences.Editor.EditorScope and calls
 * parameter and returns on it under the stored name. The stored kind selects which calls are made,
 * and the function always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionBlockFunction implements Function1 {
    /**
     * Selects the branch in invoke: 0 takes the first branch, and any other value takes the
     * default one.
     */
    public final int kind;
    public final String name;

    public ActionBlockFunction(String name, int kind) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        String name = this.name;
        Preferences.Editor.EditorScope editor = (Preferences.Editor.EditorScope) obj;
        switch (kind) {
            case 0: {
                editor.getClass();
                JavaTypeQualifiers[] value = new JavaTypeQualifiers[1];
                JavaTypeQualifiers[] value2 = new JavaTypeQualifiers[1];
                // Fills two separate one-element arrays with the same PARAMETER_QUALIFIERS
                // element, so each editor call gets its own array instance.
                value[0] = value2[0] = KeyKind.PARAMETER_QUALIFIERS;
                // Registers two parameter entries and then a return entry that uses
                // RETURN_QUALIFIERS.
                editor.parameter(name, value2);
                editor.parameter(name, value);
                editor.returns(name, KeyKind.RETURN_QUALIFIERS);
                return Unit.INSTANCE;
            }
            default: {
                editor.getClass();
                JavaTypeQualifiers[] value = new JavaTypeQualifiers[1];
                JavaTypeQualifiers[] value2 = new JavaTypeQualifiers[1];
                value[0] = value2[0] = KeyKind.PARAMETER_QUALIFIERS;
                // Registers one parameter entry, then passes the second array to returns instead
                // of RETURN_QUALIFIERS.
                editor.parameter(name, value2);
                editor.returns(name, value);
                return Unit.INSTANCE;
            }
        }
    }
}
