/*
 * Carries a required array of Resto between navigation destinations under the key "restaurants",
 * writing it into a Bundle or SavedStateHandle and reading it back through the companion
 * factories. Both readers throw IllegalArgumentException when the key is absent or holds null, so
 * a caller must always supply the array, even if it is empty.
 */
package app.metro.digital.leto.metro_android.map

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.retrofit.response.GetRestaurantsResponse.Resto

data class MapRestaurantsFragmentArgs(
  val restaurants: Array<Resto>
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // putParcelableArray accepts only Parcelable elements, so this line compiles only because
    // Resto is Parcelable.
    result.putParcelableArray("restaurants", restaurants)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("restaurants", restaurants)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MapRestaurantsFragmentArgs {
      // Setting this class's loader lets the Bundle unmarshal the Resto parcels.
      bundle.setClassLoader(MapRestaurantsFragmentArgs::class.java.getClassLoader())
      val __restaurants : Array<Resto>?
      if (bundle.containsKey("restaurants")) {
        // getParcelableArray returns Parcelable elements, so each one is cast back to Resto; any
        // element of another type throws ClassCastException.
        __restaurants = bundle.getParcelableArray("restaurants")?.map { it as Resto }?.toTypedArray()
      } else {
        throw IllegalArgumentException("Required argument \"restaurants\" is missing and does not have an android:defaultValue")
      }
      // A key that is present but holds null is rejected here, not defaulted.
      if (__restaurants == null) throw IllegalArgumentException("Argument \"restaurants\" is marked as non-null but was passed a null value.")
      return MapRestaurantsFragmentArgs(__restaurants)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MapRestaurantsFragmentArgs {
      val __restaurants : Array<Resto>?
      if (savedStateHandle.contains("restaurants")) {
        // The handle keeps the array as it was set, so it is read as Parcelable elements and
        // recast one by one, the same way as in fromBundle.
        __restaurants = savedStateHandle.get<Array<Parcelable?>?>("restaurants")?.map { it as Resto }?.toTypedArray()
      } else {
        throw IllegalArgumentException("Required argument \"restaurants\" is missing and does not have an android:defaultValue")
      }
      if (__restaurants == null) throw IllegalArgumentException("Argument \"restaurants\" is marked as non-null but was passed a null value")
      return MapRestaurantsFragmentArgs(__restaurants)
    }
  }
}
