// Stand-in for the Yandex MapKit SDK, which no registry serves: only the members this program calls.
package com.yandex.mapkit.map

/** Who moved the camera: the user's gestures or the application's code. */
enum class CameraUpdateReason { GESTURES, APPLICATION }
