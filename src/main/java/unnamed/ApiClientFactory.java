/*
 * Builds a DependencyHolder around the CardHolderTracker resolved from the given scope; the two
 * getClass calls only make a null scope or parameters fail early.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ApiClientFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope3 scope3 = (Scope3) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        scope3.getClass();
        parameters.getClass();
        return new DependencyHolder((CardHolderTracker)scope3.get(ClassReflection.factory.kotlinClass(CardHolderTracker.class), null, null));
    }
}
