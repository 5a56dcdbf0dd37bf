/*
 * Holds the one navigation argument of the notification image dialog, imageUri, and converts it to
 * and from a Bundle or a SavedStateHandle under the key "imageUri". Both factory methods throw
 * IllegalArgumentException when the key is missing or holds null. An instance built through them
 * therefore always carries a non-null string.
 */
package app.metro.digital.leto.metro_android.flow.home.notificationslider.presentation.dialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NotificationImageDialogFragmentArgs(
  val imageUri: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("imageUri", this.imageUri)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["imageUri"] = this.imageUri
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NotificationImageDialogFragmentArgs {
      // Sets the bundle's class loader to this class's loader before reading, so unparceling uses
      // the app's classes.
      bundle.classLoader = NotificationImageDialogFragmentArgs::class.java.classLoader
      val __imageUri : String?
      if (bundle.containsKey("imageUri")) {
        __imageUri = bundle.getString("imageUri")
        // The key alone is not enough: a key present with a null value fails here, apart from the
        // missing-key case below.
        if (__imageUri == null) {
          throw IllegalArgumentException("Argument \"imageUri\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"imageUri\" is missing and does not have an android:defaultValue")
      }
      return NotificationImageDialogFragmentArgs(__imageUri)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        NotificationImageDialogFragmentArgs {
      val __imageUri : String?
      if (savedStateHandle.contains("imageUri")) {
        __imageUri = savedStateHandle["imageUri"]
        if (__imageUri == null) {
          throw IllegalArgumentException("Argument \"imageUri\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"imageUri\" is missing and does not have an android:defaultValue")
      }
      return NotificationImageDialogFragmentArgs(__imageUri)
    }
  }
}
