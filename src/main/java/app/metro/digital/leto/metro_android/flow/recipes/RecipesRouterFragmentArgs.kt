/*
 * Converts the optional RecipesNavigation argument of the recipes router screen to and from the
 * two keyed stores Android navigation uses, a Bundle and a SavedStateHandle. Both directions use
 * the single key "navigation", so what toBundle writes, fromBundle reads back, and likewise for
 * the SavedStateHandle pair. Whether the value is stored as Parcelable or Serializable is decided
 * at runtime from the RecipesNavigation class, with Parcelable checked first. A missing key reads
 * back as null, which matches the constructor default.
 */
package app.metro.digital.leto.metro_android.flow.recipes

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Because navigation defaults to null, an absent argument and an explicit null give equal
 * instances under data-class equality.
 */
public data class RecipesRouterFragmentArgs(
  public val navigation: RecipesNavigation? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // If the type implements both interfaces, Parcelable wins. A null navigation is still written,
    // so the key is present and later reads back as null.
    if (Parcelable::class.java.isAssignableFrom(RecipesNavigation::class.java)) {
      result.putParcelable("navigation", this.navigation as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(RecipesNavigation::class.java)) {
      result.putSerializable("navigation", this.navigation as Serializable?)
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(RecipesNavigation::class.java)) {
      result.set("navigation", this.navigation as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(RecipesNavigation::class.java)) {
      result.set("navigation", this.navigation as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RecipesRouterFragmentArgs {
      // The Bundle gets this app's class loader before any read so that it can unmarshal
      // app-defined Parcelable or Serializable classes.
      bundle.classLoader = RecipesRouterFragmentArgs::class.java.classLoader
      val __navigation : RecipesNavigation?
      if (bundle.containsKey("navigation")) {
        if (Parcelable::class.java.isAssignableFrom(RecipesNavigation::class.java) ||
            Serializable::class.java.isAssignableFrom(RecipesNavigation::class.java)) {
          // The nullable cast accepts a stored null. A stored value of some other type would throw
          // ClassCastException here.
          __navigation = bundle.get("navigation") as RecipesNavigation?
        } else {
          // This branch runs only when the key exists but the class implements neither interface.
          // An enum is Serializable, so it passes the check above.
          throw UnsupportedOperationException(RecipesNavigation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __navigation = null
      }
      return RecipesRouterFragmentArgs(__navigation)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RecipesRouterFragmentArgs {
      val __navigation : RecipesNavigation?
      if (savedStateHandle.contains("navigation")) {
        if (Parcelable::class.java.isAssignableFrom(RecipesNavigation::class.java) ||
            Serializable::class.java.isAssignableFrom(RecipesNavigation::class.java)) {
          __navigation = savedStateHandle.get<RecipesNavigation?>("navigation")
        } else {
          throw UnsupportedOperationException(RecipesNavigation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __navigation = null
      }
      return RecipesRouterFragmentArgs(__navigation)
    }
  }
}
