/*
 * Builds a new CheckoutStore from two entries looked up in the dependency scope, the WishlistStore
 * first and then the CartStore, once both arguments pass a getClass null check.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CheckoutFactory implements Function2 {
    @Override
    public final Object invoke(Object object, Object object2) {
        DependencyScope scope = (DependencyScope) object;
        InjectionParameters parameters = (InjectionParameters) object2;
        scope.getClass();
        parameters.getClass();
        ClassFactory factory = ClassLookup.factory;
        Object wishlist = scope.get(factory.kotlinClass(WishlistStore.class), null, null);
        CartStore cartStore = (CartStore) scope.get(factory.kotlinClass(CartStore.class), null, null);
        // The wishlist result is cast only here, so a wrongly typed registration fails with
        // ClassCastException after the CartStore lookup has already run.
        WishlistStore wishlistStore = (WishlistStore) wishlist;
        return new CheckoutStore(wishlistStore, cartStore);
    }
}
