/*
 * Marks a component that supplies the controller found by fragment lookups.
 */
package app.metro.digital.leto.metro_android.core.navigation

interface MainNavigationOwner {

    val mainNavigationController: MainNavigationController
}
