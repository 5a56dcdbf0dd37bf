/*
 * A Kotlin lambda that, on an editor scope receiver, declares one of two signature shapes for the
 * named entry, chosen by kind. Kind 0 records a return of name with default qualifiers. Any other
 * kind records two parameters for name and a boolean primitive return.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.resolve.ReturnValueStatus;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public final class TypeUsageVisitor implements Function1 {
    public final int kind;
    public final String name;

    public TypeUsageVisitor(String name, int kind) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public final Object invoke(Object obj) {
        Preferences.Editor.EditorScope receiver = (Preferences.Editor.EditorScope) obj;
        // Any kind other than 0 takes the default branch.
        switch (this.kind) {
            case 0:
                receiver.getClass();
                receiver.returns(this.name, KeyKind.DEFAULT);
                ReturnValueStatus status = ReturnValueStatus.MustUse;
                return Unit.INSTANCE;
            default:
                receiver.getClass();
                // Each parameter call gets its own one-element array, and both arrays hold the
                // same default qualifier.
                JavaTypeQualifiers[] secondQualifiers = new JavaTypeQualifiers[1];
                JavaTypeQualifiers[] firstQualifiers = new JavaTypeQualifiers[1];
                secondQualifiers[0] = firstQualifiers[0] = KeyKind.DEFAULT;
                receiver.parameter(this.name, firstQualifiers);
                receiver.parameter(this.name, secondQualifiers);
                receiver.returnsPrimitive(JvmPrimitiveType.BOOLEAN);
                return Unit.INSTANCE;
        }
    }
}
