/*
 * An immutable marker value whose instances all compare equal, share the hash of the integer 1,
 * and print as type 1; the int constructor ignores its argument.
 */
package unnamed;

@TypeMarker2
public final class AndroidContentDataType implements androidx.compose.ui.autofill.b {

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof AndroidContentDataType;
    }

    @Override
    public final String toString() {
        return "AndroidContentDataType(androidAutofillType=1)";
    }

    public AndroidContentDataType() {
    }

    public AndroidContentDataType(int i) {
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(1);
    }
}
