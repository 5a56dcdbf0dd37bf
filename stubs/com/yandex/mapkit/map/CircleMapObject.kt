// Stand-in for the Yandex MapKit SDK, which no registry serves: only the members this program calls.
package com.yandex.mapkit.map

/** A circle on the map; its fill is an ARGB colour. */
class CircleMapObject {
    var fillColor: Int = 0
}
