/*
 * Creates an AddressEditStateRelay around the CheckoutRepository resolved from the Scope3
 * argument; the InjectionParameters argument is only null-checked.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AddressEditFactory implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        Scope3 scope3 = (Scope3) p0;
        InjectionParameters parameters = (InjectionParameters) p1;
        scope3.getClass();
        parameters.getClass();

        CheckoutRepository repository = (CheckoutRepository) scope3.get(ClassLookup.factory.getKotlinClass(CheckoutRepository.class), null, null);

        return new AddressEditStateRelay(repository);
    }
}
