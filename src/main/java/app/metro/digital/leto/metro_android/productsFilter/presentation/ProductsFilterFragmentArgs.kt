/*
 * Holds the one required FilterInfo argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "filterInfo". Each direction checks at run time whether
 * FilterInfo is Parcelable or Serializable and uses the matching storage call. A type that is
 * neither throws UnsupportedOperationException. Reading throws IllegalArgumentException when the
 * key is absent or holds null, so a constructed instance always carries a non-null FilterInfo.
 */
package app.metro.digital.leto.metro_android.productsFilter.presentation

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import app.metro.digital.leto.metro_android.productsFilter.FilterInfo

import java.io.Serializable

data class ProductsFilterFragmentArgs(
  val filterInfo: FilterInfo
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a FilterInfo implementing both is stored as
    // Parcelable. toSavedStateHandle uses the same order.
    if (Parcelable::class.java.isAssignableFrom(FilterInfo::class.java)) {
      result.putParcelable("filterInfo", this.filterInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FilterInfo::class.java)) {
      result.putSerializable("filterInfo", this.filterInfo as Serializable)
    } else {
      throw UnsupportedOperationException(FilterInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(FilterInfo::class.java)) {
      result.set("filterInfo", this.filterInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FilterInfo::class.java)) {
      result.set("filterInfo", this.filterInfo as Serializable)
    } else {
      throw UnsupportedOperationException(FilterInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProductsFilterFragmentArgs {
      // Sets the loader the Bundle uses to unparcel the stored FilterInfo, an app class that the
      // default loader may not find.
      bundle.setClassLoader(ProductsFilterFragmentArgs::class.java.classLoader)
      val __filterInfo : FilterInfo?
      if (bundle.containsKey("filterInfo")) {
        if (Parcelable::class.java.isAssignableFrom(FilterInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(FilterInfo::class.java)) {
          // A present key holding null throws the null-value error, while a missing key throws the
          // missing-argument error below. A stored value of another type fails the cast with
          // ClassCastException.
          __filterInfo = bundle.get("filterInfo") as FilterInfo?
          if (__filterInfo == null) {
            throw IllegalArgumentException("Argument \"filterInfo\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(FilterInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"filterInfo\" is missing and does not have an android:defaultValue")
      }
      return ProductsFilterFragmentArgs(__filterInfo)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductsFilterFragmentArgs
        {
      val __filterInfo : FilterInfo?
      if (savedStateHandle.contains("filterInfo")) {
        if (Parcelable::class.java.isAssignableFrom(FilterInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(FilterInfo::class.java)) {
          // A stored null comes back as null here and is rejected just as in fromBundle. There is
          // no class-loader step on this path.
          __filterInfo = savedStateHandle.get<FilterInfo?>("filterInfo")
          if (__filterInfo == null) {
            throw IllegalArgumentException("Argument \"filterInfo\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(FilterInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"filterInfo\" is missing and does not have an android:defaultValue")
      }
      return ProductsFilterFragmentArgs(__filterInfo)
    }
  }
}
