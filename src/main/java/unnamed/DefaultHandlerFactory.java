/*
 * Two-argument factory that null-checks its scope and parameters, then returns a new
 * DefaultHandler on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DefaultHandlerFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Scope3) obj).getClass();
        ((ParametersHolder) obj2).getClass();
        return new DefaultHandler();
    }
}
