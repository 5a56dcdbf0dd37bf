/*
 * Returns a copy of the product details without the attributes whose joined value is "no brand",
 * leaving every other field unchanged.
 */
package app.metro.digital.leto.metro_android.product_details.data

import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetails
import java.util.Locale

internal object SearchProductFilter: (ProductDetails) -> ProductDetails {

    override fun invoke(details: ProductDetails): ProductDetails {
        val attributes = details.attributes
        val filteredAttributes = attributes.filter {
            // Lowercasing with the default locale means "No Brand" and "NO BRAND" are removed as
            // well.
            it.jointValues.lowercase(Locale.getDefault()) != NO_BRAND
        }
        return details.copy(attributes = filteredAttributes)
    }

    private const val NO_BRAND = "no brand"
}
