/*
 * An immutable value holding push, SMS and email notification flags. Equality, hashing and the
 * text form all use exactly these three fields.
 */
package unnamed;

public final class NotificationSettings {

    public final boolean notifyByPush;
    public final boolean notifyBySms;
    public final boolean notifyByEmail;

    public NotificationSettings(boolean notifyByPush, boolean notifyBySMS, boolean notifyByEmail) {
        this.notifyByPush = notifyByPush;
        this.notifyBySms = notifyBySMS;
        this.notifyByEmail = notifyByEmail;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationSettings)) {
            return false;
        }
        NotificationSettings otherSettings = (NotificationSettings) other;
        if (this.notifyByPush != otherSettings.notifyByPush) {
            return false;
        }
        if (this.notifyBySms != otherSettings.notifyBySms) {
            return false;
        }
        return this.notifyByEmail == otherSettings.notifyByEmail;
    }

    public final int hashCode() {
        // Folds the fields in the order push, SMS, email with multiplier 31. With all three true,
        // each hash is 1231: (1231*31 + 1231)*31 + 1231 = 1222383.
        int result = (Boolean.hashCode(this.notifyByPush) * 31 + Boolean.hashCode(this.notifyBySms)) * 31;
        return Boolean.hashCode(this.notifyByEmail) + result;
    }

    public final String toString() {
        // The label is spelled notifyBySMS, while the field is named notifyBySms.
        return "NotificationSettings(notifyByPush=" + this.notifyByPush + ", notifyBySMS=" + this.notifyBySms +
                ", notifyByEmail=" + this.notifyByEmail + ')';
    }
}
