// Stand-in for the Yandex MapKit SDK, which no registry serves: only the members this program calls.
package com.yandex.mapkit.geometry

/** A geographic point in degrees. */
class Point(val latitude: Double, val longitude: Double) {
    override fun equals(other: Any?) =
        other is Point && other.latitude == latitude && other.longitude == longitude

    override fun hashCode() = latitude.hashCode() * 31 + longitude.hashCode()

    override fun toString() = "Point($latitude, $longitude)"
}
