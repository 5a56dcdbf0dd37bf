/*
 * Wraps the CheckoutRemoteSource resolved from the Scope3 argument in a new ProductRemote. The
 * lookup result is cast at once, so a mismatched registration throws ClassCastException before
 * construction.
 */
package unnamed;

import app.metro.digital.leto.metro_android.checkout_flow.data.remote.CheckoutRemoteSource;

import kotlin.jvm.functions.Function2;

public final class ProductRemoteFactory implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        Scope3 scope3 = (Scope3) p0;
        InjectionParameters parameters = (InjectionParameters) p1;
        scope3.getClass();
        parameters.getClass();

        CheckoutRemoteSource remoteSource = (CheckoutRemoteSource) scope3.get(ClassLookup.factory.getKotlinClass(CheckoutRemoteSource.class),
                null, null);

        return new ProductRemote(remoteSource);
    }
}
