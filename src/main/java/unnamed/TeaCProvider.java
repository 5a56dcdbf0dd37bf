/*
 * A factory function that builds a new ReplacementsFeature around the checkout repository resolved
 * from the given scope; the parameters holder is only null-checked.
 */
package unnamed;

import app.metro.digital.leto.metro_android.checkout_flow.replacements.tea.ReplacementsFeature;

import kotlin.jvm.functions.Function2;

public final class TeaCProvider implements Function2 {
    @Override
    public final Object invoke(Object object, Object object2) {
        Scope scope = (Scope) object;
        ParametersHolder parametersHolder = (ParametersHolder) object2;
        scope.getClass();
        parametersHolder.getClass();
        // The repository is looked up by its class alone, with no qualifier or parameters.
        CheckoutRepository checkoutRepository = (CheckoutRepository)scope.get(Reflection.ReflectionFactory.getOrCreateKotlinClass(CheckoutRepository.class), null, null);
        return new ReplacementsFeature(checkoutRepository);
    }
}
