/*
 * Moves the disclaimer sheet's arguments into and out of a Bundle under the keys title and
 * description. toBundle writes both keys, even a null title. fromBundle insists that description
 * is present and non-null, while a missing title reads back as null.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The disclaimer sheet's arguments: a title, which may be absent, and the description text.
 */
data class DisclaimerBottomSheetDialogFragmentArgs(
    val title: String?,
    val description: String,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("title", title)
        putString("description", description)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DisclaimerBottomSheetDialogFragmentArgs {
            bundle.classLoader = DisclaimerBottomSheetDialogFragmentArgs::class.java.classLoader
            // A missing key and a key that holds null fail separately, each with
            // IllegalArgumentException.
            require(bundle.containsKey("description")) {
                "Required argument \"description\" is missing and does not have an android:defaultValue"
            }
            val description = requireNotNull(bundle.getString("description")) {
                "Argument \"description\" is marked as non-null but was passed a null value."
            }
            return DisclaimerBottomSheetDialogFragmentArgs(bundle.getString("title"), description)
        }
    }
}
