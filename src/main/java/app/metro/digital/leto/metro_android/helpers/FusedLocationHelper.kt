package app.metro.digital.leto.metro_android.helpers

import android.annotation.SuppressLint
import android.app.Activity
import android.location.Location

import com.google.android.gms.location.LocationServices

/**
 * Asks the fused location provider for the device's last known location. Callers check the
 * location permission first. No known location, or a failed request, reports onFailure.
 */
object FusedLocationHelper {

    interface FusedLocationListener {
        fun onSuccess(location: Location)
        fun onFailure()
    }

    @SuppressLint("MissingPermission")
    fun getLastLocation(activity: Activity, listener: FusedLocationListener) {
        LocationServices.getFusedLocationProviderClient(activity).lastLocation
            .addOnSuccessListener(activity) { location: Location? ->
                if (location != null) listener.onSuccess(location) else listener.onFailure()
            }
            .addOnFailureListener(activity) { listener.onFailure() }
    }
}
