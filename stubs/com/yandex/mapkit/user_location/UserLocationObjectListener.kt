// Stand-in for the Yandex MapKit SDK, which no registry serves: only the members this program calls.
package com.yandex.mapkit.user_location

import com.yandex.mapkit.layers.ObjectEvent

interface UserLocationObjectListener {
    fun onObjectAdded(userLocationView: UserLocationView)

    fun onObjectRemoved(userLocationView: UserLocationView)

    fun onObjectUpdated(userLocationView: UserLocationView, objectEvent: ObjectEvent)
}
