package unnamed

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment

/** Finds a fragment's navigation controller, and navigates without failing on a stale route. */
object NavigationHelper {

    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @JvmStatic
    fun navController(fragment: Fragment): NavController = findNavController(fragment)

    @JvmStatic
    fun getNavController(fragment: Fragment): NavController = findNavController(fragment)

    @JvmStatic
    fun navigate(navController: NavController, directions: NavDirections) {
        navController.navigate(directions)
    }

    /**
     * Navigates unless the current destination lacks the action, as after a double tap: then the
     * request is dropped.
     */
    @JvmStatic
    fun navigateSafely(navController: NavController, directions: NavDirections) {
        navigateSafely(navController) { navigate(directions) }
    }

    @JvmStatic
    fun navigateSafely(navController: NavController, navigation: NavController.() -> Unit) {
        try {
            navController.navigation()
        } catch (e: IllegalArgumentException) {
            // The action or destination is unknown from where the controller stands now.
        }
    }
}

fun NavController.navigateIfPresent(directions: NavDirections): Boolean {
    // Navigates only when the current destination defines the action. Otherwise, or with no
    // current destination, it returns false without navigating.
    return currentDestination?.getAction(directions.actionId)
        ?.let {
        navigate(
            directions.actionId,
            directions.arguments,
            null
        )
        true
    }
        ?: false
}
