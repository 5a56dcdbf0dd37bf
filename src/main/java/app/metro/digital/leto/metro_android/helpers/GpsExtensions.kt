/*
 * Both checks ask the system LocationManager through LocationManagerCompat; the fragment form only
 * hands its context to the Context form.
 */
package app.metro.digital.leto.metro_android.helpers

import android.content.Context
import android.location.LocationManager

import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.Fragment

/**
 * Whether the device's location service is switched on.
 */
fun isEnabledGps(context: Context): Boolean {
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return LocationManagerCompat.isLocationEnabled(locationManager)
}

/**
 * requireContext throws IllegalStateException when the fragment is not attached.
 */
fun Fragment.isEnabledGps(): Boolean = isEnabledGps(requireContext())
