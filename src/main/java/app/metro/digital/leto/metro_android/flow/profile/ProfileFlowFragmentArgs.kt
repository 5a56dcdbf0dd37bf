/*
 * Holds the flow's single optional argument, navigation, and converts it to and from a Bundle or a
 * SavedStateHandle under the key "navigation". Writes check at run time whether ProfileNavigation
 * is Parcelable or Serializable and store it that way. Reads cast whatever is stored back to
 * ProfileNavigation?, so either stored form round-trips.
 */
package app.metro.digital.leto.metro_android.flow.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

public data class ProfileFlowFragmentArgs(
  public val navigation: ProfileNavigation? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(ProfileNavigation::class.java)) {
      // A null navigation is still written under the key. fromBundle then finds the key and reads
      // back null, the same result as an absent key.
      result.putParcelable("navigation", this.navigation as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ProfileNavigation::class.java)) {
      result.putSerializable("navigation", this.navigation as Serializable?)
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ProfileNavigation::class.java)) {
      result.set("navigation", this.navigation as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ProfileNavigation::class.java)) {
      result.set("navigation", this.navigation as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProfileFlowFragmentArgs {
      // The class loader is set before reading so the stored ProfileNavigation object can be
      // rebuilt with this app's classes.
      bundle.classLoader = ProfileFlowFragmentArgs::class.java.classLoader
      val __navigation : ProfileNavigation?
      if (bundle.containsKey("navigation")) {
        if (Parcelable::class.java.isAssignableFrom(ProfileNavigation::class.java) ||
            Serializable::class.java.isAssignableFrom(ProfileNavigation::class.java)) {
          // If a value of another type sits under this key, the cast throws ClassCastException.
          __navigation = bundle.get("navigation") as ProfileNavigation?
        } else {
          throw UnsupportedOperationException(ProfileNavigation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __navigation = null
      }
      return ProfileFlowFragmentArgs(__navigation)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileFlowFragmentArgs {
      val __navigation : ProfileNavigation?
      if (savedStateHandle.contains("navigation")) {
        if (Parcelable::class.java.isAssignableFrom(ProfileNavigation::class.java) ||
            Serializable::class.java.isAssignableFrom(ProfileNavigation::class.java)) {
          __navigation = savedStateHandle.get<ProfileNavigation?>("navigation")
        } else {
          throw UnsupportedOperationException(ProfileNavigation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __navigation = null
      }
      return ProfileFlowFragmentArgs(__navigation)
    }
  }
}
