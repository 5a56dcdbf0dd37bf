// Stand-in for the Yandex MapKit SDK, which no registry serves: only the members this program calls.
package com.yandex.mapkit.map

fun interface CameraListener {
    fun onCameraPositionChanged(map: Map, cameraPosition: CameraPosition, cameraUpdateReason: CameraUpdateReason, finished: Boolean)
}
