/*
 * Builds a stream of coupon summaries by passing three flowables into CombineBonusesFunction. The
 * sources are the API coupons after a mapping step, the cart store's order flow, and the coupons
 * state read from preferences. Each mapping step is a CaseSwitchFunction selected by a numeric
 * code.
 */
package unnamed;

import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import io.reactivex.Flowable;

public final class CreditCardCouponsUseCase {

    public final ApiCartSource repository;

    public final CartStore stocksSource;

    public final UserInteractor userProvider;

    public final CouponsSource bonusSource;

    public final CouponImageRequests couponSource;

    public CreditCardCouponsUseCase(final ApiCartSource apiCartSource, final CartStore cartStore, final UserInteractor userInteractor, final CouponsSource couponsSource, final CouponImageRequests couponImageRequests) {
        this.repository = apiCartSource;
        this.stocksSource = cartStore;
        this.userProvider = userInteractor;
        this.bonusSource = couponsSource;
        this.couponSource = couponImageRequests;
    }

    public final Flowable<CouponSummary> observeBonusCoupons() {
        Flowable coupons = this.repository.observeCoupons();
        // Case code 6, given this use case, is wrapped by case code 12 to form the mapper for raw
        // coupons.
        CaseDispatchFunction2 couponsFunction = new CaseDispatchFunction2(6, this);
        CaseSwitchFunction couponsMapper = new CaseSwitchFunction(12, couponsFunction);
        io.reactivex.internal.operators.flowable.b mappedCoupons = new io.reactivex.internal.operators.flowable.b<>(coupons, couponsMapper);
        io.reactivex.internal.operators.flowable.b orders = this.stocksSource.orderFlow();
        Flowable states = this.couponSource.preferences.observe(PreferenceKey.CouponsStateKey.INSTANCE);
        ModuleInitializer2 stateFunction = new ModuleInitializer2(7);
        CaseSwitchFunction stateMapper = new CaseSwitchFunction(13, stateFunction);
        // Argument order matters: CombineBonusesFunction casts its first value to a List, its
        // second to CreditCardBonuses and its third to CouponsState.
        Flowable combined = Flowable.g(mappedCoupons, orders,
                new io.reactivex.internal.operators.flowable.b<>(states, stateMapper).l(),
                new CombineBonusesFunction<>());
        return combined;
    }
}
