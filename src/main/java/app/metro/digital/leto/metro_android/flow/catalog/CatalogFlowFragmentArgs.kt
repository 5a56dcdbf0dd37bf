/*
 * Converts the catalog flow fragment's optional CatalogNavigation argument to and from a Bundle or
 * SavedStateHandle, always under the key "navigation". The write methods check at runtime whether
 * CatalogNavigation is Parcelable or Serializable and store it as that kind; if it is neither,
 * nothing is written. The read methods return null when the key is absent and throw
 * UnsupportedOperationException when the type is neither kind.
 */
package app.metro.digital.leto.metro_android.flow.catalog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class CatalogFlowFragmentArgs(
  val navigation: CatalogNavigation? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both is stored as Parcelable. A null
    // navigation is still written under the key.
    if (Parcelable::class.java.isAssignableFrom(CatalogNavigation::class.java)) {
      result.putParcelable("navigation", this.navigation as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CatalogNavigation::class.java)) {
      result.putSerializable("navigation", this.navigation as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CatalogNavigation::class.java)) {
      result.set("navigation", this.navigation as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CatalogNavigation::class.java)) {
      result.set("navigation", this.navigation as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CatalogFlowFragmentArgs {
      // The class loader must be set so that a parcelled value can be unmarshalled into the app's
      // own class.
      bundle.setClassLoader(CatalogFlowFragmentArgs::class.java.getClassLoader())
      val __navigation : CatalogNavigation?
      if (bundle.containsKey("navigation")) {
        if (Parcelable::class.java.isAssignableFrom(CatalogNavigation::class.java) ||
            Serializable::class.java.isAssignableFrom(CatalogNavigation::class.java)) {
          // A present key that holds null also gives null, while a value of any other type fails
          // this cast with ClassCastException.
          __navigation = bundle.get("navigation") as CatalogNavigation?
        } else {
          throw UnsupportedOperationException(CatalogNavigation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __navigation = null
      }
      return CatalogFlowFragmentArgs(__navigation)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CatalogFlowFragmentArgs {
      val __navigation : CatalogNavigation?
      if (savedStateHandle.contains("navigation")) {
        if (Parcelable::class.java.isAssignableFrom(CatalogNavigation::class.java) ||
            Serializable::class.java.isAssignableFrom(CatalogNavigation::class.java)) {
          __navigation = savedStateHandle["navigation"]
        } else {
          throw UnsupportedOperationException(CatalogNavigation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __navigation = null
      }
      return CatalogFlowFragmentArgs(__navigation)
    }
  }
}
