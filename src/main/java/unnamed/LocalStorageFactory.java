/*
 * Builds a CheckoutPaymentStateMapper from the Android Context and a PriceFormatter, both looked
 * up in the Scope3 argument. CheckoutStateFactory later requests the mapper type and places it in
 * OrderFlowDependencies.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;

public final class LocalStorageFactory implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        Scope3 scope3 = (Scope3) p0;
        InjectionParameters parameters = (InjectionParameters) p1;
        scope3.getClass();
        parameters.getClass();

        TypeQualifierFactory factory = ClassLookup.factory;

        Object contextInstance = scope3.get(factory.getKotlinClass(Context.class), null, null);
        PriceFormatter priceFormatter = (PriceFormatter) scope3.get(factory.getKotlinClass(PriceFormatter.class), null, null);

        Context context = (Context) contextInstance;

        return new CheckoutPaymentStateMapper(context, priceFormatter);
    }
}
