/*
 * A two-argument function that casts both arguments, throws on a null one, and returns a new
 * CardInputDependency on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CardInputDependencyDefinition implements Function2 {
    @Override
    public final Object invoke(Object o, Object o2) {
        Scope3 scope = (Scope3) o;
        InjectionParameters params = (InjectionParameters) o2;
        scope.getClass();
        params.getClass();
        return new CardInputDependency();
    }
}
