/*
 * Factory function that returns a new CouponSliderStoreDependency after null-checking its scope
 * and parameter holder arguments, reading neither.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DefaultFactory implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope3 scope3 = (Scope3) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        scope3.getClass();
        parametersHolder.getClass();
        return new CouponSliderStoreDependency();
    }
}
