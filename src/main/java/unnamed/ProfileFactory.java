/*
 * Dependency factory that null-checks the scope and parameters, then returns a newly constructed
 * PrePermissionKeys on every call without resolving anything from the scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ProfileFactory implements Function2 {
    @Override
    public final Object invoke(Object object, Object object2) {
        DependencyScope scope = (DependencyScope) object;
        InjectionParameters parameters = (InjectionParameters) object2;
        scope.getClass();
        parameters.getClass();
        return new PrePermissionKeys();
    }
}
