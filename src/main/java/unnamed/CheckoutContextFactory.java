/*
 * Builds a CheckoutActionReducer from the Android Context and a CheckoutTeaMapper, both fetched
 * from the Scope3 argument by Kotlin class. CheckoutEffectsFactory constructs the mapper type.
 * CheckoutReducerFactory later requests the CheckoutActionReducer type.
 */
package unnamed;

import android.content.Context;

import app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutActionReducer;

import kotlin.jvm.functions.Function2;

public final class CheckoutContextFactory implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        Scope3 scope3 = (Scope3) p0;
        InjectionParameters parameters = (InjectionParameters) p1;
        scope3.getClass();
        parameters.getClass();

        TypeQualifierFactory factory = ClassLookup.factory;

        Object contextInstance = scope3.get(factory.getKotlinClass(Context.class), null, null);
        CheckoutTeaMapper mapper = (CheckoutTeaMapper) scope3.get(factory.getKotlinClass(CheckoutTeaMapper.class), null, null);

        Context context = (Context) contextInstance;

        return new CheckoutActionReducer(context, mapper);
    }
}
