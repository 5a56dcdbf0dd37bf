/*
 * Combines a coupon list, a cardholder's bonus record and the saved coupons state into one
 * CouponSummary: how many common coupons exist and whether the bonus flag applies.
 */
package unnamed;

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses;
import app.metro.digital.leto.metro_android.flow.stocks.coupons.domain.model.CommonCoupon;

import io.reactivex.functions.Function3;

import java.util.ArrayList;
import java.util.List;

public final class CombineBonusesFunction<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {
    @Override // io.reactivex.functions.Function3
    public final R apply(T1 couponsValue, T2 bonusesValue, T3 stateValue) {
        CouponsState state = (CouponsState) stateValue;
        CreditCardBonuses bonuses = (CreditCardBonuses) bonusesValue;
        List coupons = (List) couponsValue;
        // Looks up the cardholder's entry in the state map; a holder with no entry gets a fresh
        // CardBonusState(0) instead of failing.
        CardBonusState bonusState = state.bonusesByCardholder.get(bonuses.getCardholderId());
        boolean noBonus = false;
        if (bonusState == null) {
            bonusState = new CardBonusState(0);
        }

        Iterable iterable = (Iterable) coupons;
        ArrayList commonCoupons = new ArrayList<>();
        for (Object coupon : iterable) {
            if (coupon instanceof CommonCoupon) {
                commonCoupons.add(coupon);
            }
        }

        int size = commonCoupons.size();
        // The flag comes from the state only when at least one common coupon is present. Two
        // matching coupons give size 2 and bonusState.hasBonus; an empty list gives 0 and false.
        boolean hasBonus = size > 0 ? bonusState.hasBonus : noBonus;
        return (R) new CouponSummary(size, hasBonus);
    }
}
