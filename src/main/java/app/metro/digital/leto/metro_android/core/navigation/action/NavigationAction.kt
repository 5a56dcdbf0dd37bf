/*
 * Single-method callback that performs one navigation step on a NavController.
 */
package app.metro.digital.leto.metro_android.core.navigation.action

import androidx.navigation.NavController

fun interface NavigationAction {

    fun navigate(navController: NavController)
}
