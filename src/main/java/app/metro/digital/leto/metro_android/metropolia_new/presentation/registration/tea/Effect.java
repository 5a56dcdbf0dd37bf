/*
 * Lists the one-off UI effects a registration update can carry: closing or dismissing the screen,
 * cancelling, opening the privacy policy, and showing a message from a string resource.
 */
package app.metro.digital.leto.metro_android.metropolia_new.presentation.registration.tea;

import unnamed.ToStringHelper;

public interface Effect {

    /**
     * CloseScreen, Dismiss and Cancel keep identity equality, so only their INSTANCE objects
     * compare equal.
     */
    final class CloseScreen implements Effect {
        public static final CloseScreen INSTANCE = new CloseScreen();
    }

    final class Dismiss implements Effect {
        public static final Dismiss INSTANCE = new Dismiss();
    }

    final class Cancel implements Effect {
        public static final Cancel INSTANCE = new Cancel();
    }

    /**
     * Reducer creates a new instance each time, so equality is by type, with a constant hash to
     * match.
     */
    final class OpenPrivacyPolicy implements Effect {
        public boolean equals(Object other) {
            return this == other || (other instanceof OpenPrivacyPolicy);
        }

        public int hashCode() {
            return 2045811707;
        }

        public String toString() {
            return "OpenUrl(url=https://online.shop.example/docs/loyalty_program_rules.pdf)";
        }
    }

    final class ShowMessage implements Effect {
        /**
         * An Android string resource id; Reducer passes R.string values such as unknown_error.
         */
        public final int messageRes;

        public ShowMessage(int messageRes) {
            this.messageRes = messageRes;
        }

        public boolean equals(Object other) {
            if (this != other && (!(other instanceof ShowMessage) || this.messageRes != ((ShowMessage) other).messageRes)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return Integer.hashCode(this.messageRes);
        }

        public String toString() {
            return ToStringHelper.appendAndClose(new StringBuilder("ShowMessage(messageRes="), this.messageRes, ')');
        }
    }
}
