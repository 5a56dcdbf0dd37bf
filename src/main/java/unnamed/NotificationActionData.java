/*
 * Fieldless value type: any two instances compare equal, and toString always reports a null title
 * and null intent.
 */
package unnamed;

public final class NotificationActionData {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NotificationActionData) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        return "NotificationActionData(title=null, intent=null)";
    }
}
