/*
 * Factory function that wires a CouponSliderStoreFactory from three scope lookups keyed by Kotlin
 * class: the CouponSliderReducer, the CouponSliderFeature and the CouponSliderStoreDependency,
 * passed in that order. Each lookup passes null for its other two arguments. The scope and
 * parameter holder are null-checked through getClass, and the holder is not read otherwise.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.stocks.coupons.presentation.tea.CouponSliderFeature;
import app.metro.digital.leto.metro_android.flow.stocks.coupons.presentation.tea.CouponSliderReducer;
import app.metro.digital.leto.metro_android.flow.stocks.coupons.presentation.tea.CouponSliderStoreFactory;

import kotlin.jvm.functions.Function2;

public final class CouponsViewModelFactory implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope3 scope3 = (Scope3) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        scope3.getClass();
        parametersHolder.getClass();
        return new CouponSliderStoreFactory((CouponSliderReducer) scope3.get(Reflection.ReflectionFactory.getOrCreateKotlinClass(CouponSliderReducer.class), null, null), (CouponSliderFeature) scope3.get(Reflection.ReflectionFactory.getOrCreateKotlinClass(CouponSliderFeature.class), null, null), (CouponSliderStoreDependency) scope3.get(Reflection.ReflectionFactory.getOrCreateKotlinClass(CouponSliderStoreDependency.class), null, null));
    }
}
