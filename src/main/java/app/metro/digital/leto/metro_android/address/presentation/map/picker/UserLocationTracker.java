/*
 * Ties a map view's lifecycle, its camera events and its user-location marker together. onStart
 * and onStop start and stop MapKit and the view, and they toggle isStopped, which gates the
 * callback. Camera events are ignored until centerOnLocation has moved the camera once. After
 * that, each change reports the target point, whether a gesture is in progress and the update
 * reason. When the user-location marker is added, it gets a pin icon and a transparent accuracy
 * circle.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker;

import android.content.Context;
import android.location.Location;

import app.metro.digital.leto.metro_android.R;

import com.yandex.mapkit.MapKitFactory;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.layers.ObjectEvent;
import com.yandex.mapkit.map.CameraListener;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.CameraUpdateReason;
import com.yandex.mapkit.map.Map;
import com.yandex.mapkit.mapview.MapView;
import com.yandex.mapkit.user_location.UserLocationObjectListener;
import com.yandex.mapkit.user_location.UserLocationView;
import com.yandex.runtime.image.ImageProvider;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class UserLocationTracker implements DefaultLifecycleObserver, CameraListener, UserLocationObjectListener {
    /**
     * True until the first centerOnLocation call; while it is true, camera changes are neither
     * tracked nor reported.
     */
    public boolean awaitingInitialMove;
    public final CameraChangeCallback callback;
    public final Context context;
    /**
     * Starts true so that no callback fires before onStart; onStop sets it back to true.
     */
    public boolean isStopped;
    public boolean isUserGesture;
    public final MapView mapView;

    public interface CameraChangeCallback {
        void onCameraMoved(double latitude, double longitude, boolean isUserGesture, CameraUpdateReason reason);
    }

    public UserLocationTracker(Context context2, MapView mapView2, CameraChangeCallback callback2) {
        context2.getClass();
        this.context = context2;
        this.mapView = mapView2;
        this.callback = callback2;
        this.awaitingInitialMove = true;
        this.isStopped = true;
    }

    public final void centerOnLocation(Location location) {
        location.getClass();
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        if (this.awaitingInitialMove) {
            // Zoom 17.5 with azimuth and tilt 0. Only the first location moves the camera, and
            // later locations leave it where it is.
            this.mapView.getMap().move(new CameraPosition(new Point(latitude, longitude), 17.5f, 0.0f, 0.0f));
            this.awaitingInitialMove = false;
        }
    }

    @Override
    public void onCameraPositionChanged(Map map, CameraPosition cameraPosition, CameraUpdateReason cameraUpdateReason, boolean finished) {
        double latitude;
        double longitude;
        map.getClass();
        cameraPosition.getClass();
        cameraUpdateReason.getClass();
        if (!this.awaitingInitialMove) {
            // A move that is not finished marks a gesture until the camera settles
            if (!finished) {
                if (this.isUserGesture) {
                    longitude = cameraPosition.getTarget().getLongitude();
                } else {
                    this.isUserGesture = true;
                    longitude = cameraPosition.getTarget().getLongitude();
                }
            } else {
                // Example: events with finished false, false, true report isUserGesture as true,
                // true, false.
                this.isUserGesture = false;
                longitude = cameraPosition.getTarget().getLongitude();
            }
            latitude = cameraPosition.getTarget().getLatitude();
            // isUserGesture is still updated while stopped, but the callback is reached only
            // between onStart and onStop.
            if (!this.isStopped) {
                this.callback.onCameraMoved(latitude, longitude, this.isUserGesture, cameraUpdateReason);
            }
        }
    }

    @Override
    public void onObjectAdded(UserLocationView userLocationView) {
        userLocationView.getClass();
        userLocationView.getArrow().setIcon(ImageProvider.fromResource(this.context, R.drawable.ic_map_pin));
        // Color 0 is fully transparent ARGB, so the accuracy circle is drawn with no fill.
        userLocationView.getAccuracyCircle().setFillColor(0);
    }

    @Override
    public void onObjectRemoved(UserLocationView userLocationView) {
        userLocationView.getClass();
    }

    @Override
    public void onObjectUpdated(UserLocationView userLocationView, ObjectEvent objectEvent) {
        userLocationView.getClass();
        objectEvent.getClass();
    }

    @Override
    public void onStart(LifecycleOwner actionRunner2) {
        actionRunner2.getClass();
        // initialize runs on every onStart, before MapKit's onStart and the view's onStart; onStop
        // calls them in the reverse order.
        MapKitFactory.initialize(this.context);
        MapKitFactory.getInstance().onStart();
        this.mapView.onStart();
        this.isStopped = false;
    }

    @Override
    public void onStop(LifecycleOwner actionRunner2) {
        this.mapView.onStop();
        MapKitFactory.getInstance().onStop();
        this.isStopped = true;
    }
}
