/*
 * Definition function that builds a DeliveryCommentTracker from a CardHolderTracker and a
 * ResourceStringResolver, both taken from the Scope3 argument by Kotlin class with no qualifier or
 * parameters.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ReducerFactory implements Function2 {

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope3 single = (Scope3) o;
        InjectionParameters it = (InjectionParameters) o1;
        TypeQualifierFactory reflection = ReflectionHolder.factory;
        return new DeliveryCommentTracker((CardHolderTracker) single.get(reflection.getKotlinClass(CardHolderTracker.class), null, null), (ResourceStringResolver) single.get(reflection.getKotlinClass(ResourceStringResolver.class), null, null));
    }
}
