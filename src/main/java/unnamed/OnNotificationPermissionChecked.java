/*
 * An app event that records whether notification permission was granted and whether the answer
 * came from the system dialog. Two events are equal when both flags match.
 */
package unnamed;

public final class OnNotificationPermissionChecked implements AppEvent {

    public final boolean isGranted;
    public final boolean isFromSystemDialog;

    public OnNotificationPermissionChecked(boolean isGranted, boolean isFromSystemDialog) {
        this.isGranted = isGranted;
        this.isFromSystemDialog = isFromSystemDialog;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnNotificationPermissionChecked)) {
            return false;
        }
        OnNotificationPermissionChecked onNotificationPermissionChecked = (OnNotificationPermissionChecked) obj;
        // Both flags must match; events that differ only in isFromSystemDialog are not equal.
        if (this.isGranted != onNotificationPermissionChecked.isGranted) {
            return false;
        }
        return this.isFromSystemDialog == onNotificationPermissionChecked.isFromSystemDialog;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the hash of isGranted plus the hash of isFromSystemDialog; for
        // granted=true and fromDialog=false this is 1231*31+1237 = 39398.
        int hashCode = Boolean.hashCode(this.isGranted) * 31;
        return Boolean.hashCode(this.isFromSystemDialog) + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("OnNotificationPermissionChecked(isGranted=");
        builder.append(this.isGranted);
        builder.append(", isFromSystemDialog=");
        return ToStringHelper.appendAndClose(builder, this.isFromSystemDialog, ')');
    }
}
