/*
 * Creates the CheckoutViewModel from a CheckoutPaymentValidator, a CheckoutDependencies and an
 * OrderFlowDependencies resolved from the Scope3 argument. CheckoutTeaStoreFactory,
 * CheckoutReducerFactory and CheckoutStateFactory construct these types. If those factories serve
 * the lookups, resolving the view model transitively needs every type they request to be available
 * in the scope.
 */
package unnamed;

import app.metro.digital.leto.metro_android.checkout_flow.checkout.CheckoutViewModel;
import app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutDependencies;
import app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutPaymentValidator;

import kotlin.jvm.functions.Function2;

public final class CheckoutViewModelFactory implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        Scope3 scope3 = (Scope3) p0;
        InjectionParameters parameters = (InjectionParameters) p1;
        scope3.getClass();
        parameters.getClass();

        TypeQualifierFactory factory = ClassLookup.factory;

        Object validatorInstance = scope3.get(factory.getKotlinClass(CheckoutPaymentValidator.class), null, null);
        Object dependenciesInstance = scope3.get(factory.getKotlinClass(CheckoutDependencies.class), null, null);
        OrderFlowDependencies orderFlowDependencies = (OrderFlowDependencies) scope3.get(factory.getKotlinClass(OrderFlowDependencies.class), null, null);

        CheckoutDependencies dependencies = (CheckoutDependencies) dependenciesInstance;
        CheckoutPaymentValidator validator = (CheckoutPaymentValidator) validatorInstance;

        // The constructor order equals the lookup order.
        return new CheckoutViewModel(validator, dependencies, orderFlowDependencies);
    }
}
