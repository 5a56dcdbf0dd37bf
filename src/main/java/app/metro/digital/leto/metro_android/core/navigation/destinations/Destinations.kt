/*
 * Namespace reached from any Navigation instance; each feature graph attaches its own extension to
 * it.
 */
package app.metro.digital.leto.metro_android.core.navigation.destinations

import app.metro.digital.leto.metro_android.core.navigation.Navigation

object Destinations {

    val Navigation.destinations get() = this@Destinations
}
