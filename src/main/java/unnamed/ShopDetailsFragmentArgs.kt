/*
 * Rebuilds the navigation arguments from a Bundle. showNavigation is required, while shopModel and
 * gpsModel are optional and become null when their keys are absent. Before each object argument is
 * read, its declared class is checked for Parcelable or Serializable. A failed check goes to
 * ParcelableCheck.fail, a missing showNavigation goes to Preconditions.fail, and in both cases
 * fromBundle returns null if that call returns.
 */
package unnamed

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import app.metro.digital.leto.metro_android.managers.gps.GPSModel
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import java.io.Serializable

// класс, содержащий аргументы для навигации к ShopDetailsFragment
data class ShopDetailsFragmentArgs(
    val showNavigation: Boolean,
    val shopModel: ShopModel?,
    val gpsModel: GPSModel?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShopDetailsFragmentArgs? {
            val shopModel: ShopModel?
            if (BundleArgsHelper.hasArgument(bundle, ShopDetailsFragmentArgs::class.java, "shopModel")) {
                // The check is made on the declared class, not on the stored value, so it gives
                // the same answer on every call.
                if (!Parcelable::class.java.isAssignableFrom(ShopModel::class.java) && 
                    !Serializable::class.java.isAssignableFrom(ShopModel::class.java)) {
                    ParcelableCheck.fail(ShopModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    return null
                }
                // A key that is present but holds null yields a null shopModel.
                shopModel = bundle.get("shopModel") as ShopModel?
            } else {
                shopModel = null
            }

            // If showNavigation is missing, the result is a failure no matter what the other keys
            // hold.
            if (bundle.containsKey("showNavigation")) {
                val showNavigation = bundle.getBoolean("showNavigation")
                if (bundle.containsKey("gpsModel")) {
                    if (!Parcelable::class.java.isAssignableFrom(GPSModel::class.java) &&
                        !Serializable::class.java.isAssignableFrom(GPSModel::class.java)
                    ) {
                        ParcelableCheck.fail(GPSModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        return null
                    }
                    val gpsModel = bundle.get("gpsModel") as GPSModel?
                    return ShopDetailsFragmentArgs(showNavigation = showNavigation, shopModel = shopModel, gpsModel = gpsModel)
                }
                return ShopDetailsFragmentArgs(showNavigation = showNavigation, shopModel = shopModel, gpsModel = null)
            }
            // fromBundle only reaches this line when showNavigation is absent.
            Preconditions.fail("Required argument \"showNavigation\" is missing and does not have an android:defaultValue")
            return null
        }
    }
}
