/*
 * Rebuilds the recipes router screen's optional navigation argument from a Bundle through the
 * static fromBundle, giving null when the "navigation" key is absent.
 */
package unnamed

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import app.metro.digital.leto.metro_android.recipes_flow.navigation.RecipesNavigation
import java.io.Serializable

data class RecipesRouterFragmentArgs(
    val navigation: RecipesNavigation? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecipesRouterFragmentArgs {
            // Uses this class's class loader so that a stored Parcelable or Serializable value can
            // be unmarshalled.
            bundle.classLoader = RecipesRouterFragmentArgs::class.java.classLoader
            return RecipesRouterFragmentArgs(
                navigation = if (bundle.containsKey("navigation")) {
                    when {
                        // The check is on the declared class. A present key throws if that class
                        // is neither Parcelable nor Serializable, and a stored value of another
                        // type fails the cast.
                        Parcelable::class.java.isAssignableFrom(RecipesNavigation::class.java) ||
                            Serializable::class.java.isAssignableFrom(RecipesNavigation::class.java) ->
                            bundle.get("navigation") as RecipesNavigation?
                        else -> throw UnsupportedOperationException(RecipesNavigation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    null
                }
            )
        }
    }
}
