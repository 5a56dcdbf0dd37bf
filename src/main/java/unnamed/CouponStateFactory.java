/*
 * Factory function for a CouponSliderHolder: it casts its two arguments to a scope and a parameter
 * holder, null-checks both through getClass, and builds the holder without reading either.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.stocks.coupons.presentation.tea.CouponSliderHolder;

import kotlin.jvm.functions.Function2;

public final class CouponStateFactory implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope3 scope3 = (Scope3) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        scope3.getClass();
        parametersHolder.getClass();
        return new CouponSliderHolder();
    }
}
