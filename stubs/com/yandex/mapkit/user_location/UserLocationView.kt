// Stand-in for the Yandex MapKit SDK, which no registry serves: only the members this program calls.
package com.yandex.mapkit.user_location

import com.yandex.mapkit.map.CircleMapObject
import com.yandex.mapkit.map.PlacemarkMapObject

/** The user's place on the map: an arrow and the circle of the location's accuracy. */
class UserLocationView(val arrow: PlacemarkMapObject, val accuracyCircle: CircleMapObject)
