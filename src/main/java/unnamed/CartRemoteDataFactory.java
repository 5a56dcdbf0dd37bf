/*
 * Looks up the CartState in the Scope3 argument and returns it wrapped in a new ValueHolder5; the
 * InjectionParameters argument is null-checked and otherwise ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CartRemoteDataFactory implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        Scope3 scope3 = (Scope3) p0;
        InjectionParameters parameters = (InjectionParameters) p1;
        scope3.getClass();
        parameters.getClass();

        CartState cartState = (CartState) scope3.get(ClassLookup.factory.getKotlinClass(CartState.class), null, null);

        return new ValueHolder5(cartState);
    }
}
