/*
 * Holds the two commands the reducers emit, each a stateless singleton reached through INSTANCE.
 */
package app.metro.digital.leto.metro_android.app_review.tea;

public interface AppReviewCmd {
    final class RequestAppReview implements AppReviewCmd {
        public static final AppReviewCmd.RequestAppReview INSTANCE =
                new AppReviewCmd.RequestAppReview();

        @Override
        public final boolean equals(Object o) {
            // Equality depends only on the class, so any other RequestAppReview instance also
            // equals INSTANCE, and hashCode returns a fixed constant to stay consistent with that.
            if (this != o) {
                if (o instanceof AppReviewCmd.RequestAppReview) {
                    return true;
                } else return false;
            } else return true;
        }

        @Override
        public final int hashCode() {
            return -45578554;
        }

        @Override
        public final String toString() {
            return "RequestAppReview";
        }
    }
    final class Dismiss implements AppReviewCmd {
        public static final AppReviewCmd.Dismiss INSTANCE =
                new AppReviewCmd.Dismiss();

        @Override
        public final boolean equals(Object o) {
            // Uses the same class-only equality as RequestAppReview, paired with its own fixed
            // hash constant.
            if (this != o) {
                if (o instanceof AppReviewCmd.Dismiss) {
                    return true;
                } else return false;
            } else return true;
        }

        @Override
        public final int hashCode() {
            return -1200003250;
        }

        @Override
        public final String toString() {
            return "Dismiss";
        }
    }
}
