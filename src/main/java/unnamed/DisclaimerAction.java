/*
 * Value wrapper around a close-click callback.
 */
package unnamed;

public final class DisclaimerAction {
    public final DispatchFunction0 onCloseClick;

    public DisclaimerAction(DispatchFunction0 onCloseClick) {
        this.onCloseClick = onCloseClick;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisclaimerAction)) {
            return false;
        }
        // Equality compares the callback by reference, not with equals, while hashCode uses the
        // callback's own hashCode.
        return this.onCloseClick == ((DisclaimerAction) obj).onCloseClick;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if the callback is null.
        return this.onCloseClick.hashCode();
    }

    @Override
    public final String toString() {
        return "DisclaimerAction(onCloseClick=" + this.onCloseClick + ")";
    }
}
