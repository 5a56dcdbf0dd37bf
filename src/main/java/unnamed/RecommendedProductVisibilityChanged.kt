/*
 * CategoryRecommendationsState value saying a recommended product's visibility changed. It carries
 * the action info, the product and the new flag.
 */
package unnamed

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel

class RecommendedProductVisibilityChanged(
    val item: ProductActionInfo,
    val product: ProductModel,
    val isVisible: Boolean,
) : CategoryRecommendationsState {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecommendedProductVisibilityChanged) return false
        if (item != other.item) return false
        if (product != other.product) return false
        // All three fields count, so the same item and product with the opposite isVisible give a
        // different value.
        return isVisible == other.isVisible
    }

    override fun hashCode(): Int {
        var result = item.hashCode()
        result = 31 * result + product.hashCode()
        result = 31 * result + isVisible.hashCode()
        return result
    }

    override fun toString(): String {
        // The printed name starts with On, unlike the class name.
        return "OnRecommendedProductVisibilityChanged(item=$item, product=$product, isVisible=$isVisible)"
    }
}
