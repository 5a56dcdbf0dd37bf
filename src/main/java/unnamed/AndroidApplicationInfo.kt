/*
 * Holds the app's package, version and build strings, details of the current process and of each
 * app process, and the device manufacturer, which defaults to Build.MANUFACTURER.
 */
package unnamed

import android.os.Build

data class AndroidApplicationInfo(
    val packageName: String,
    val versionName: String,
    val appBuildVersion: String,
    val deviceManufacturer: String = Build.MANUFACTURER,
    val currentProcessDetails: ProcessDetails,
    val appProcessDetails: ArrayList<ProcessDetails>
)
