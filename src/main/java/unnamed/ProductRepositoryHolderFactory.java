/*
 * Builds a ProductRepositoryHolder from a dependency scope, resolving its single
 * IngredientQuantityUtils dependency by Kotlin class and ignoring the second argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ProductRepositoryHolderFactory implements Function2 {
    public ProductRepositoryHolderFactory() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope3 scope = (Scope3) obj;
        return new ProductRepositoryHolder((IngredientQuantityUtils) scope.get(Reflection.factory.getOrCreateKotlinClass(IngredientQuantityUtils.class), null, null));
    }
}
