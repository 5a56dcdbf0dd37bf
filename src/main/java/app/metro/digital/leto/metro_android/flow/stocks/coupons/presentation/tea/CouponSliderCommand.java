/*
 * Closed set of commands that the coupon slider reducer asks CouponSliderFeature to run. Three
 * variants carry no data and are used through INSTANCE. Their equals accepts any instance of the
 * same class and their hash code is a fixed constant, so separately created instances still
 * compare equal. UpdateCoupons carries one flag and compares by that flag, so commands with the
 * same flag are interchangeable.
 */
package app.metro.digital.leto.metro_android.flow.stocks.coupons.presentation.tea;

import unnamed.ToStringHelper;

public interface CouponSliderCommand {

    /**
     * Handled by passing each value of sessionProvider's session stream through a mapping
     * function, for as long as the returned Observable is subscribed.
     */
    public final class FetchCardNumber implements CouponSliderCommand {
        public static final FetchCardNumber INSTANCE = new FetchCardNumber();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FetchCardNumber)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 939860752;
        }

        @Override
        public final String toString() {
            return "FetchCardNumber";
        }
    }

    /**
     * The reducer issues this only when coupon data arrives while the state's
     * isCouponsOpenedMarked flag is still false.
     */
    public final class MarkCouponsOpened implements CouponSliderCommand {
        public static final MarkCouponsOpened INSTANCE = new MarkCouponsOpened();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MarkCouponsOpened)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1499524858;
        }

        @Override
        public final String toString() {
            return "MarkCouponsOpened";
        }
    }

    /**
     * The reducer issues this after every DeterminateUpdate whose status is not ClearEvent. The
     * handler combines the coupons, stocks and coupon-state sources into one stream.
     */
    public final class SubscribeToCouponsCache implements CouponSliderCommand {
        public static final SubscribeToCouponsCache INSTANCE = new SubscribeToCouponsCache();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SubscribeToCouponsCache)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1233678775;
        }

        @Override
        public final String toString() {
            return "SubscribeToCouponsCache";
        }
    }

    /**
     * The flag picks the card whose coupons are updated. True means the stocks source's focused
     * card, and false means the user's current card from storage.
     */
    public final class UpdateCoupons implements CouponSliderCommand {
        public final boolean shouldUseFocusedCard;

        public UpdateCoupons(boolean shouldUseFocusedCard) {
            this.shouldUseFocusedCard = shouldUseFocusedCard;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateCoupons)) {
                return false;
            }
            UpdateCoupons that = (UpdateCoupons) other;
            if (this.shouldUseFocusedCard != that.shouldUseFocusedCard) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(this.shouldUseFocusedCard);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("UpdateCoupons(shouldUseFocusedCard=");
            return ToStringHelper.appendAndClose(sb, this.shouldUseFocusedCard, ')');
        }
    }
}
