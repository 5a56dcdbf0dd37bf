// Stand-in for the Yandex MapKit SDK, which no registry serves: only the members this program calls.
package com.yandex.mapkit

/** A point on the map view, in pixels. */
class ScreenPoint(val x: Float, val y: Float)
