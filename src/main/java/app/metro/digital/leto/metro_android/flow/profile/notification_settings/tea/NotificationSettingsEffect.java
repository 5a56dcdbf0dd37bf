/*
 * Lists the one-shot effects the notification-settings reducers emit: leaving the screen, opening
 * the promotion policy, or showing a message. The two payload-free effects are singletons whose
 * equals accepts any instance of their class. ShowMessage compares by its text.
 */
package app.metro.digital.leto.metro_android.flow.profile.notification_settings.tea;

import app.metro.digital.leto.metro_android.core.Text;

public interface NotificationSettingsEffect {
    public static final class NavigateBack implements NotificationSettingsEffect {
        public static final NavigateBack INSTANCE = new NavigateBack();

        /**
         * Any NavigateBack equals any other, and the fixed hash keeps hashCode consistent with
         * that.
         */
        public boolean equals(Object other) {
            if (!(other instanceof NavigateBack)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 706241597;
        }

        public String toString() {
            return "NavigateBack";
        }
    }

    public static final class ShowMessage implements NotificationSettingsEffect {
        public final Text message;

        /**
         * message must be non-null, because equals and hashCode call methods on it directly.
         */
        public ShowMessage(Text message) {
            this.message = message;
        }

        /**
         * Identity short-circuits to true; otherwise a ShowMessage is equal only when its message
         * equals this one's.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ShowMessage) {
                    ShowMessage that = (ShowMessage)other;
                    if (message.equals(that.message)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return message.hashCode();
        }


        /**
         * The message part of the text comes from Text's own toString.
         */
        public String toString() { return "ShowMessage(message=" + message + ")"; }
    }

    public static final class OpenPromotionPolicy implements NotificationSettingsEffect {
        public static final OpenPromotionPolicy INSTANCE = new OpenPromotionPolicy();

        public boolean equals(Object other) {
            if (!(other instanceof OpenPromotionPolicy)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 308743718;
        }

        public String toString() {
            return "OpenPromotionPolicy";
        }
    }
}
