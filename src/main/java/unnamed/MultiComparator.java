/*
 * A Comparator whose kind picks what it compares. Kind 0 orders CouponEntity values by sortKey
 * through ComparatorUtils.compareValues. Any other kind orders Google Scope objects by their scope
 * URI string.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.stocks.coupons.data.model.CouponEntity;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class MultiComparator implements Comparator {
   public final int kind;

    public MultiComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        int result;
        switch (this.kind) {
            case 0:
                CouponEntity firstCoupon = (CouponEntity)first;
                CouponEntity secondCoupon = (CouponEntity)second;
                // Arguments of any type other than CouponEntity throw ClassCastException in this
                // branch.
                result = ComparatorUtils.compareValues(firstCoupon.sortKey, secondCoupon.sortKey);
                break;
            default:
                Scope firstScope = (Scope)first;
                Scope secondScope = (Scope)second;
                // String.compareTo orders by char value, so uppercase letters sort before
                // lowercase and a shorter prefix sorts first.
                result = firstScope.getScopeUri().compareTo(secondScope.getScopeUri());
        }
      return result;
   }
}
