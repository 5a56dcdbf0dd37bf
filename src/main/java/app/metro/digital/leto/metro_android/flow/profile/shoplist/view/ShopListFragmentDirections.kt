/*
 * Builds the navigation action from the shop list to shop details. The factory returns a
 * NavDirections whose actionId names the destination. Its arguments getter packs showNavigation,
 * shopModel and gpsModel into a Bundle, storing each model by checking at runtime whether its
 * class is Parcelable or Serializable.
 */
package app.metro.digital.leto.metro_android.flow.profile.shoplist.view

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.managers.gps.GPSModel
import app.metro.digital.leto.metro_android.models.shop.ShopModel

import java.io.Serializable

/**
 * The private constructor means callers reach the action only through the companion factory.
 */
class ShopListFragmentDirections private constructor() {
  private data class ActionShopListFragmentToShopDetailsFragment(
    val showNavigation: Boolean,
    val shopModel: ShopModel? = null,
    val gpsModel: GPSModel? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_shopListFragment_to_shopDetailsFragment

    /**
     * A new Bundle is built on every read of arguments, so changes to a returned Bundle do not
     * carry over to the next read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // When shopModel is null, the key is still written with a null value if ShopModel is
        // Parcelable or Serializable.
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
  }

  companion object {
    /**
     * shopModel and gpsModel default to null, so actionShopListFragmentToShopDetailsFragment(true)
     * yields an action carrying only showNavigation=true plus two null model entries.
     */
    fun actionShopListFragmentToShopDetailsFragment(
      showNavigation: Boolean,
      shopModel: ShopModel? = null,
      gpsModel: GPSModel? = null
    ): NavDirections =
        ActionShopListFragmentToShopDetailsFragment(showNavigation, shopModel, gpsModel)
  }
}
