// Stand-in for the Yandex MapKit SDK, which no registry serves: only the members this program calls.
// The map keeps its camera position and tells camera listeners of each move (the application's, or
// the user's finger on the map view); it draws no tiles.
package com.yandex.mapkit.map

import com.yandex.mapkit.geometry.Point

class Map {
    private val cameraListeners = LinkedHashSet<CameraListener>()
    private var mapLoadedListener: MapLoadedListener? = null
    private var loaded = false

    var cameraPosition = CameraPosition(Point(0.0, 0.0), 0f, 0f, 0f)
        private set

    var isScrollGesturesEnabled = true

    fun move(position: CameraPosition) {
        cameraPosition = position
        for (listener in cameraListeners.toList()) {
            listener.onCameraPositionChanged(this, position, CameraUpdateReason.APPLICATION, true)
        }
    }

    /** The user's finger moved the map to [target]; [finished] when the finger is lifted. */
    internal fun drag(target: Point, finished: Boolean) {
        cameraPosition = CameraPosition(target, cameraPosition.zoom, cameraPosition.azimuth, cameraPosition.tilt)
        for (listener in cameraListeners.toList()) {
            listener.onCameraPositionChanged(this, cameraPosition, CameraUpdateReason.GESTURES, finished)
        }
    }

    fun addCameraListener(listener: CameraListener) {
        cameraListeners.add(listener)
    }

    fun removeCameraListener(listener: CameraListener) {
        cameraListeners.remove(listener)
    }

    /** The listener hears once that the map has loaded; at once if it already has. */
    fun setMapLoadedListener(listener: MapLoadedListener?) {
        mapLoadedListener = listener
        if (loaded) listener?.onMapLoaded(MapLoadStatistics(System.currentTimeMillis()))
    }

    internal fun onLoaded() {
        if (loaded) return
        loaded = true
        mapLoadedListener?.onMapLoaded(MapLoadStatistics(System.currentTimeMillis()))
    }
}
