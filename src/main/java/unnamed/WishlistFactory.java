/*
 * Returns a new WishlistStore per invocation once the scope and parameters pass their getClass
 * null checks; nothing is taken from the scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class WishlistFactory implements Function2 {
    @Override
    public final Object invoke(Object object, Object object2) {
        DependencyScope scope = (DependencyScope) object;
        InjectionParameters parameters = (InjectionParameters) object2;
        scope.getClass();
        parameters.getClass();
        return new WishlistStore();
    }
}
