/*
 * Builds the shop map screen's two outgoing navigation actions, one to the shop list and one to
 * shop details, as NavDirections values. Callers go through the companion factory functions, which
 * hide the private action classes. Each action pairs a destination id from R with an arguments
 * Bundle that is rebuilt on every read of arguments. Omitted optional arguments default to null
 * models and a type of 0.
 */
package app.metro.digital.leto.metro_android.map

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.managers.gps.GPSModel
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import java.io.Serializable

class ShopMapFragmentDirections private constructor() {
  private data class ActionShopMapFragmentToShopListFragment(
    val showNavigation: Boolean,
    val gpsModel: GPSModel? = null,
    val type: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_shopMapFragment_to_shopListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The bundle write is chosen at runtime by whether GPSModel implements Parcelable and,
        // failing that, Serializable. If it implements neither, no gpsModel entry is written.
        if (Parcelable::class.java.isAssignableFrom(GPSModel::class.java)) {
          result.putParcelable("gpsModel", this.gpsModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GPSModel::class.java)) {
          result.putSerializable("gpsModel", this.gpsModel as Serializable?)
        }
        result.putBoolean("showNavigation", this.showNavigation)
        result.putInt("type", this.type)
        return result
      }
  }

  private data class ActionShopMapFragmentToShopDetailsFragment(
    val showNavigation: Boolean,
    val shopModel: ShopModel? = null,
    val gpsModel: GPSModel? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_shopMapFragment_to_shopDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The same check runs for ShopModel. When the type qualifies, a null model is still
        // written, so the receiver finds the key present with a null value.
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
     * The return type is the interface, so callers cannot depend on the private data class.
     */
    fun actionShopMapFragmentToShopListFragment(
      showNavigation: Boolean,
      gpsModel: GPSModel? = null,
      type: Int = 0
    ): NavDirections = ActionShopMapFragmentToShopListFragment(showNavigation, gpsModel, type)

    fun actionShopMapFragmentToShopDetailsFragment(
      showNavigation: Boolean,
      shopModel: ShopModel? = null,
      gpsModel: GPSModel? = null
    ): NavDirections = ActionShopMapFragmentToShopDetailsFragment(showNavigation, shopModel,
        gpsModel)
  }
}
