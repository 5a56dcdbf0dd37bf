/*
 * Returns a new AddressEditReducer on each call with no dependencies; both arguments are cast and
 * null-checked but supply nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AddressEditStateFactory implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        Scope3 scope3 = (Scope3) p0;
        InjectionParameters parameters = (InjectionParameters) p1;
        scope3.getClass();
        parameters.getClass();

        return new AddressEditReducer();
    }
}
