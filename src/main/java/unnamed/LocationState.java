/*
 * Immutable value pairing whether location permission is held with whether GPS is enabled. equals,
 * hashCode and toString all cover both fields.
 */
package unnamed;

public final class LocationState {
    public final boolean hasPermission;
    public final boolean isEnabledGps;

    public LocationState(boolean hasPermission, boolean isEnabledGps) {
        this.hasPermission = hasPermission;
        this.isEnabledGps = isEnabledGps;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationState)) {
            return false;
        }
        LocationState locationState = (LocationState) obj;
        return this.hasPermission == locationState.hasPermission && this.isEnabledGps == locationState.isEnabledGps;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * hash(hasPermission) + hash(isEnabledGps). Boolean.hashCode gives 1231
        // for true and 1237 for false, so (true, false) hashes to 31 * 1231 + 1237 = 39398.
        return Boolean.hashCode(this.isEnabledGps) + (Boolean.hashCode(this.hasPermission) * 31);
    }

    @Override
    public final String toString() {
        return "LocationState(hasPermission=" + this.hasPermission + ", isEnabledGps=" + this.isEnabledGps + ')';
    }
}
