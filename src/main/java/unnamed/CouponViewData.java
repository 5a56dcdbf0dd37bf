/*
 * Value holder for a coupon list, a count and a card number, with equality, hashing and string
 * form all built from these three fields.
 */
package unnamed;

import java.util.List;

public final class CouponViewData {

    public final List<CouponInfo> coupons;
    public final int count;

    public final String cardNumber;

    public CouponViewData(int count, String cardNumber, List coupons) {
        this.coupons = coupons;
        this.count = count;
        this.cardNumber = cardNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CouponViewData) {
                CouponViewData couponViewData = (CouponViewData) obj;
                // coupons and cardNumber are dereferenced here and in hashCode, so both must be
                // non-null.
                if (this.coupons.equals(couponViewData.coupons) && this.count == couponViewData.count && this.cardNumber.equals(couponViewData.cardNumber)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (coupons hash × 31 + count) × 31 + cardNumber hash. For example, hashes 2 and 5
        // with count 3 give (62 + 3) × 31 + 5 = 2020.
        return this.cardNumber.hashCode() + (this.coupons.hashCode() * 31 + this.count) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CouponViewData(coupons=");
        builder.append(this.coupons);
        builder.append(", count=");
        builder.append(this.count);
        builder.append(", cardNumber=");
        return builder.append(this.cardNumber).append(')').toString();
    }
}
