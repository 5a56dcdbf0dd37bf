/*
 * Groups a device identifier, OS version and device type; osVersion defaults to the running
 * device's Android release string.
 */
package unnamed

import android.os.Build

import app.metro.digital.leto.metro_android.servicelogger.data.util.DeviceType

data class CommonEventParams(
	val deviceIdentifier: String,
	val osVersion: String = Build.VERSION.RELEASE,
	val deviceType: DeviceType
)
