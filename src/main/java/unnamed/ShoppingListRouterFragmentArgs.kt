/*
 * Rebuilds the fragment's navigation arguments from a Bundle, and a missing navigation key leaves
 * the value null.
 */
package unnamed

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import app.metro.digital.leto.metro_android.shopping_list.router.ShoppingListNavigation
import java.io.Serializable

data class ShoppingListRouterFragmentArgs(
    val navigation: ShoppingListNavigation? = null,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShoppingListRouterFragmentArgs {
            // Sets the class loader before any read, so a Parcelable or Serializable value can be
            // rebuilt with this app's classes.
            bundle.classLoader = ShoppingListRouterFragmentArgs::class.java.classLoader
            var navigation: ShoppingListNavigation? = null
            if (bundle.containsKey("navigation")) {
                // The check runs only when the key is present and tests the declared type, not the
                // stored value. Java enums implement Serializable, so they pass the same check.
                if (Parcelable::class.java.isAssignableFrom(ShoppingListNavigation::class.java) || Serializable::class.java.isAssignableFrom(ShoppingListNavigation::class.java)) {
                    // A stored value of another type makes this cast throw ClassCastException.
                    navigation = bundle.get("navigation") as ShoppingListNavigation?
                } else {
                    throw UnsupportedOperationException(ShoppingListNavigation::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return ShoppingListRouterFragmentArgs(navigation)
        }
    }

}
