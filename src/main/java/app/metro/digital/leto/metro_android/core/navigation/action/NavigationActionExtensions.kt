/*
 * Lets callers write navController.navigate(action), which simply hands itself to the action.
 */
package app.metro.digital.leto.metro_android.core.navigation.action

import androidx.navigation.NavController

fun NavController.navigate(navAction: NavigationAction) {
    navAction.navigate(this)
}
