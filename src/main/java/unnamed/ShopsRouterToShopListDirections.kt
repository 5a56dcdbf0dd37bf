/*
 * Describes navigation from the shops router screen to the shop list screen, carrying a navigation
 * flag, an integer type and an optional GPS model as Bundle arguments.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.managers.gps.GPSModel
import java.io.Serializable
import www.metro.com.R

data class ShopsRouterToShopListDirections(
    val showNavigation: Boolean,
    val type: Int,
    val gpsModel: GPSModel?
) : NavDirections {

    /**
     * The same action id is used for every instance, whatever the argument values.
     */
    override val actionId: Int = R.id.action_shopsRouterFragment_to_shopListFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // Storage is chosen at runtime. If GPSModel is Parcelable it goes in as a parcelable;
            // otherwise, if it is Serializable, it goes in as a serializable. If it is neither, no
            // gpsModel entry is written.
            if (Parcelable::class.java.isAssignableFrom(GPSModel::class.java)) {
                putParcelable("gpsModel", gpsModel as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(GPSModel::class.java)) {
                putSerializable("gpsModel", gpsModel as Serializable?)
            }
            putBoolean("showNavigation", showNavigation)
            putInt("type", type)
        }

    // Hashes in the order showNavigation, gpsModel, type.
    override fun hashCode(): Int {
        var result = showNavigation.hashCode()
        result = result * 31 + (gpsModel?.hashCode() ?: 0)
        result = result * 31 + type.hashCode()
        return result
    }

    /**
     * The text uses the navigation action's name rather than the class name.
     */
    override fun toString(): String =
        "ActionShopsRouterFragmentToShopListFragment(showNavigation=$showNavigation, gpsModel=$gpsModel, type=$type)"
}
