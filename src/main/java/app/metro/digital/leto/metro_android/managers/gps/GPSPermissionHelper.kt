/*
 * Process-wide holder for the fine-location permission state. checkLocationPermission starts a
 * request from a fragment. The host then passes the system result to onPermissionsResult, which
 * updates isGranted and shouldShowCustomDialog and notifies every registered success or error
 * callback. Because state and listeners live in a singleton, every screen shares the same flags
 * and every callback ever added.
 */
package app.metro.digital.leto.metro_android.managers.gps

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

object GPSPermissionHelper {

    /**
     * Same value as in GPSManager, so results are matched only by this code.
     */
    private const val LOCATION_PERMISSION_REQUEST_CODE: Int = 4882

    /**
     * Callbacks stay registered once added. Each result runs every one of them in the order they
     * were added.
     */
    private var successCallbackListeners = ArrayList<(() -> Unit)>()
    private var errorCallbackListeners = ArrayList<(() -> Unit)>()

    /**
     * Renames the setter for Java callers, so they call setIsGranted.
     */
    @set:JvmName("setIsGranted")
    var isGranted = false

    /**
     * True only after a denial for which the system advises no rationale. It is cleared by a grant
     * or by each new result.
     */
    var shouldShowCustomDialog = false
        private set

    fun checkLocationPermission(fragment: Fragment?): Boolean {
        val activity = fragment?.requireActivity()

        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        // A granted check records the grant and clears the dialog flag. A denied check asks the
        // fragment to request the permission and returns false.
        return if (ContextCompat.checkSelfPermission(
                activity!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            fragment.requestPermissions(
                permissions, LOCATION_PERMISSION_REQUEST_CODE
            )
            false
        } else {
            isGranted = true
            shouldShowCustomDialog = false
            true
        }
    }

    fun addToSuccessListener(successCallback: () -> Unit) {
        successCallbackListeners.add(successCallback)
    }

    fun addToErrorCallbackListener(errorCallbackListener: () -> Unit) {
        errorCallbackListeners.add(errorCallbackListener)
    }

    fun onPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray, activity: FragmentActivity
    ) {
        when (requestCode) {
            LOCATION_PERMISSION_REQUEST_CODE -> {

                // reset popup flag
                shouldShowCustomDialog = false

                // An empty array keeps the previous grant state. That state then decides which
                // callbacks run.
                if (grantResults.isNotEmpty()) {
                    isGranted =
                        grantResults[0] == PackageManager.PERMISSION_GRANTED
                }

                if (isGranted) {
                    launchSuccessCallback()
                } else {
                    // A false rationale after a denial means the system will no longer show its
                    // own prompt.
                    if (grantResults.isNotEmpty()) {
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                                activity,
                                permissions[0]
                            )
                        ) {
                            // permission denied permanently, the app has to show its own dialog
                            shouldShowCustomDialog = true
                        }
                    }
                    launchErrorCallback()
                }
            }
        }
    }

    /**
     * Runs synchronously on the thread that delivered the permission result.
     */
    private fun launchSuccessCallback() {
        successCallbackListeners.forEach {
            it()
        }
    }

    private fun launchErrorCallback() {
        errorCallbackListeners.forEach {
            it()
        }
    }
}
