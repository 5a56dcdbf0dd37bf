// Stand-in for the Yandex MapKit SDK, which no registry serves: only the members this program calls.
package com.yandex.mapkit.layers

/** A change to an object of a map layer. */
open class ObjectEvent
