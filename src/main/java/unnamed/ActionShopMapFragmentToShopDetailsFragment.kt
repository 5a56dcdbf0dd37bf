/*
 * Navigation action to shop details that packs the shop, a navigation flag and an optional GPS
 * position into a Bundle under "shopModel", "showNavigation" and "gpsModel", building a new Bundle
 * on each read of arguments.
 */
package unnamed

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable

import app.metro.digital.leto.metro_android.managers.gps.GPSModel
import app.metro.digital.leto.metro_android.models.shop.ShopModel

import java.io.Serializable

import www.metro.com.R

public data class ActionShopMapFragmentToShopDetailsFragment(
  public val showNavigation: Boolean,
  public val shopModel: ShopModel,
  public val gpsModel: GPSModel?,
) : NavDirections {
  override val actionId: Int = R.id.action_shopMapFragment_to_shopDetailsFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Picks the Parcelable or Serializable put by checking the class at run time; if ShopModel
      // is neither, no "shopModel" key is stored.
      if (Parcelable::class.java.isAssignableFrom(ShopModel::class.java)) {
        result.putParcelable("shopModel", this.shopModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ShopModel::class.java)) {
        result.putSerializable("shopModel", this.shopModel as Serializable)
      }
      result.putBoolean("showNavigation", this.showNavigation)
      if (Parcelable::class.java.isAssignableFrom(GPSModel::class.java)) {
        // The nullable cast lets a null GPS position still be written under its key.
        result.putParcelable("gpsModel", this.gpsModel as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(GPSModel::class.java)) {
        result.putSerializable("gpsModel", this.gpsModel as Serializable?)
      }
      return result
    }
}
