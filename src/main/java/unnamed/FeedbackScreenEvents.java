/*
 * Defines two stateless screen events, opening the feedback message screen and showing a dialog
 * for a user without an email, each as a singleton class of this interface.
 */
package unnamed;

public interface FeedbackScreenEvents {

    public static final class OpenFeedbackMessageScreen implements FeedbackScreenEvents {

        /**
         * Callers should use INSTANCE, but equals treats every instance of the class as equal, so
         * a separately constructed one still matches.
         */
        public static final OpenFeedbackMessageScreen INSTANCE = new OpenFeedbackMessageScreen();

        @Override
        public String toString() {
            return "OpenFeedbackMessageScreen";
        }

        @Override
        public int hashCode() {
            // A fixed hash keeps hashCode consistent with equals, because all instances compare
            // equal.
            return 1609274422;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OpenFeedbackMessageScreen)) return false;
            return true;
        }
    }

    public static final class ShowUserDoesNotHaveEmailDialog implements FeedbackScreenEvents {

        public static final ShowUserDoesNotHaveEmailDialog INSTANCE = new ShowUserDoesNotHaveEmailDialog();

        @Override
        public String toString() {
            return "ShowUserDoesNotHaveEmailDialog";
        }

        @Override
        public int hashCode() {
            // A fixed value for the same reason as in the other event, and distinct from it.
            return -2089735752;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ShowUserDoesNotHaveEmailDialog)) return false;
            return true;
        }
    }
}
