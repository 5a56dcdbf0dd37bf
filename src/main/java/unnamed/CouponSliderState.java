/*
 * Immutable value object holding the coupon slider's screen state: the focused-card flag, the
 * update status, the coupon list and card number resources, the slider position and the
 * coupons-opened flag. New states come from the constructor or from copy, where a bit mask
 * chooses, field by field, between the source state and the arguments. equals, hashCode and
 * toString all cover the same six fields, so two states with equal fields compare equal and hash
 * alike.
 */
package unnamed;

import java.util.List;

public final class CouponSliderState {
    public final boolean shouldUseFocusedCard;
    public final Determinate couponUpdateStatus;
    public final Resource2<List<CouponInfo>> coupons;
    public final Resource2<String> cardNumber;
    public final int sliderPosition;
    public final boolean isCouponsOpenedMarked;

    /**
     * Accepts a wildcard list type so callers can pass a resource of any CouponInfo subtype list.
     */
    public CouponSliderState(boolean shouldUseFocusedCard, Determinate couponUpdateStatus, Resource2<? extends List<? extends CouponInfo>> coupons, Resource2<String> cardNumber, int sliderPosition, boolean isCouponsOpenedMarked) {
        this.shouldUseFocusedCard = shouldUseFocusedCard;
        this.couponUpdateStatus = couponUpdateStatus;
        // The unchecked double cast only retypes the reference to Resource2<List<CouponInfo>>; it
        // does not build a new resource or list, so later reads see whatever the caller passed in.
        this.coupons = (Resource2<List<CouponInfo>>) (Resource2) coupons;
        this.cardNumber = cardNumber;
        this.sliderPosition = sliderPosition;
        this.isCouponsOpenedMarked = isCouponsOpenedMarked;
    }

    // Bits of the mask select which values are taken from the source state instead of the arguments
    public static CouponSliderState copy(CouponSliderState couponSliderState, Determinate status, Resource2 coupons, Resource2 cardNumber, int position, boolean couponsOpenedMarked, int mask) {
        // shouldUseFocusedCard has no parameter, so copy always carries it over from the source.
        boolean shouldUseFocusedCard = couponSliderState.shouldUseFocusedCard;
        // Mask bits 2, 4, 8, 16 and 32 map to status, coupons, cardNumber, sliderPosition and
        // isCouponsOpenedMarked. For example, mask 18 (2 + 16) keeps the source's status and
        // position and takes coupons, card number and the flag from the arguments.
        if ((mask & 2) != 0) {
            status = couponSliderState.couponUpdateStatus;
        }
        if ((mask & 4) != 0) {
            coupons = couponSliderState.coupons;
        }
        if ((mask & 8) != 0) {
            cardNumber = couponSliderState.cardNumber;
        }
        int sliderPosition = (mask & 16) != 0 ? couponSliderState.sliderPosition : position;
        boolean isCouponsOpenedMarked = (mask & 32) != 0 ? couponSliderState.isCouponsOpenedMarked : couponsOpenedMarked;
        // These null checks run after the mask is applied. A null argument is therefore accepted
        // when its bit takes the source value, and throws NullPointerException when the argument
        // itself is used.
        couponSliderState.getClass();
        status.getClass();
        coupons.getClass();
        cardNumber.getClass();
        return new CouponSliderState(shouldUseFocusedCard, status, coupons, cardNumber, sliderPosition, isCouponsOpenedMarked);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CouponSliderState) {
                CouponSliderState couponSliderState = (CouponSliderState) obj;
                // Compares the reference fields with equals and the primitive fields with ==, over
                // the same field set that hashCode uses.
                if (this.shouldUseFocusedCard == couponSliderState.shouldUseFocusedCard && this.couponUpdateStatus.equals(couponSliderState.couponUpdateStatus) && this.coupons.equals(couponSliderState.coupons) && this.cardNumber.equals(couponSliderState.cardNumber) && this.sliderPosition == couponSliderState.sliderPosition && this.isCouponsOpenedMarked == couponSliderState.isCouponsOpenedMarked) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chain over the fields in declaration order. Each partial hash is
        // added to the next field's hash before multiplying, and overflow simply wraps.
        int i = Boolean.hashCode(this.shouldUseFocusedCard) * 31;
        int i1 = (this.couponUpdateStatus.hashCode() + i) * 31;
        int c = (this.coupons.hashCode() + i1) * 31;
        int c1 = (this.cardNumber.hashCode() + c) * 31;
        int c2 = (Integer.hashCode(this.sliderPosition) + c1) * 31;
        return Boolean.hashCode(this.isCouponsOpenedMarked) + c2;
    }

    @Override
    public String toString() {
        return new StringBuilder("CouponSliderState(shouldUseFocusedCard=").append(this.shouldUseFocusedCard)
                .append(", couponUpdateStatus=").append(this.couponUpdateStatus).append(", coupons=").append(this.coupons).append(", cardNumber=")
                .append(this.cardNumber).append(", sliderPosition=").append(this.sliderPosition).append(", isCouponsOpenedMarked=").append(this.isCouponsOpenedMarked).append(')').toString();
    }
}
