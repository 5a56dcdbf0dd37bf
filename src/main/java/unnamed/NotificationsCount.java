/*
 * Immutable pair of a total count and an unread count with value semantics. Two instances are
 * equal exactly when both counts match, and hashCode and toString are built from the same two
 * fields.
 */
package unnamed;

public final class NotificationsCount {
    public final int total;
    public final int unread;

    public NotificationsCount(int total, int unread) {
        this.total = total;
        this.unread = unread;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationsCount)) {
            return false;
        }
        NotificationsCount notificationsCount = (NotificationsCount) obj;
        if (this.total != notificationsCount.total) {
            return false;
        }
        if (this.unread != notificationsCount.unread) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so total 5 and unread 2 hash to 5 * 31 + 2 =
        // 157.
        return Integer.hashCode(this.unread) + (Integer.hashCode(this.total) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NotificationsCount(total=");
        sb.append(this.total);
        sb.append(", unread=");
        sb.append(this.unread);
        sb.append(')');
        return sb.toString();
    }
}
