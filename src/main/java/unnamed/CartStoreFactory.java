/*
 * Dependency factory: after null checks on the scope and parameters, it fetches the
 * CartStoreDependency registered in the scope and returns a new CartStore built on it for each
 * call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CartStoreFactory implements Function2 {
    @Override
    public final Object invoke(Object object, Object object2) {
        DependencyScope scope = (DependencyScope) object;
        InjectionParameters parameters = (InjectionParameters) object2;
        scope.getClass();
        parameters.getClass();
        CartStoreDependency dependency = (CartStoreDependency) scope.get(ClassLookup.factory.kotlinClass(CartStoreDependency.class), null, null);
        return new CartStore(dependency);
    }
}
