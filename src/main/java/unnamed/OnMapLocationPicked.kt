/*
 * Shops event that carries a single Android Location.
 */
package unnamed

import android.location.Location

data class OnMapLocationPicked(val location: Location) : ShopsEvent
