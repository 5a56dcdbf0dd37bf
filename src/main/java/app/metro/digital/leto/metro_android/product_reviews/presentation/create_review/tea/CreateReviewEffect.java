/*
 * One-time effects of the create-review screen. Close, Confirm, Dismiss and Retry carry no data
 * and are used through their INSTANCE singletons, compared by identity. OpenLink has value-style
 * equality in which all instances are equal. ShowMessage carries one int and compares by it.
 */
package app.metro.digital.leto.metro_android.product_reviews.presentation.create_review.tea;

public interface CreateReviewEffect {

    final class Close implements CreateReviewEffect {
        public static final Close INSTANCE = new Close();
    }

    final class Confirm implements CreateReviewEffect {
        public static final Confirm INSTANCE = new Confirm();
    }

    final class Dismiss implements CreateReviewEffect {
        public static final Dismiss INSTANCE = new Dismiss();
    }

    /**
     * All OpenLink instances are equal, so a fixed hash keeps hashCode consistent with equals, and
     * toString returns a fixed text.
     */
    final class OpenLink implements CreateReviewEffect {
        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof OpenLink);
        }

        @Override
        public final int hashCode() {
            return -2006064586;
        }

        @Override
        public final String toString() {
            return "OpenLink(link=https://app.shop.example/DisclaimerReviews.pdf)";
        }
    }

    final class Retry implements CreateReviewEffect {
        public static final Retry INSTANCE = new Retry();
    }

    final class ShowMessage implements CreateReviewEffect {
        /**
         * The only value of the effect, used by equals, hashCode and toString.
         */
        public final int messageRes;

        public ShowMessage(int message) {
            this.messageRes = message;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowMessage)) {
                return false;
            }
            // Two ShowMessage effects are equal exactly when their ints match, for example
            // ShowMessage(3) equals another ShowMessage(3).
            return this.messageRes == ((ShowMessage) other).messageRes;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.messageRes);
        }

        @Override
        public final String toString() {
            return "ShowMessage(messageRes=" + this.messageRes + ')';
        }
    }
}
