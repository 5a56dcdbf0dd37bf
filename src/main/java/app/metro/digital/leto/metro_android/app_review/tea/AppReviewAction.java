/*
 * Defines the four requests AppReviewStore accepts through dispatch. AppReviewCommandHandler
 * matches on the concrete class and turns each one into an Observable of result messages. Three of
 * them carry data and compare by value, while GetStoreId carries none.
 */
package app.metro.digital.leto.metro_android.app_review.tea;

public interface AppReviewAction {
    final class SendFeedback implements AppReviewAction {
        /**
         * Must be non-null, because equals and hashCode call methods on it directly and would
         * otherwise throw a NullPointerException.
         */
        public final String feedBackText;
        public final int storeId;

        public SendFeedback(String feedBackText, int storeId) {
            this.feedBackText = feedBackText;
            this.storeId = storeId;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (o instanceof AppReviewAction.SendFeedback) {
                    AppReviewAction.SendFeedback other = (AppReviewAction.SendFeedback) o;
                    if (feedBackText.equals(other.feedBackText)
                            && storeId == other.storeId
                    ) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Computes 31 * text hash + storeId from the same two fields that equals compares; for
            // text "a" (hash 97) and storeId 5 the result is 97 * 31 + 5 = 3012.
            int hash = feedBackText.hashCode() * 31;
            return Integer.hashCode(storeId) + hash;
        }

        @Override
        public final String toString() {
            return new StringBuilder("SendFeedback(feedBackText=")
                    .append(feedBackText)
                    .append(", storeId=")
                    .append(this.storeId)
                    .append(')')
                    .toString();
        }
    }

    final class SendRating implements AppReviewAction {
        public final float rating;

        public SendRating(float rating) {
            this.rating = rating;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AppReviewAction.SendRating)) {
                return false;
            }
            AppReviewAction.SendRating other = (AppReviewAction.SendRating) o;
            // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, which
            // keeps equals consistent with Float.hashCode below.
            return Float.compare(this.rating, other.rating) == 0;
        }

        @Override
        public final int hashCode() {
            return Float.hashCode(rating);
        }

        @Override
        public final String toString() {
            return new StringBuilder("SendRating(rating=").append(this.rating).append(')').toString();
        }
    }

    final class UpdateLastReviewTimeStamp implements AppReviewAction {
        public final long timeStamp;

        public UpdateLastReviewTimeStamp(long timeStamp) {
            this.timeStamp = timeStamp;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AppReviewAction.UpdateLastReviewTimeStamp)) {
                return false;
            }
            AppReviewAction.UpdateLastReviewTimeStamp other = (AppReviewAction.UpdateLastReviewTimeStamp) o;
            return this.timeStamp == other.timeStamp;
        }

        @Override
        public final int hashCode() {
            // Long.hashCode XORs the upper 32 bits into the lower 32, so the high bits of the
            // timestamp also affect the hash.
            return Long.hashCode(timeStamp);
        }

        @Override
        public final String toString() {
            return new StringBuilder("UpdateLastReviewTimeStamp(timeStamp=")
                    .append(this.timeStamp)
                    .append(')')
                    .toString();
        }
    }

    /**
     * Has no fields and no equals override, so two separately created instances are not equal;
     * only the same instance matches itself.
     */
    final class GetStoreId implements AppReviewAction {
    }
}
