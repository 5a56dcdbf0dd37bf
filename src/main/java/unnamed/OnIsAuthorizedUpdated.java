/*
 * Immutable OtpUiEvent carrying one authorization flag. Equality, hash and string form all depend
 * only on that flag, so two events with the same value are interchangeable.
 */
package unnamed;

public final class OnIsAuthorizedUpdated implements OtpUiEvent {

    public final boolean isAuthorized;

    public OnIsAuthorizedUpdated(boolean isAuthorized) {
        this.isAuthorized = isAuthorized;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OnIsAuthorizedUpdated)) return false;
        OnIsAuthorizedUpdated that = (OnIsAuthorizedUpdated) other;
        return isAuthorized == that.isAuthorized;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isAuthorized);
    }

    @Override
    public final String toString() {
        return "OnIsAuthorizedUpdated(isAuthorized=" + isAuthorized + ')';
    }
}
