/*
 * Handles fused location results for ShopMapFragment. On success it stores the location in the
 * fragment's GPSModel and, if a map exists and no initial position was set, centres the camera
 * there at zoom 10; it then turns on traffic. On failure it centres on GPSModel's default
 * coordinates under the same condition. Both paths set the fragment's initialLocationSet flag,
 * which stops later callbacks from moving the camera again.
 */
package unnamed;

import android.location.Location;

import app.metro.digital.leto.metro_android.helpers.FusedLocationHelper;
import app.metro.digital.leto.metro_android.managers.gps.GPSModel;
import app.metro.digital.leto.metro_android.map.ShopMapFragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

public final class ShopLocationListener implements FusedLocationHelper.FusedLocationListener {
    public final ShopMapFragment fragment;

    public ShopLocationListener(ShopMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Location location) {
        ShopMapFragment fragment = this.fragment;
        GPSModel gpsModel = fragment.getGpsModel();
        gpsModel.setMLastKnownLocation(location);
        GoogleMap googleMap = fragment.getGoogleMap();
        if (googleMap != null && !fragment.getInitialLocationSet()) {
            // Fixed fallback coordinates when no last location is known
            Location latitudeSource = gpsModel.getMLastKnownLocation();
            // The location is read back from the model rather than the parameter, so a null
            // argument reaches the fallback pair.
            double lat = latitudeSource != null ? latitudeSource.getLatitude() : 55.75582593750569;
            Location longitudeSource = gpsModel.getMLastKnownLocation();
            double lng = longitudeSource != null ? longitudeSource.getLongitude() : 37.617300152778625;
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 10f));
            fragment.setInitialLocationSet(true);
        }
        // Traffic is enabled on every success even when the camera was already placed, but never
        // in onFailure.
        GoogleMap map = fragment.getGoogleMap();
        if (map != null) {
            map.setTrafficEnabled(true);
        }
    }

    @Override
    public final void onFailure() {
        GoogleMap googleMap = this.fragment.getGoogleMap();
        if (googleMap != null && !this.fragment.getInitialLocationSet()) {
            double defaultLat = GPSModel.DEFAULT_COORDINATES_LAT;
            double defaultLng = GPSModel.DEFAULT_COORDINATES_LNG;
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(defaultLat, defaultLng), 10f));
            this.fragment.setInitialLocationSet(true);
        }
    }
}
