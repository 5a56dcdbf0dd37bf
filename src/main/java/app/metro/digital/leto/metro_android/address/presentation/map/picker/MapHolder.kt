/*
 * Connects a lifecycle owner and camera events to a MapKit MapView. Lifecycle start initializes
 * MapKit and search, then starts the view; stop halts both and marks the view stopped. Camera
 * callbacks pass the camera target to the event listener, with whether the camera is still moving,
 * but only while the auto-move flag is clear and the view is started. moveTo makes one
 * programmatic jump and clears that flag; enableAutoFocus sets it again, and restartMoveCamera
 * clears it. The user location marker gets a custom icon and a transparent accuracy circle.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker

import android.content.Context
import android.location.Location
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metro.digital.leto.metro_android.R
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.layers.ObjectEvent
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.mapview.MapView
import com.yandex.mapkit.search.SearchFactory
import com.yandex.mapkit.user_location.UserLocationObjectListener
import com.yandex.mapkit.user_location.UserLocationView
import com.yandex.runtime.image.ImageProvider

class MapHolder(
    private val context: Context,
    private val mapView: MapView,
    private val eventListener: MapEventListener
) : DefaultLifecycleObserver, CameraListener, UserLocationObjectListener {

    /**
     * True between the first unfinished camera update and the next finished one; restartMoveCamera
     * also sets it.
     */
    private var isMapMoving = false
    /**
     * While true, every camera update is ignored. moveTo and restartMoveCamera clear it, and
     * enableAutoFocus sets it.
     */
    private var isAutoMoveCameraToAddressOnMap = true
    private var isMapViewStop: Boolean = true

    override fun onStart(owner: LifecycleOwner) {
        init()
    }

    override fun onStop(owner: LifecycleOwner) {
        mapView.onStop()
        MapKitFactory.getInstance().onStop()
        isMapViewStop = true
    }

    private fun init() {
        // MapKit and search are initialized before starting MapKit and the view, on every
        // lifecycle start.
        MapKitFactory.initialize(context)
        SearchFactory.initialize(context)
        MapKitFactory.getInstance().onStart()
        mapView.onStart()
        isMapViewStop = false
    }

    override fun onCameraPositionChanged(
        map: Map,
        cameraPosition: CameraPosition,
        cameraUpdateReason: CameraUpdateReason,
        finished: Boolean
    ) {
        // Returns before the moving state is updated, so camera motion is not tracked at all until
        // the flag is cleared.
        if (isAutoMoveCameraToAddressOnMap) return

        // Runs before the stop check, so the moving state stays current even while the view is
        // stopped.
        initStateMove(finished)

        val latitude = cameraPosition.target.latitude
        val longitude = cameraPosition.target.longitude

        if (isMapViewStop) return

        eventListener.loadAddress(latitude, longitude, isMapMoving, cameraUpdateReason)
    }

    /**
     * For finished flags false, false, true, the state becomes true, true, false.
     */
    private fun initStateMove(finished: Boolean) {
        if (!finished && !isMapMoving) isMapMoving = true
        if (finished) isMapMoving = false
    }

    fun moveTo(latitude: Double, longitude: Double) {
        // Acts only while the flag is set, so a second call without enableAutoFocus in between
        // does nothing.
        if (isAutoMoveCameraToAddressOnMap) {
            mapView.map.move(
                CameraPosition(
                    Point(latitude, longitude),
                    DEFAULT_ZOOM,
                    DEFAULT_AZIMUTH,
                    DEFAULT_TILT
                )
            )
            isAutoMoveCameraToAddressOnMap = false
        }
    }

    fun moveTo(location: Location) {
        moveTo(location.latitude, location.longitude)
    }

    fun enableAutoFocus() {
        isAutoMoveCameraToAddressOnMap = true
    }

    /**
     * Lets camera updates through and reports moving until a finished update arrives.
     */
    fun restartMoveCamera() {
        isAutoMoveCameraToAddressOnMap = false
        isMapMoving = true
    }

    override fun onObjectRemoved(userLocationView: UserLocationView) {}

    override fun onObjectAdded(userLocationView: UserLocationView) {
        userLocationView.arrow.setIcon(ImageProvider.fromResource(context, R.drawable.ic_map_marker))
        // A color int of 0 has zero alpha, so the circle's fill is transparent.
        userLocationView.accuracyCircle.fillColor = 0
    }

    override fun onObjectUpdated(userLocationView: UserLocationView, objectEvent: ObjectEvent) {}

    companion object {
        const val DEFAULT_ZOOM = 17.5f
        const val DEFAULT_AZIMUTH = 0f
        const val DEFAULT_TILT = 0f
    }

    interface MapEventListener {
        
        fun loadAddress(
            latitude: Double,
            longitude: Double,
            isMapMoving: Boolean,
            cameraUpdateReason: CameraUpdateReason
        )
    }
}
