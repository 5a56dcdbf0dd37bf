/*
 * Rebuilds the feedback router's argument from a Bundle, using the "navigation" entry when the key
 * is present and null when it is absent.
 */
package unnamed

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import app.metro.digital.leto.metro_android.flow.feedback.FeedbackNavigation
import java.io.Serializable

data class FeedbackRouterFragmentArgs(val navigation: FeedbackNavigation? = null) : NavArgs {

companion object {
 @JvmStatic
 fun fromBundle(bundle: Bundle): FeedbackRouterFragmentArgs {
 // The class loader is set first so that a custom Parcelable stored under "navigation" can be
 // unparcelled.
 bundle.setClassLoader(FeedbackRouterFragmentArgs::class.java.classLoader)
 val __navigation : FeedbackNavigation?
 if (bundle.containsKey("navigation")) {
 // If FeedbackNavigation is neither Parcelable nor Serializable, reading a present key throws
 // UnsupportedOperationException instead of casting.
 if (Parcelable::class.java.isAssignableFrom(FeedbackNavigation::class.java) ||
 Serializable::class.java.isAssignableFrom(FeedbackNavigation::class.java)) {
 __navigation =
 bundle.get("navigation") as FeedbackNavigation?
 } else {
 throw UnsupportedOperationException(FeedbackNavigation::class.java.getName() +
 " must implement Parcelable or Serializable or must be an Enum.")
 }
 } else {
 __navigation = null
 }
 return FeedbackRouterFragmentArgs(__navigation)
 }
 }
}
