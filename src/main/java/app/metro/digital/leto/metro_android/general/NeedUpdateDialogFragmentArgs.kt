/*
 * Rebuilds the update dialog's two text arguments from a navigation bundle. fromBundle reads both
 * keys through requireString, so a bundle that lacks either key, or holds null under it, fails
 * with IllegalArgumentException instead of giving a partial object.
 */
package app.metro.digital.leto.metro_android.general

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments of [NeedUpdateDialogFragment], under the keys its directions write. */
data class NeedUpdateDialogFragmentArgs(
    val description: String,
    val buttonCancel: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NeedUpdateDialogFragmentArgs {
            bundle.setClassLoader(NeedUpdateDialogFragmentArgs::class.java.classLoader)
            return NeedUpdateDialogFragmentArgs(
                requireString(bundle, "description"),
                requireString(bundle, "buttonCancel")
            )
        }

        private fun requireString(bundle: Bundle, key: String): String {
            // containsKey tells a key that was never written from one written as null; the null
            // case passes here and fails at requireNotNull below.
            require(bundle.containsKey(key)) {
                "Required argument \"$key\" is missing and does not have an android:defaultValue"
            }
            return requireNotNull(bundle.getString(key)) {
                "Argument \"$key\" is marked as non-null but was passed a null value."
            }
        }
    }
}
