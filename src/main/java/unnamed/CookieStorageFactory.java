/*
 * Factory function that builds a new CookieStorage on each call from a CookieRepository looked up
 * in the given scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CookieStorageFactory implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;

        // getClass throws NullPointerException on a null argument, so both inputs must be
        // non-null.
        scope.getClass();
        it.getClass();

        // The repository is resolved by its Kotlin class with the two remaining lookup arguments
        // null, then cast.
        return new CookieStorage((CookieRepository) scope.get(Reflection.ReflectionFactory.getKotlinClass(CookieRepository.class), null, null));
    }
}
