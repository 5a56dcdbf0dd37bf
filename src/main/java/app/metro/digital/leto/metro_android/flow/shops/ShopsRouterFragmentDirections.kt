/*
 * Builds the navigation actions that lead from the shops router screen to the shop map, shop
 * details and shop list screens. Each companion factory wraps its arguments in a private data
 * class that implements NavDirections. That class pairs a fixed action id with a Bundle built on
 * demand. The keys and value types put into the Bundle must match what each destination screen
 * reads back.
 */
package app.metro.digital.leto.metro_android.flow.shops

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.managers.gps.GPSModel
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import java.io.Serializable

/**
 * The private constructor means callers only use the companion factories, which return the plain
 * NavDirections type.
 */
class ShopsRouterFragmentDirections private constructor() {
  private data class ActionShopsRouterFragmentToShopMapFragment(
    val showNavigation: Boolean,
    val type: Int,
    val hasBackButton: Boolean = false
  ) : NavDirections {
    /**
     * This id must name an action declared in the navigation resources, or navigating with these
     * directions fails.
     */
    override val actionId: Int = R.id.action_shopsRouterFragment_to_shopMapFragment

    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read of arguments, so changes to a returned Bundle are
        // not kept.
        val result = Bundle()
        result.putBoolean("showNavigation", this.showNavigation)
        result.putInt("type", this.type)
        result.putBoolean("hasBackButton", this.hasBackButton)
        return result
      }
  }

  private data class ActionShopsRouterFragmentToShopDetailsFragment(
    val showNavigation: Boolean,
    val shopModel: ShopModel? = null,
    val gpsModel: GPSModel? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_shopsRouterFragment_to_shopDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This runtime check prefers Parcelable over Serializable. If ShopModel implements
        // neither, the "shopModel" key is left out entirely. If it implements one, a null
        // shopModel is still stored as null under the key.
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

  private data class ActionShopsRouterFragmentToShopListFragment(
    val showNavigation: Boolean,
    val gpsModel: GPSModel? = null,
    val type: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_shopsRouterFragment_to_shopListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The same check as for shopModel picks how gpsModel is stored, or whether it is stored at
        // all.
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

  companion object {
    /**
     * When the caller omits hasBackButton, the map screen receives false for it.
     */
    public fun actionShopsRouterFragmentToShopMapFragment(
      showNavigation: Boolean,
      type: Int,
      hasBackButton: Boolean = false
    ): NavDirections = ActionShopsRouterFragmentToShopMapFragment(showNavigation, type, hasBackButton)

    public fun actionShopsRouterFragmentToShopDetailsFragment(
      showNavigation: Boolean,
      shopModel: ShopModel? = null,
      gpsModel: GPSModel? = null
    ): NavDirections = ActionShopsRouterFragmentToShopDetailsFragment(showNavigation, shopModel,
        gpsModel)

    /**
     * When the caller omits type, the list screen receives 0 for it.
     */
    public fun actionShopsRouterFragmentToShopListFragment(
      showNavigation: Boolean,
      gpsModel: GPSModel? = null,
      type: Int = 0
    ): NavDirections = ActionShopsRouterFragmentToShopListFragment(showNavigation, gpsModel, type)
  }
}
