/*
 * A ShippingMethodPickerAction that carries the user's location as a Resource2.
 */
package unnamed

import android.location.Location

data class UserLocationReached(val userLocation: Resource2<Location>) : ShippingMethodPickerAction
