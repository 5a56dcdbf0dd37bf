/*
 * Resolves a CardHolderTracker and then PrePermissionKeys from the dependency scope and returns
 * both in a new ResourcePair, after null-checking the arguments; a wrongly typed registration
 * fails with ClassCastException at its cast.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ProductDetailsFactory implements Function2 {
    @Override
    public final Object invoke(Object object, Object object2) {
        DependencyScope scope = (DependencyScope) object;
        InjectionParameters parameters = (InjectionParameters) object2;
        scope.getClass();
        parameters.getClass();
        ClassFactory factory = ClassLookup.factory;
        Object tracker = scope.get(factory.kotlinClass(CardHolderTracker.class), null, null);
        PrePermissionKeys keys = (PrePermissionKeys) scope.get(factory.kotlinClass(PrePermissionKeys.class), null, null);
        CardHolderTracker cardHolderTracker = (CardHolderTracker) tracker;
        return new ResourcePair(cardHolderTracker, keys);
    }
}
