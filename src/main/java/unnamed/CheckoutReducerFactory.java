/*
 * Bundles the CheckoutActionReducer, CheckoutReducer and CheckoutStore resolved from the Scope3
 * argument into a CheckoutDependencies object, which CheckoutViewModelFactory later requests.
 * These three are the types that CheckoutContextFactory, CheckoutEventFactory and
 * CheckoutHandlerFactory construct, respectively.
 */
package unnamed;

import app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutActionReducer;
import app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutDependencies;
import app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutReducer;
import app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutStore;

import kotlin.jvm.functions.Function2;

public final class CheckoutReducerFactory implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        Scope3 scope3 = (Scope3) p0;
        InjectionParameters parameters = (InjectionParameters) p1;
        scope3.getClass();
        parameters.getClass();

        TypeQualifierFactory factory = ClassLookup.factory;

        Object actionReducerInstance = scope3.get(factory.getKotlinClass(CheckoutActionReducer.class), null, null);
        Object reducerInstance = scope3.get(factory.getKotlinClass(CheckoutReducer.class), null, null);
        CheckoutStore store = (CheckoutStore) scope3.get(factory.getKotlinClass(CheckoutStore.class), null, null);

        CheckoutReducer reducer = (CheckoutReducer) reducerInstance;
        CheckoutActionReducer actionReducer = (CheckoutActionReducer) actionReducerInstance;

        // The constructor takes the action reducer, then the reducer, then the store, which
        // matches the lookup order above rather than the cast order.
        return new CheckoutDependencies(actionReducer, reducer, store);
    }
}
