/*
 * Value type with no fields whose equals treats any two instances as equal and whose toString
 * always reports a null label and action.
 */
package unnamed;

public final class CustomAccessibilityAction {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomAccessibilityAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        return "CustomAccessibilityAction(label=null, action=null)";
    }
}
