/*
 * Creates a new CartState with no inputs; CartLocalDataFactory and CartRemoteDataFactory both look
 * this type up from the scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CartStateFactory implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        Scope3 scope3 = (Scope3) p0;
        InjectionParameters parameters = (InjectionParameters) p1;
        scope3.getClass();
        parameters.getClass();

        return new CartState();
    }
}
