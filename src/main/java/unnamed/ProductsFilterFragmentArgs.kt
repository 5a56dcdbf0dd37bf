/*
 * Rebuilds a navigation destination's arguments from a Bundle. fromBundle sets the bundle's class
 * loader to this class's loader before reading, so ListingInfo can be restored. It then requires
 * the listingInfo key to be present and non-null, throwing IllegalArgumentException otherwise.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.products_filter.presentation.filter.ListingInfo
import java.io.Serializable

data class ProductsFilterFragmentArgs(
    val listingInfo: ListingInfo
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductsFilterFragmentArgs {
            // A missing key and a null value are reported with different messages.
            bundle.classLoader = ProductsFilterFragmentArgs::class.java.classLoader
            if (bundle.containsKey("listingInfo")) {
                // The type check runs only when the key is present. If ListingInfo is neither
                // Parcelable nor Serializable, the call stops with UnsupportedOperationException
                // before anything is read.
                if (!Parcelable::class.java.isAssignableFrom(ListingInfo::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ListingInfo::class.java)
                ) {
                    throw UnsupportedOperationException(
                        ListingInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A stored value of another type makes this cast throw ClassCastException, while a
                // stored null passes the cast and is rejected below.
                @Suppress("DEPRECATION")
                val listingInfo = bundle.get("listingInfo") as ListingInfo?
                if (listingInfo != null) {
                    return ProductsFilterFragmentArgs(listingInfo)
                }
                throw IllegalArgumentException("Argument \"listingInfo\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"listingInfo\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
