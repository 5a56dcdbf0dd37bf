/*
 * Carries one required restaurant record to the restaurant info screen under the key "data", and
 * rebuilds it from a Bundle or a SavedStateHandle. Writing and reading both pick Parcelable before
 * Serializable by a runtime type check on GetRestaurantsResponse.Resto, and all four conversions
 * throw UnsupportedOperationException if the type is neither. The readers throw
 * IllegalArgumentException when the key is absent or holds null, so writer and reader must agree
 * on the key.
 */
package app.metro.digital.leto.metro_android.flow.stocks.qr.restaurant

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.retrofit.response.GetRestaurantsResponse
import java.io.Serializable

/**
 * The restaurant is the only argument and has no default, so every navigation to this screen must
 * supply it.
 */
data class RestaurantInfoFragmentArgs(
    val `data`: GetRestaurantsResponse.Resto
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a Resto that implements both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(GetRestaurantsResponse.Resto::class.java)) {
            result.putParcelable("data", this.`data` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GetRestaurantsResponse.Resto::class.java)) {
            result.putSerializable("data", this.`data` as Serializable)
        } else {
            throw UnsupportedOperationException(GetRestaurantsResponse.Resto::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, with the same key and the same type order.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(GetRestaurantsResponse.Resto::class.java)) {
            result.set("data", this.`data` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GetRestaurantsResponse.Resto::class.java)) {
            result.set("data", this.`data` as Serializable)
        } else {
            throw UnsupportedOperationException(GetRestaurantsResponse.Resto::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RestaurantInfoFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal a Parcelable Resto with this
            // app's classes when get is called.
            bundle.setClassLoader(RestaurantInfoFragmentArgs::class.java.classLoader)
            val __data : GetRestaurantsResponse.Resto
            // An absent key and a key holding null are told apart: the first reports a missing
            // argument, the second a null passed to a non-null argument.
            if (bundle.containsKey("data")) {
                if (Parcelable::class.java.isAssignableFrom(GetRestaurantsResponse.Resto::class.java) ||
                        Serializable::class.java.isAssignableFrom(GetRestaurantsResponse.Resto::class.java)) {
                    // get returns an untyped value, so it is cast to a nullable Resto and the
                    // elvis throws on null.
                    __data = bundle.get("data") as GetRestaurantsResponse.Resto?
                            ?: throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(GetRestaurantsResponse.Resto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return RestaurantInfoFragmentArgs(__data)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RestaurantInfoFragmentArgs {
            // Declared nullable to hold get's result; once the null check has thrown for null, the
            // compiler treats it as non-null when it is passed to the constructor.
            val __data : GetRestaurantsResponse.Resto?
            if (savedStateHandle.contains("data")) {
                if (Parcelable::class.java.isAssignableFrom(GetRestaurantsResponse.Resto::class.java) ||
                        Serializable::class.java.isAssignableFrom(GetRestaurantsResponse.Resto::class.java)) {
                    __data = savedStateHandle.get<GetRestaurantsResponse.Resto?>("data")
                    if (__data == null) {
                        throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(GetRestaurantsResponse.Resto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return RestaurantInfoFragmentArgs(__data)
        }
    }
}
