/*
 * Builds a new PersistentCookieJar on each call around the ApiService resolved from the given
 * scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ApiDefinition implements Function2 {
    @Override
    public final Object invoke(Object object, Object object2) {
        Scope3 scope3 = (Scope3) object;
        ParametersHolder parametersHolder = (ParametersHolder) object2;
        // Both getClass() calls only fail fast on null arguments; the holder is otherwise unused.
        scope3.getClass();
        parametersHolder.getClass();
        return new PersistentCookieJar((ApiService) scope3.get(Reflection.ReflectionFactory.classOf(ApiService.class), null, null));
    }
}
