/*
 * A recommendations-state event for opening a slider product's details, carrying the product and
 * its action info, with value equality.
 */
package unnamed

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel

class OnSliderProductDetailsClicked(
    val product: ProductModel,
    val item: ProductActionInfo
) : CategoryRecommendationsState {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OnSliderProductDetailsClicked) {
            return false
        }
        return product == other.product && item == other.item
    }

    override fun hashCode(): Int {
        // Combines both hashes with the multiplier 31, so instances that are equal also hash
        // equally.
        return (product.hashCode() * 31) + item.hashCode()
    }

    override fun toString(): String {
        return "OnSliderProductDetailsClicked(product=$product, item=$item)"
    }
}
