/*
 * A factory function that only null-checks the scope and parameters and returns a new
 * SimpleComponent on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SimpleProvider implements Function2 {
    @Override
    public final Object invoke(Object object, Object object2) {
        Scope scope = (Scope) object;
        ParametersHolder parametersHolder = (ParametersHolder) object2;
        scope.getClass();
        parametersHolder.getClass();
        return new SimpleComponent();
    }
}
