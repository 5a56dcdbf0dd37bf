/*
 * Navigation action to the shop details screen that carries a shop, GPS data and a flag. Each read
 * of arguments builds a new Bundle under the keys shopModel, showNavigation and gpsModel, and
 * actionId names the navigation action.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import app.metro.digital.leto.metro_android.managers.gps.GPSModel
import app.metro.digital.leto.metro_android.models.shop.ShopModel

import java.io.Serializable

import www.metro.com.R

data class ActionShopsRouterFragmentToShopDetailsFragment(
    val showNavigation: Boolean,
    val shopModel: ShopModel?,
    val gpsModel: GPSModel?
) : NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The type is checked at run time, and Parcelable is tried before Serializable. If
            // ShopModel is neither, no shopModel key is written; a null shopModel is stored as
            // null.
            if (Parcelable::class.java.isAssignableFrom(ShopModel::class.java)) {
                result.putParcelable("shopModel", this.shopModel as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ShopModel::class.java)) {
                result.putSerializable("shopModel", this.shopModel as Serializable?)
            }
            result.putBoolean("showNavigation", this.showNavigation)
            if (Parcelable::class.java.isAssignableFrom(GPSModel::class.java)) {
                result.putParcelable("gpsModel", this.gpsModel as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(GPSModel::class.java)) {
                result.putSerializable("gpsModel", this.gpsModel as Serializable?)
            }
            return result
        }

    override val actionId: Int
        get() = R.id.action_shopsRouterFragment_to_shopDetailsFragment

}
