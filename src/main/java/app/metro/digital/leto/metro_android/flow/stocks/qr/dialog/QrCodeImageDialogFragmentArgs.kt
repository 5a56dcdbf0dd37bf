/*
 * Carries the single required imageUri string to the dialog. It converts the value to and from a
 * Bundle or a SavedStateHandle under the key "imageUri". Both readers apply the same rule: the key
 * must be present and its value must be non-null, or an IllegalArgumentException is thrown. As a
 * result, every instance built from a Bundle or handle holds a real string.
 */
package app.metro.digital.leto.metro_android.flow.stocks.qr.dialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class QrCodeImageDialogFragmentArgs(
    val imageUri: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("imageUri", this.imageUri)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("imageUri", this.imageUri)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QrCodeImageDialogFragmentArgs {
            // Sets the class loader before reading, so the bundle unparcels its values with this
            // app's classes.
            bundle.setClassLoader(QrCodeImageDialogFragmentArgs::class.java.classLoader)
            val __imageUri : String?
            if (bundle.containsKey("imageUri")) {
                __imageUri = bundle.getString("imageUri")
                // A key stored with a null value still passes the contains check. A null read is
                // therefore rejected here, separately from a missing key.
                if (__imageUri == null) {
                    throw IllegalArgumentException("Argument \"imageUri\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"imageUri\" is missing and does not have an android:defaultValue")
            }
            return QrCodeImageDialogFragmentArgs(__imageUri)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QrCodeImageDialogFragmentArgs {
            val __imageUri : String?
            if (savedStateHandle.contains("imageUri")) {
                __imageUri = savedStateHandle["imageUri"]
                if (__imageUri == null) {
                    throw IllegalArgumentException("Argument \"imageUri\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"imageUri\" is missing and does not have an android:defaultValue")
            }
            return QrCodeImageDialogFragmentArgs(__imageUri)
        }
    }
}
