// Stand-in for the Yandex MapKit SDK, which no registry serves: only the members this program calls.
package com.yandex.mapkit.map

import com.yandex.runtime.image.ImageProvider

/** A point object on the map, drawn with an icon. */
class PlacemarkMapObject {
    var icon: ImageProvider? = null
        private set

    fun setIcon(image: ImageProvider) {
        icon = image
    }
}
