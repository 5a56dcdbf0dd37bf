/*
 * Builds navigation requests for leaving the QR-and-restaurants screen toward a restaurant map, a
 * QR image dialog, a restaurant-type picker, a city picker or restaurant details. Callers use the
 * companion factories, which wrap their arguments in private NavDirections classes. Each class
 * pairs a fixed action id with a Bundle that its getter builds anew on every read. Bundle keys
 * must match the argument names the destination reads.
 */
package app.metro.digital.leto.metro_android.flow.stocks.qr

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.retrofit.response.GetRestaurantsResponse
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; all use goes through the
 * companion.
 */
class QrAndRestaurantsFragmentDirections private constructor() {
  private data class ActionQrAndRestaurantsFragmentToMapRestaurantsFragment(
    val restaurants: Array<GetRestaurantsResponse.Resto>
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_qrAndRestaurantsFragment_to_mapRestaurantsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A fresh Bundle per read, so changes a caller makes to one result never reach later
        // reads.
        val result = Bundle()
        // JVM arrays are covariant, so this cast holds at runtime when Resto implements
        // Parcelable; the array is stored under "restaurants".
        result.putParcelableArray("restaurants", this.restaurants as Array<Parcelable>)
        return result
      }
  }

  private data class ActionQrAndRestaurantsFragmentToQrCodeImageDialogFragment(
    val imageUri: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_qrAndRestaurantsFragment_to_qrCodeImageDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("imageUri", this.imageUri)
        return result
      }
  }

  private data class ActionQrAndRestaurantsFragmentToSelectRestoTypeFragment(
    val ids: IntArray
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_qrAndRestaurantsFragment_to_selectRestoTypeFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The destination reads this array under the key "ids".
        result.putIntArray("ids", this.ids)
        return result
      }
  }

  private data class ActionQrAndRestaurantsFragmentToRestaurantInfoFragment(
    val `data`: GetRestaurantsResponse.Resto
  ) : NavDirections {
    public override val actionId: Int = R.id.action_qrAndRestaurantsFragment_to_restaurantInfoFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type is checked at runtime and Parcelable wins if Resto implements both; if it
        // implements neither, the exception is thrown only when arguments is read, not when the
        // directions are created.
        if (Parcelable::class.java.isAssignableFrom(GetRestaurantsResponse.Resto::class.java)) {
          result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GetRestaurantsResponse.Resto::class.java)) {
          result.putSerializable("data", this.data as Serializable)
        } else {
          throw UnsupportedOperationException(GetRestaurantsResponse.Resto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionQrAndRestaurantsFragmentToMapRestaurantsFragment(restaurants:
        Array<GetRestaurantsResponse.Resto>): NavDirections =
        ActionQrAndRestaurantsFragmentToMapRestaurantsFragment(restaurants)

    public fun actionQrAndRestaurantsFragmentToQrCodeImageDialogFragment(imageUri: String):
        NavDirections = ActionQrAndRestaurantsFragmentToQrCodeImageDialogFragment(imageUri)

    public fun actionQrAndRestaurantsFragmentToSelectRestoTypeFragment(ids: IntArray): NavDirections
        = ActionQrAndRestaurantsFragmentToSelectRestoTypeFragment(ids)

    /**
     * This action carries no arguments, so a plain action-only object supplies the id with an
     * empty Bundle.
     */
    public fun actionQrAndRestaurantsFragmentToSelectCityFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_qrAndRestaurantsFragment_to_selectCityFragment)

    public fun actionQrAndRestaurantsFragmentToRestaurantInfoFragment(`data`:
        GetRestaurantsResponse.Resto): NavDirections =
        ActionQrAndRestaurantsFragmentToRestaurantInfoFragment(data)
  }
}
