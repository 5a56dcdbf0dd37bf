// Stand-in for the Yandex MapKit SDK, which no registry serves: only the members this program calls.
// There is no map engine here: initialize only records the context, and start/stop only count.
package com.yandex.mapkit

import android.content.Context

class MapKitFactory private constructor() {
    var isStarted = false
        private set

    fun onStart() {
        isStarted = true
    }

    fun onStop() {
        isStarted = false
    }

    companion object {
        private val instance = MapKitFactory()
        private var context: Context? = null

        @JvmStatic
        fun initialize(context: Context?) {
            this.context = context?.applicationContext ?: context
        }

        @JvmStatic
        fun getInstance(): MapKitFactory = instance
    }
}
