/*
 * Navigation directions from the shop list to shop details. getActionId names the navigation
 * action, and getArguments packs the three constructor values into a fresh Bundle under keys equal
 * to their property names. equals, hashCode and toString all use those same three values.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import app.metro.digital.leto.metro_android.managers.gps.GPSModel
import app.metro.digital.leto.metro_android.models.shop.ShopModel

import java.io.Serializable

import www.metro.com.R

public class ActionShopListFragmentToShopDetailsFragment (
    public val showNavigation: Boolean,
    public val shopModel: ShopModel?,
    public val gpsModel: GPSModel?
) : NavDirections {
  public override fun getActionId(): Int = R.id.action_shopListFragment_to_shopDetailsFragment

  public override fun getArguments(): Bundle {
    val result = Bundle()
    // The Bundle writer is chosen from ShopModel's class at run time. If that class is neither
    // Parcelable nor Serializable, no shopModel entry is written at all, and the same holds for
    // gpsModel below.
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

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionShopListFragmentToShopDetailsFragment) return false
    if (this.showNavigation != other.showNavigation) return false
    if (this.shopModel != other.shopModel) return false
    if (this.gpsModel != other.gpsModel) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = showNavigation.hashCode()
    // The hash is folded with multiplier 31, and a null model adds 0. For example, showNavigation
    // true (hash 1231) with both models null gives 31*(31*1231) = 1182991.
    result = 31 * result + (shopModel?.hashCode() ?: 0)
    result = 31 * result + (gpsModel?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "ActionShopListFragmentToShopDetailsFragment(showNavigation=${showNavigation}, shopModel=${shopModel}, gpsModel=${gpsModel})"
}
