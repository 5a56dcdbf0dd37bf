/*
 * Contract for a navigation graph: route turns an optional payload of type Navigation into a
 * NavigationAction.
 */
package app.metro.digital.leto.metro_android.core.navigation.destinations

import app.metro.digital.leto.metro_android.core.navigation.action.NavigationAction

interface Graph<Navigation> : Destination {
    fun route(navigation: Navigation? = null): NavigationAction
}
