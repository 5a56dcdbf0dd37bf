// Stand-in for the Yandex MapKit SDK, which no registry serves: only the members this program calls.
package com.yandex.mapkit.map

/** Timings of a map load; this stand-in loads at once, so it holds only when the load ended. */
class MapLoadStatistics(val loadedAtMillis: Long)
