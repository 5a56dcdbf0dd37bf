/*
 * Stores one IngredientQuantityUtils reference given at construction and adds no behaviour.
 */
package unnamed;

public final class ProductRepositoryHolder {
    public final IngredientQuantityUtils repository;

    public ProductRepositoryHolder(IngredientQuantityUtils ingredientQuantityUtils) {
        this.repository = ingredientQuantityUtils;
    }
}
