package unnamed

import android.os.Bundle
import android.os.Parcelable
import app.metro.digital.leto.metro_android.products_filter.presentation.filter.ListingInfo
import java.io.Serializable

/**
 * Arguments for the products filter screen. listingInfo is required and must not be null.
 */
data class ProductsFilterFragmentArgs(
    val listingInfo: ListingInfo
) : ft6 {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductsFilterFragmentArgs? {
            // A missing key and a null value are reported with different messages. The return null
            // after each report is reached only if the report call returns.
            if (BundleUtils.hasArgument(
                    bundle,
                    ProductsFilterFragmentArgs::class.java,
                    "listingInfo"
                )
            ) {
                // Checks by reflection that ListingInfo can be stored in a Bundle at all, before
                // the value is read.
                if (!Parcelable::class.java.isAssignableFrom(ListingInfo::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ListingInfo::class.java)
                ) {
                    ResultFactory.unsupportedType(
                        ListingInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                    return null
                }
                // If the stored value has another type, the cast throws ClassCastException.
                val listingInfo = bundle.get("listingInfo") as ListingInfo?
                if (listingInfo != null) {
                    return ProductsFilterFragmentArgs(listingInfo)
                }
                ReportAdapter.throwIllegalArgument("Argument \"listingInfo\" is marked as non-null but was passed a null value.")
                return null
            } else {
                ReportAdapter.throwIllegalArgument("Required argument \"listingInfo\" is missing and does not have an android:defaultValue")
                return null
            }
        }
    }
}
