/*
 * Builds the single navigation action from the restaurants map to the restaurant info screen,
 * packing one Resto into the arguments under the key "data". The outer class cannot be
 * instantiated; callers obtain the action only through the companion factory and pass it to the
 * navigation controller.
 */
package app.metro.digital.leto.metro_android.map

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.retrofit.response.GetRestaurantsResponse.Resto
import java.io.Serializable

class MapRestaurantsFragmentDirections private constructor() {
  private data class ActionMapRestaurantsFragmentToRestaurantInfoFragment(
    val data: Resto
  ) : NavDirections {
    /**
     * The action ID in the navigation graph that this direction triggers.
     */
    override val actionId: Int = R.id.action_mapRestaurantsFragment_to_restaurantInfoFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs each time arguments is read. Parcelable takes priority over Serializable,
        // and if Resto implements neither, reading arguments throws instead of failing at
        // construction.
        if (Parcelable::class.java.isAssignableFrom(Resto::class.java)) {
          result.putParcelable("data", data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Resto::class.java)) {
          result.putSerializable("data", data as Serializable)
        } else {
          throw UnsupportedOperationException(Resto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Returns the direction typed as NavDirections, so callers never see the private data class.
     */
    fun actionMapRestaurantsFragmentToRestaurantInfoFragment(data: Resto): NavDirections =
        ActionMapRestaurantsFragmentToRestaurantInfoFragment(data = data)
  }
}
