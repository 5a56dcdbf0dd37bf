/*
 * Factory function that builds a CouponSliderReducer around the CouponSliderHolder looked up in
 * the given scope by its Kotlin class, passing null for both other lookup arguments. Both
 * arguments are null-checked through getClass, and the parameter holder is otherwise unused.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.stocks.coupons.presentation.tea.CouponSliderHolder;
import app.metro.digital.leto.metro_android.flow.stocks.coupons.presentation.tea.CouponSliderReducer;

import kotlin.jvm.functions.Function2;

public final class CouponsFactory implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope3 scope3 = (Scope3) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        scope3.getClass();
        parametersHolder.getClass();
        return new CouponSliderReducer((CouponSliderHolder) scope3.get(Reflection.ReflectionFactory.getOrCreateKotlinClass(CouponSliderHolder.class), null, null));
    }
}
