// Stand-in for the Yandex MapKit SDK, which no registry serves: only the members this program calls.
// A plain view that fills itself with a land colour in place of map tiles. The map counts as loaded
// once the view has been started and laid out. A finger dragged over it moves the map's camera.
package com.yandex.mapkit.mapview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.yandex.mapkit.geometry.Point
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

    private var lastX = 0f
    private var lastY = 0f

    /**
     * The map follows the finger: at the camera's zoom the world is 256 * 2^zoom pixels wide (tiles of
     * the web Mercator projection), and a degree of latitude is shorter by the cosine of the latitude.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!map.isScrollGesturesEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                val camera = map.cameraPosition
                val degreesPerPixel = 360.0 / (256.0 * Math.pow(2.0, camera.zoom.toDouble()))
                val latitude = camera.target.latitude + (event.y - lastY) * degreesPerPixel * Math.cos(Math.toRadians(camera.target.latitude))
                val longitude = camera.target.longitude - (event.x - lastX) * degreesPerPixel
                lastX = event.x
                lastY = event.y
                map.drag(Point(latitude, longitude), event.actionMasked == MotionEvent.ACTION_UP)
            }
        }
        return true
    }
}
