/*
 * Rebuilds the filter screen's argument from a navigation Bundle and fails fast when "params" is
 * absent.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.RecipesFilterParams

/** The recipes filter screen's navigation argument: the filters that the list applied ("params"). */
data class RecipesFilterFragmentArgs(val params: RecipesFilterParams) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecipesFilterFragmentArgs {
            // Sets this class's loader on the bundle so getParcelable can unparcel the app's
            // RecipesFilterParams.
            bundle.classLoader = RecipesFilterFragmentArgs::class.java.classLoader
            // requireNotNull throws IllegalArgumentException with this message when the entry is
            // missing.
            @Suppress("DEPRECATION")
            val params = requireNotNull(bundle.getParcelable<RecipesFilterParams>("params")) { "Required argument \"params\" is missing" }
            return RecipesFilterFragmentArgs(params)
        }
    }
}
