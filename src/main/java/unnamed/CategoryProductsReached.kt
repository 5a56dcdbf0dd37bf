/*
 * A category-recommendations state that holds one Resource2 of category products. Equality, hash
 * and text form all delegate to that single value, so two states with equal resources compare
 * equal.
 */
package unnamed

class CategoryProductsReached(val categoryProducts: Resource2<CategoryProducts>) :
    CategoryRecommendationsState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryProductsReached) return false

        if (categoryProducts != other.categoryProducts) return false

        return true
    }

    override fun hashCode(): Int {
        return categoryProducts.hashCode()
    }

    override fun toString(): String {
        return "CategoryProductsReached(categoryProducts=$categoryProducts)"
    }
}
