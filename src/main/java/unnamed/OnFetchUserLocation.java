/*
 * Action that carries a LocationState. Equality, hash code and text form all delegate to that
 * state.
 */
package unnamed;

public final class OnFetchUserLocation implements Action4 {

    public final LocationState locationState;

    public OnFetchUserLocation(LocationState locationState) {
        this.locationState = locationState;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnFetchUserLocation)) {
            return false;
        }
        OnFetchUserLocation onFetchUserLocation = (OnFetchUserLocation) other;
        // Equality uses the state's own equals, so distinct but equal states make equal actions. A
        // null state throws NullPointerException here and in hashCode.
        return this.locationState.equals(onFetchUserLocation.locationState);
    }

    public final int hashCode() {
        return this.locationState.hashCode();
    }

    public final String toString() {
        return "OnFetchUserLocation(locationState=" + this.locationState + ")";
    }
}
