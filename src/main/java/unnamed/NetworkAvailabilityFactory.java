/*
 * Factory function that builds a new NetworkAvailability on each call from three dependencies
 * looked up in the given scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class NetworkAvailabilityFactory implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;

        // getClass throws NullPointerException if the scope or parameters holder is null.
        scope.getClass();
        it.getClass();

        TypeQualifierFactory reflectionFactory = Reflection.ReflectionFactory;
        // The SearchSource2, CookieRepository and ShopPresenter lookups run in constructor
        // argument order, each by its Kotlin class with two null lookup arguments.
        return new NetworkAvailability((SearchSource2) scope.get(reflectionFactory.getKotlinClass(SearchSource2.class), null, null), (CookieRepository) scope.get(reflectionFactory.getKotlinClass(CookieRepository.class), null, null), (ShopPresenter) scope.get(reflectionFactory.getKotlinClass(ShopPresenter.class), null, null));
    }
}
