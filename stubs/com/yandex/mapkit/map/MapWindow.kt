// Stand-in for the Yandex MapKit SDK, which no registry serves: only the members this program calls.
package com.yandex.mapkit.map

import com.yandex.mapkit.ScreenRect

/** The window of a map view: the part of it that the camera target centres on. */
class MapWindow(val map: Map) {
    var focusRect: ScreenRect? = null
        private set

    fun setFocusRect(rect: ScreenRect?) {
        focusRect = rect
    }
}
