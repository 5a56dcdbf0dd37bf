/*
 * Carries the single optional ProductNavigation argument of the product flow screen between a
 * navigation Bundle or SavedStateHandle and a typed value. The write methods and read methods
 * share the "navigation" key, so what toBundle writes is what fromBundle returns, and likewise for
 * the SavedStateHandle pair. Which storage call is used is decided at run time by whether
 * ProductNavigation implements Parcelable or Serializable.
 */
package app.metro.digital.leto.metro_android.flow.catalog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class ProductFlowFragmentArgs(
  val navigation: ProductNavigation? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both is stored as Parcelable; if it
    // implements neither, no "navigation" entry is written and fromBundle later yields null.
    if (Parcelable::class.java.isAssignableFrom(ProductNavigation::class.java)) {
      result.putParcelable("navigation", this.navigation as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ProductNavigation::class.java)) {
      result.putSerializable("navigation", this.navigation as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ProductNavigation::class.java)) {
      result.set("navigation", this.navigation as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ProductNavigation::class.java)) {
      result.set("navigation", this.navigation as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductFlowFragmentArgs {
      // Uses this class's loader so a Parcelable value of an app class can be rebuilt when the
      // bundle is read.
      bundle.classLoader = ProductFlowFragmentArgs::class.java.classLoader
      val __navigation : ProductNavigation?
      if (bundle.containsKey("navigation")) {
        if (Parcelable::class.java.isAssignableFrom(ProductNavigation::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductNavigation::class.java)) {
          __navigation = bundle.get("navigation") as ProductNavigation?
        } else {
          throw UnsupportedOperationException(ProductNavigation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __navigation = null
      }
      return ProductFlowFragmentArgs(__navigation)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductFlowFragmentArgs {
      val __navigation : ProductNavigation?
      if (savedStateHandle.contains("navigation")) {
        if (Parcelable::class.java.isAssignableFrom(ProductNavigation::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductNavigation::class.java)) {
          __navigation = savedStateHandle.get<ProductNavigation?>("navigation")
        } else {
          throw UnsupportedOperationException(ProductNavigation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __navigation = null
      }
      return ProductFlowFragmentArgs(__navigation)
    }
  }
}
