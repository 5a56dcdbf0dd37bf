/*
 * Factory function that assembles a CouponSliderFeature from two dependencies looked up in the
 * given scope by Kotlin class: a CreditCardCouponsUseCase and an ApiCartSource, in that
 * constructor order. Each lookup passes null for the other two arguments, and the parameter holder
 * is only null-checked.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.stocks.coupons.presentation.tea.CouponSliderFeature;

import kotlin.jvm.functions.Function2;

public final class CouponsPresenterFactory implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope3 scope3 = (Scope3) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        scope3.getClass();
        parametersHolder.getClass();
        return new CouponSliderFeature((CreditCardCouponsUseCase) scope3.get(Reflection.ReflectionFactory.getOrCreateKotlinClass(CreditCardCouponsUseCase.class), null, null), (ApiCartSource) scope3.get(Reflection.ReflectionFactory.getOrCreateKotlinClass(ApiCartSource.class), null, null));
    }
}
