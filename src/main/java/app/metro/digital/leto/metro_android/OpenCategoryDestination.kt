/*
 * Navigation callback that replays a prebuilt NavigationAction on the given controller; the
 * destination argument is unused, so the caller decides the target fully.
 */
package app.metro.digital.leto.metro_android

import androidx.navigation.NavController
import androidx.navigation.NavDestination

import app.metro.digital.leto.metro_android.core.navigation.action.NavigationAction
import app.metro.digital.leto.metro_android.core.navigation.action.navigate

internal class OpenCategoryDestination(private val action: NavigationAction) :
    (NavController, NavDestination) -> Unit {

        override fun invoke(navController: NavController, navDestination: NavDestination) {
            navController.navigate(action)
        }
    }
