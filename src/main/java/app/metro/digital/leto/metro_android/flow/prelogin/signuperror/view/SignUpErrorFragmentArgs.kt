/*
 * Carries one required navigation argument, a SignUpErrorFragmentType stored under the key "type",
 * to and from a Bundle or a SavedStateHandle. The to… methods write it and the companion's from…
 * factories read it back, all using the same key so either side can read what the other wrote.
 * Each path checks at runtime whether SignUpErrorFragmentType is Parcelable or Serializable and
 * uses the matching storage, throwing UnsupportedOperationException when it is neither. Reading
 * throws IllegalArgumentException when the key is absent or holds null.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signuperror.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class SignUpErrorFragmentArgs(
  val type: SignUpErrorFragmentType
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both is stored as Parcelable; a Kotlin
    // enum is Serializable through java.lang.Enum and takes the second branch.
    if (Parcelable::class.java.isAssignableFrom(SignUpErrorFragmentType::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SignUpErrorFragmentType::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    } else {
      throw UnsupportedOperationException(SignUpErrorFragmentType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SignUpErrorFragmentType::class.java)) {
      result.set("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SignUpErrorFragmentType::class.java)) {
      result.set("type", this.type as Serializable)
    } else {
      throw UnsupportedOperationException(SignUpErrorFragmentType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SignUpErrorFragmentArgs {
      // Values of app classes are unmarshalled with this class loader rather than the framework's.
      bundle.setClassLoader(SignUpErrorFragmentArgs::class.java.classLoader)
      val __type : SignUpErrorFragmentType?
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(SignUpErrorFragmentType::class.java) ||
            Serializable::class.java.isAssignableFrom(SignUpErrorFragmentType::class.java)) {
          // The nullable cast lets a stored null pass through to the explicit check below instead
          // of failing here.
          __type = bundle.get("type") as SignUpErrorFragmentType?
        } else {
          throw UnsupportedOperationException(SignUpErrorFragmentType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default exists, so an absent key cannot be replaced by a fallback value.
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return SignUpErrorFragmentArgs(__type)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SignUpErrorFragmentArgs {
      val __type : SignUpErrorFragmentType?
      if (savedStateHandle.contains("type")) {
        if (Parcelable::class.java.isAssignableFrom(SignUpErrorFragmentType::class.java) ||
            Serializable::class.java.isAssignableFrom(SignUpErrorFragmentType::class.java)) {
          __type = savedStateHandle.get<SignUpErrorFragmentType?>("type")
        } else {
          throw UnsupportedOperationException(SignUpErrorFragmentType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return SignUpErrorFragmentArgs(__type)
    }
  }
}
