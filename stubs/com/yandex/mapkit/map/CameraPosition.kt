// Stand-in for the Yandex MapKit SDK, which no registry serves: only the members this program calls.
package com.yandex.mapkit.map

import com.yandex.mapkit.geometry.Point

/** Where the camera looks: a target point, zoom, azimuth and tilt. */
class CameraPosition(val target: Point, val zoom: Float, val azimuth: Float, val tilt: Float)
