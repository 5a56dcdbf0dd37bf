/*
 * Tracks the fine-location permission for one caller. checkLocationPermission starts a request
 * from a fragment, and the host forwards the system's answer to onRequestPermissionsResult, which
 * updates both flags and runs one of the callbacks it was given.
 */
package app.metro.digital.leto.metro_android.managers.gps

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class GPSManager {

    companion object {
        /**
         * GPSPermissionHelper uses this same value, so either class will accept a result meant for
         * the other.
         */
        const val LOCATION_PERMISSION_REQUEST_CODE: Int = 4882
    }

    var mLocationPermissionsGranted = false

    public var mShowErrorDialog = false

    fun checkLocationPermission(fragment: Fragment?): Boolean {
        val activity = fragment?.requireActivity()

        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        // When the permission is missing, this returns false at once. The real answer arrives
        // later through onRequestPermissionsResult. The granted flag is only ever set here, never
        // cleared.
        return if (ContextCompat.checkSelfPermission(activity!!, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            fragment.requestPermissions(
                permissions, LOCATION_PERMISSION_REQUEST_CODE)
            false
        } else {
            mLocationPermissionsGranted = true
            true
        }
    }

    fun onRequestPermissionsResult(activity: FragmentActivity?, requestCode: Int, permissions: Array<String>, grantResults: IntArray, onSuccess: (() -> Unit) = {}, onError: (() -> Unit) = {}) {
        activity ?: return
        when (requestCode) {
            LOCATION_PERMISSION_REQUEST_CODE -> {

                // An empty result array, as when the request is interrupted, keeps the previous
                // flag value.
                if (grantResults.isNotEmpty()) {

                    mLocationPermissionsGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED
                }

                if (mLocationPermissionsGranted) {

                    onSuccess()
                } else {
                    // A false rationale after a denial sets the dialog flag. The flag is always
                    // false in this branch, so the flag becomes true, and nothing here resets it.
                    if (permissions.isNotEmpty() && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[0])) {
                        mShowErrorDialog = !mLocationPermissionsGranted
                    }
                    onError()
                }
            }
        }
    }
}
