/*
 * A two-argument factory that null-checks both arguments and returns a new ChartColors on every
 * call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class HandlerFactory implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Scope3) obj).getClass();
        ((ParametersHolder) obj2).getClass();
        return new ChartColors();
    }
}
