// Stand-in for the Yandex MapKit SDK, which no registry serves: only the members this program calls.
// A plain view that fills itself with a land colour in place of map tiles. The map counts as loaded
// once the view has been started and laid out.
package com.yandex.mapkit.mapview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.MapWindow

class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val map = Map()
    val mapWindow = MapWindow(map)
    private var started = false

    init {
        setBackgroundColor(Color.rgb(0xE8, 0xE4, 0xD8))
    }

    fun onStart() {
        started = true
        post { if (started) map.onLoaded() }
    }

    fun onStop() {
        started = false
    }
}
