// Stand-in for the Yandex MapKit SDK, which no registry serves: only the members this program calls.
package com.yandex.mapkit.geometry

/** The area between two corners. */
class BoundingBox(val southWest: Point, val northEast: Point) {
    fun contains(point: Point) =
        point.latitude in southWest.latitude..northEast.latitude &&
            point.longitude in southWest.longitude..northEast.longitude
}
