/*
 * Supplies a new CouponSliderAdapter on each invoke, with a callback that forwards to the
 * fragment's presenter. The presenter is read from the fragment at invoke time, not at
 * construction.
 */
package app.metro.digital.leto.metro_android.flow.stocks.coupons.presentation.ui;

import app.metro.digital.leto.metro_android.flow.stocks.coupons.presentation.CouponSliderPresenter;

import kotlin.jvm.functions.Function0;

import unnamed.CouponSliderAdapter;
import unnamed.DelegatedProperty;

public final class CouponSliderAdapterFactory implements Function0 {
    public final CouponSliderFragment fragment;

    public CouponSliderAdapterFactory(CouponSliderFragment couponSliderFragment) {
        this.fragment = couponSliderFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DelegatedProperty<Object>[] kPropertyArr = CouponSliderFragment.presenterProperties;
        // The callback is a reference to CouponSliderPresenter.onShowCouponRulesClick(String),
        // bound to the presenter instance returned at this call.
        return new CouponSliderAdapter(new CouponSliderFragment$sliderAdapter$2$1(1, this.fragment.getPresenter(), CouponSliderPresenter.class, "onShowCouponRulesClick", "onShowCouponRulesClick(Ljava/lang/String;)V", 0));
    }
}
