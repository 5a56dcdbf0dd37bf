// Stand-in for the Yandex MapKit SDK, which no registry serves: only the members this program calls.
package com.yandex.mapkit

/** A rectangle on the map view, in pixels. */
class ScreenRect(val topLeft: ScreenPoint, val bottomRight: ScreenPoint)
