/*
 * Packs and unpacks the single required imageZoom navigation argument for the image zoom screen,
 * moving it between an ImageZoomFragmentArgs value and either a Bundle or a SavedStateHandle under
 * the key "imageZoom". Each pair of methods must use the same key. Each from-method rejects a
 * missing or null value, so a value written by toBundle can be read back by fromBundle, and
 * likewise for the SavedStateHandle pair.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.image_zoom.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class ImageZoomFragmentArgs(
    val imageZoom: ImageZoom
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not the instance, so every call takes the same branch;
    // Parcelable wins when a type is both.
    if (Parcelable::class.java.isAssignableFrom(ImageZoom::class.java)) {
      result.putParcelable("imageZoom", this.imageZoom as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ImageZoom::class.java)) {
      result.putSerializable("imageZoom", this.imageZoom as Serializable)
    } else {
      throw UnsupportedOperationException(ImageZoom::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Writes the same key and makes the same type choice as toBundle, so fromSavedStateHandle can
   * read the value back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ImageZoom::class.java)) {
      result.set("imageZoom", this.imageZoom as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ImageZoom::class.java)) {
      result.set("imageZoom", this.imageZoom as Serializable)
    } else {
      throw UnsupportedOperationException(ImageZoom::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @SuppressWarnings("CyclomaticComplexMetric")
    @JvmStatic
    fun fromBundle(bundle: Bundle): ImageZoomFragmentArgs {
      // Unparcelling a custom Parcelable needs a class loader that can see the app's classes;
      // without it, reading the value can fail with a class-not-found error.
      bundle.setClassLoader(ImageZoomFragmentArgs::class.java.classLoader)
      val __imageZoom : ImageZoom?
      if (bundle.containsKey("imageZoom")) {
        if (Parcelable::class.java.isAssignableFrom(ImageZoom::class.java) ||
            Serializable::class.java.isAssignableFrom(ImageZoom::class.java)) {
          // The cast is to a nullable type, so a stored null reaches the explicit check below
          // instead of failing inside the cast.
          __imageZoom = bundle.get("imageZoom") as ImageZoom?
        } else {
          throw UnsupportedOperationException(ImageZoom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__imageZoom == null) {
          throw IllegalArgumentException("Argument \"imageZoom\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"imageZoom\" is missing and does not have an android:defaultValue")
      }
      return ImageZoomFragmentArgs(__imageZoom)
    }

    @SuppressWarnings("CyclomaticComplexMetric")
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ImageZoomFragmentArgs {
      val __imageZoom : ImageZoom?
      if (savedStateHandle.contains("imageZoom")) {
        if (Parcelable::class.java.isAssignableFrom(ImageZoom::class.java) ||
            Serializable::class.java.isAssignableFrom(ImageZoom::class.java)) {
          // Reads the key that toSavedStateHandle writes; a stored null passes this read and is
          // rejected by the check below.
          __imageZoom = savedStateHandle.get<ImageZoom?>("imageZoom")
        } else {
          throw UnsupportedOperationException(ImageZoom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__imageZoom == null) {
          throw IllegalArgumentException("Argument \"imageZoom\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"imageZoom\" is missing and does not have an android:defaultValue")
      }
      return ImageZoomFragmentArgs(__imageZoom)
    }
  }
}
