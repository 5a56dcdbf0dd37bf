/*
 * Dependency definition that returns a new CookieCache built with no arguments on each call; the
 * scope and parameters are only checked for null.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class EmptyDefinition implements Function2 {
    @Override
    public final Object invoke(Object object, Object object2) {
        Scope3 scope3 = (Scope3) object;
        ParametersHolder parametersHolder = (ParametersHolder) object2;
        scope3.getClass();
        parametersHolder.getClass();
        return new CookieCache();
    }
}
