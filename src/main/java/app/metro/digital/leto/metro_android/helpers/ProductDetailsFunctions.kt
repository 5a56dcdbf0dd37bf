/*
 * Stateless helpers for ProductDetails: a sale-limit check, removal of "no brand" attributes, and
 * a quantity stepper kept within 0..999.
 */
package app.metro.digital.leto.metro_android.helpers

import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.ProductDetails

import java.util.Locale

object ProductDetailsFunctions {

    private const val MAX_COUNT = 1000
    private const val CHANGE_COUNT_TO_ONE = 1
    private const val NO_BRAND_ATTRIBUTE_VALUE = "no brand"
    private const val ZERO = 0

    /**
     * True only when a limit exists, count is nonzero and count has reached it. For example, a
     * limit of 3 gives true for 3 or 4 and false for 0 or 2.
     */
    fun getIsLimitSaleReached(productDetails: ProductDetails, count: Int): Boolean =
        productDetails.limitedSaleQty?.toInt()?.let { count != ZERO && count >= it }.orFalse()

    /**
     * Matches "no brand" case-insensitively against the attribute's joined value texts.
     */
    fun filterAttributesWithoutBrand(productDetails: ProductDetails): ProductDetails =
        productDetails.copy(
            attributes = productDetails.attributes.filter { attribute ->
                attribute.jointValues.lowercase(Locale.getDefault()) != NO_BRAND_ATTRIBUTE_VALUE
            }
        )

    /**
     * Plus stops below MAX_COUNT, so 998 becomes 999 and 999 stays 999. Minus floors at zero, so 1
     * and 0 both give 0.
     */
    fun countUpdate(isPlus: Boolean, counts: Int) = when(isPlus) {
        true -> (counts + CHANGE_COUNT_TO_ONE)
            .takeIf { it < MAX_COUNT } ?: counts

        false -> (counts - CHANGE_COUNT_TO_ONE)
            .takeIf { it > ZERO } ?: ZERO
    }
}
