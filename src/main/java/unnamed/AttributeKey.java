/*
 * Names a typed attribute key made of a name and a TypeInfo2 for its value, and compares keys by
 * both.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class AttributeKey<T> {
    public final String name;
    public final TypeInfo2 valueType;

    public AttributeKey(String str, TypeInfo2 typeInfo) {
        this.name = str;
        this.valueType = typeInfo;
        // The fields are assigned before this check; a name made only of spaces goes to
        // ErrorHelper.fail.
        if (!StringsKt.isBlank(str)) {
            return;
        }
        ErrorHelper.fail("Name can't be blank");
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AttributeKey) && this.name.equals(((AttributeKey) obj).name) && this.valueType.equals(((AttributeKey) obj).valueType);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both parts in a 31-based hash, so keys that are equal under equals hash alike.
        return this.valueType.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AttributeKey: ".concat(this.name);
    }
}
