/*
 * Dialog arguments read back from a Bundle: text must be present and non-null, while button must
 * be present but may be null.
 */
package unnamed

import android.os.Bundle

import androidx.navigation.NavArgs

data class OneButtonDialogFragmentArgs(
    val text: String,
    val button: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OneButtonDialogFragmentArgs {
            // Set first so that any unparcelling of the Bundle uses this app's class loader.
            bundle.setClassLoader(OneButtonDialogFragmentArgs::class.java.classLoader)
            val text : String?
            if (bundle.containsKey("text")) {
                text = bundle.getString("text")
                if (text == null) {
                    throw IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"text\" is missing and does not have an android:defaultValue")
            }
            // A button key holding null yields button = null, while a bundle holding only text =
            // "OK" throws here.
            return if (bundle.containsKey("button")) {
                OneButtonDialogFragmentArgs(text, bundle.getString("button"))
            } else {
                throw IllegalArgumentException("Required argument \"button\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
