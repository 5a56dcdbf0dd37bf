// Stand-in for the Yandex MapKit SDK, which no registry serves: only the members this program calls.
package com.yandex.mapkit.map

fun interface MapLoadedListener {
    fun onMapLoaded(statistics: MapLoadStatistics)
}
