/*
 * Builds a CheckoutReducer from the CheckoutTeaMapper found in the Scope3 argument.
 * CheckoutContextFactory uses the same mapper type for its CheckoutActionReducer, and
 * CheckoutReducerFactory later asks the scope for a CheckoutReducer.
 */
package unnamed;

import app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutReducer;

import kotlin.jvm.functions.Function2;

public final class CheckoutEventFactory implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        Scope3 scope3 = (Scope3) p0;
        InjectionParameters parameters = (InjectionParameters) p1;
        scope3.getClass();
        parameters.getClass();

        CheckoutTeaMapper mapper = (CheckoutTeaMapper) scope3.get(ClassLookup.factory.getKotlinClass(CheckoutTeaMapper.class), null,
                null);
        return new CheckoutReducer(mapper);
    }
}
