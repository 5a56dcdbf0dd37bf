/*
 * Creates a fresh SearchStore each time it is invoked; the scope and parameters are only checked
 * for null, and nothing is looked up.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SearchFactory2 implements Function2 {
    @Override
    public final Object invoke(Object object, Object object2) {
        DependencyScope scope = (DependencyScope) object;
        InjectionParameters parameters = (InjectionParameters) object2;
        scope.getClass();
        parameters.getClass();
        return new SearchStore();
    }
}
