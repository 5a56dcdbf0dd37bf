/*
 * Carries one optional FeedbackNavigation value into and out of a Bundle or a SavedStateHandle
 * under the key "navigation". toBundle and toSavedStateHandle write the value, and fromBundle and
 * fromSavedStateHandle read it back, so all four must use the same key. At runtime each method
 * checks whether FeedbackNavigation is Parcelable or Serializable, and that check picks the
 * storage call.
 */
package app.metro.digital.leto.metro_android.flow.feedback

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class FeedbackRouterFragmentArgs(
  val navigation: FeedbackNavigation? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as
    // Parcelable. A type that implements neither is not written, and the Bundle comes back empty.
    if (Parcelable::class.java.isAssignableFrom(FeedbackNavigation::class.java)) {
      result.putParcelable("navigation", this.navigation as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(FeedbackNavigation::class.java)) {
      result.putSerializable("navigation", this.navigation as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(FeedbackNavigation::class.java)) {
      result.set("navigation", this.navigation as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(FeedbackNavigation::class.java)) {
      result.set("navigation", this.navigation as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FeedbackRouterFragmentArgs {
      // The class loader is taken from this class so that the stored value can be unmarshalled
      // into the app's own type.
      bundle.classLoader = FeedbackRouterFragmentArgs::class.java.classLoader
      val __navigation : FeedbackNavigation?
      if (bundle.containsKey("navigation")) {
        if (Parcelable::class.java.isAssignableFrom(FeedbackNavigation::class.java) ||
            Serializable::class.java.isAssignableFrom(FeedbackNavigation::class.java)) {
          __navigation = bundle.get("navigation") as FeedbackNavigation?
        } else {
          throw UnsupportedOperationException(FeedbackNavigation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __navigation = null
      }
      return FeedbackRouterFragmentArgs(__navigation)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FeedbackRouterFragmentArgs {
      val __navigation : FeedbackNavigation?
      if (savedStateHandle.contains("navigation")) {
        if (Parcelable::class.java.isAssignableFrom(FeedbackNavigation::class.java) ||
            Serializable::class.java.isAssignableFrom(FeedbackNavigation::class.java)) {
          __navigation = savedStateHandle["navigation"]
        } else {
          throw UnsupportedOperationException(FeedbackNavigation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __navigation = null
      }
      return FeedbackRouterFragmentArgs(__navigation)
    }
  }
}
