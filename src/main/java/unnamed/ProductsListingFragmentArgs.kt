/*
 * Rebuilds a products listing screen's navigation arguments from a Bundle. listingType is
 * required: a missing key or a null value throws IllegalArgumentException. source is optional and
 * becomes null when its key is absent. Each value is read only if its class is Parcelable or
 * Serializable, which Kotlin enums always are.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs

import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType

import java.io.Serializable

data class ProductsListingFragmentArgs(
    val listingType: ListingType,
    val source: AnalyticsProductSource?,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductsListingFragmentArgs {
            // The class loader is set before any get call, so that Parcelable values of app
            // classes can be unmarshalled from the Bundle.
            bundle.classLoader = ProductsListingFragmentArgs::class.java.classLoader
            val __listingType : ListingType?
            if (bundle.containsKey("listingType")) {
                // This check runs only when the key exists. A type that is neither Parcelable nor
                // Serializable throws UnsupportedOperationException, even though the key is
                // present.
                if (Parcelable::class.java.isAssignableFrom(ListingType::class.java) ||
                    Serializable::class.java.isAssignableFrom(ListingType::class.java)) {
                    // If the stored value has another type, this cast throws ClassCastException.
                    __listingType = bundle.get("listingType") as ListingType?
                } else {
                    throw UnsupportedOperationException(ListingType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listingType\" is missing and does not have an android:defaultValue")
            }

            // A key that is present but holds null passes the containsKey check above, so it is
            // caught only here.
            if (__listingType == null) {
                throw IllegalArgumentException("Argument \"listingType\" is marked as non-null but was passed a null value.")
            }

            val __source : AnalyticsProductSource?
            if (bundle.containsKey("source")) {
                if (Parcelable::class.java.isAssignableFrom(AnalyticsProductSource::class.java) ||
                    Serializable::class.java.isAssignableFrom(AnalyticsProductSource::class.java)) {
                    __source = bundle.get("source") as AnalyticsProductSource?
                } else {
                    throw UnsupportedOperationException(AnalyticsProductSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Unlike listingType, a missing source is not an error. A source key that holds
                // null also gives null.
                __source = null
            }
            return ProductsListingFragmentArgs(__listingType, __source)
        }
    }
}
