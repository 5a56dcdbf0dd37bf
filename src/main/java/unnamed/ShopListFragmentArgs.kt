/*
 * Parses ShopListFragmentArgs from a Bundle: showNavigation is required, gpsModel defaults to null
 * when absent, and type defaults to 0.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.managers.gps.GPSModel
import java.io.Serializable

/**
 * Class that handles navigation arguments for ShopListFragment
 */
data class ShopListFragmentArgs(
    val showNavigation: Boolean,
    val gpsModel: GPSModel? = null,
    val type: Int = 0,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShopListFragmentArgs {
            // Setting the class loader lets the Bundle resolve the GPSModel class when unparceling
            // it.
            bundle.classLoader = ShopListFragmentArgs::class.java.classLoader
            val gpsModel: GPSModel? = if (bundle.containsKey("gpsModel")) {
                // This tests the GPSModel class rather than the stored value, so if the class
                // implements neither interface, every bundle holding gpsModel throws.
                if (Parcelable::class.java.isAssignableFrom(GPSModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(GPSModel::class.java)
                ) {
                    bundle.get("gpsModel") as GPSModel?
                } else {
                    throw UnsupportedOperationException(
                        GPSModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            } else {
                null
            }
            // gpsModel is read first, so GPSModel errors take precedence, and a bundle missing
            // showNavigation still throws IllegalArgumentException even if gpsModel parsed.
            if (bundle.containsKey("showNavigation")) {
                val showNavigation = bundle.getBoolean("showNavigation")
                val type = if (bundle.containsKey("type")) {
                    bundle.getInt("type")
                } else {
                    0
                }
                return ShopListFragmentArgs(showNavigation, gpsModel, type)
            } else {
                throw IllegalArgumentException("Required argument \"showNavigation\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
