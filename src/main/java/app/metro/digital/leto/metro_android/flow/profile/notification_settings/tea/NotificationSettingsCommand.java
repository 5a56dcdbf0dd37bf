/*
 * Defines the commands the notification-settings store runs: one fetch of all settings and three
 * saves, each carrying the single flag to write for push, SMS or email. All four use value
 * equality, so equal commands compare and hash alike. The command handler picks its work by the
 * concrete type.
 */
package app.metro.digital.leto.metro_android.flow.profile.notification_settings.tea;

import unnamed.ToStringHelper;

public interface NotificationSettingsCommand {
    /**
     * Carries no data, so equals accepts any FetchNotificationSettings and hashCode returns a
     * fixed constant that stays consistent with it.
     */
    public static final class FetchNotificationSettings implements NotificationSettingsCommand {
        public static final FetchNotificationSettings INSTANCE = new FetchNotificationSettings();
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FetchNotificationSettings)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() { return 366175236; }

        @Override
        public String toString() { return "FetchNotificationSettings"; }
    }

    /**
     * Requests a push save; enabled is the value the handler sends to the repository in the push
     * position.
     */
    public static final class SavePushToggle implements NotificationSettingsCommand {
        public final boolean enabled;

        public SavePushToggle(boolean enabled) {
            this.enabled = enabled;
        }

        /**
         * Equality compares only enabled; the classes are final, so the instanceof check also
         * rules out the SMS and email commands with the same flag.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SavePushToggle)) {
                return false;
            }
            SavePushToggle that = (SavePushToggle)other;
            if (enabled != that.enabled) {
                return false;
            }
            return true;
        }

        /**
         * Boolean.hashCode yields 1231 for true and 1237 for false, matching equals on enabled.
         */
        public int hashCode() {
            return Boolean.hashCode(enabled);
        }

        public String toString() {
            // The text is assembled by ToStringHelper.appendAndClose from the prefix, the flag and
            // a closing parenthesis.
            return ToStringHelper.appendAndClose((new StringBuilder("SavePushToggle(enabled=")), enabled, ')');
        }
    }

    /**
     * Same shape as SavePushToggle, but the handler sends enabled in the SMS position of the
     * partial settings update.
     */
    public static final class SaveSmsToggle implements NotificationSettingsCommand {
        public final boolean enabled;

        public SaveSmsToggle(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SaveSmsToggle)) {
                return false;
            }
            SaveSmsToggle that = (SaveSmsToggle)other;
            if (enabled != that.enabled) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return Boolean.hashCode(enabled);
        }

        public String toString() {
            return ToStringHelper.appendAndClose((new StringBuilder("SaveSmsToggle(enabled=")), enabled, ')');
        }
    }

    /**
     * Same shape again; the handler sends enabled in the email position, the first flag argument.
     */
    public static final class SaveEmailToggle implements NotificationSettingsCommand {
        public final boolean enabled;

        public SaveEmailToggle(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SaveEmailToggle)) {
                return false;
            }
            SaveEmailToggle that = (SaveEmailToggle)other;
            if (enabled != that.enabled) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return Boolean.hashCode(enabled);
        }

        public String toString() {
            return ToStringHelper.appendAndClose((new StringBuilder("SaveEmailToggle(enabled=")), enabled, ')');
        }
    }
}
