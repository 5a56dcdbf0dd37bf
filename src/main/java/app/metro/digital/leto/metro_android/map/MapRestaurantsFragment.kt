/*
 * Shows restaurants as clustered markers on a Google map, centres the camera on the device's last
 * known location, and asks the user to turn on GPS or grant location permission. onViewCreated
 * warns when the GPS provider is off, requests the map asynchronously and wires the close and back
 * buttons. When the map is ready it is stored in mMap and the presenter is asked to update
 * location, which leads back into the overridden view callbacks such as updateLocation and
 * showPermissionDialog. setRestaurantsToMap builds the clusters, and tapping a marker fills an
 * info panel whose click navigates to the restaurant details screen.
 */
package app.metro.digital.leto.metro_android.map

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.databinding.FragmentMapResturantsBinding
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.helpers.FusedLocationHelper
import app.metro.digital.leto.metro_android.kt.presentation.screens.qr.map.MapRestaurantsPresenter
import app.metro.digital.leto.metro_android.kt.presentation.screens.qr.map.MapRestaurantsView
import app.metro.digital.leto.metro_android.managers.gps.GPSModel
import app.metro.digital.leto.metro_android.managers.gps.GPSPermissionHelper
import app.metro.digital.leto.metro_android.map.clustering.RestaurantClusterItem
import app.metro.digital.leto.metro_android.retrofit.response.GetRestaurantsResponse.Resto
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.chip.Chip
import moxy.ktx.moxyPresenter
import net.sharewire.googlemapsclustering.Cluster
import net.sharewire.googlemapsclustering.ClusterManager
import net.sharewire.googlemapsclustering.DefaultIconGenerator
import net.sharewire.googlemapsclustering.IconStyle
import org.koin.android.ext.android.get

class MapRestaurantsFragment :
    BasicFlowChildFragment<FragmentMapResturantsBinding>(FragmentMapResturantsBinding::inflate),
    MapRestaurantsView,
    OnMapReadyCallback {

    companion object {
        const val TAG = "MapRestaurantsFragment"
        private const val PACKAGE = "package"
        /**
         * Index of the latitude part after splitting a restaurant's geo string on commas;
         * LONGITUDE is the next part.
         */
        private const val LATITUDE = 0
        private const val LONGITUDE = 1
        /**
         * Minimum number of comma-separated parts a geo string needs before it is turned into a
         * map position.
         */
        private const val COORDINATES_LIST_SIZE = 2
        /**
         * Fallback text shown in the info panel when a restaurant's name, address or price is
         * null.
         */
        private const val NOT_INDICATED = "Не указано"
    }

    /**
     * Null until onMapReady runs; updateLocationUI returns early while it is null, and
     * setRestaurantsToMap dereferences it with !!, so it expects the map to be ready already.
     */
    private var mMap: GoogleMap? = null
    private val presenter: MapRestaurantsPresenter by moxyPresenter { get() }
    private val args: MapRestaurantsFragmentArgs by navArgs()
    /**
     * A getter, so the map fragment is looked up through the binding on every access and is only
     * usable while the view exists.
     */
    private val mapFragment get() = binding.googleMap.getFragment<SupportMapFragment>()
    private val gpsHelper = GPSPermissionHelper
    private val gpsModel = GPSModel()
    /**
     * Permission state captured when the fragment is created; it is set to false when a later
     * permission check fails.
     */
    private var lastPermissionCheck = gpsHelper.isGranted

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val locationManager = requireContext().getSystemService(
            Context.LOCATION_SERVICE
        ) as LocationManager
        // A disabled GPS provider only triggers the warning dialog; the map still loads and
        // restaurants can still be shown.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            openLocationWarningDialog()
        }
        // The map is delivered to onMapReady, which starts the location flow.
        mapFragment.getMapAsync(this)
        initListeners()
    }

    private fun openLocationWarningDialog() {
        openDialog(
            InfoDialogFragment.Type.SIMPLE,
            R.string.location_warning_text,
            R.string.good_string,
            R.string.cancel_text,
            onPositiveAction = { openSettingApp() })
    }

    private fun openSettingApp() {
        requireContext().startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    /**
     * Opens this app's system details page so the user can grant location permission manually.
     */
    private fun openSettingGeo() {
        val i = Intent()
        i.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        i.data = Uri.fromParts(PACKAGE, requireContext().packageName, null)
        startActivity(i)
    }

    private fun initListeners() = with(binding) {
        closeInfoLayout.setOnClickListener {
            // Hides the restaurant info panel that a marker tap opened.
            containerRestoInfo.isVisible = false
        }
        backArrowImage.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun onMapReady(map: GoogleMap) {
        mMap = map
        // Location work waits for the map because updateLocationUI and the camera moves need mMap.
        presenter.updateLocation()
    }

    override fun updateLocation(isShowQuestionAllowGeo: Boolean) {
        // The permission check and its dialog run only when isShowQuestionAllowGeo is false; the
        // UI update and location lookup below run in every case.
        if (!isShowQuestionAllowGeo) {
            if (!gpsHelper.checkLocationPermission(this)) {
                lastPermissionCheck = false
                checkAndShowPermissionDialog()
            }
        }
        updateLocationUI()
        getDeviceLocation()
    }

    override fun setRestaurantsToMap(restaurantsList: List<Resto>) {
        // A new ClusterManager is built on each call, and it replaces the map's camera idle
        // listener further down.
        val clusterManager = ClusterManager<RestaurantClusterItem>(requireContext(), mMap!!)
        clusterManager.setCallbacks(object : ClusterManager.Callbacks<RestaurantClusterItem> {
            // Returning false keeps the default cluster click handling.
            override fun onClusterClick(cluster: Cluster<RestaurantClusterItem>): Boolean = false

            override fun onClusterItemClick(clusterItem: RestaurantClusterItem): Boolean {
                binding.apply {
                    containerRestoInfo.isVisible = true
                    restaurantsName.text = clusterItem.restoInfo.name ?: NOT_INDICATED
                    restaurantsAddress.text = clusterItem.restoInfo.address ?: NOT_INDICATED
                    price.text = clusterItem.restoInfo.price?.name ?: NOT_INDICATED
                    with(clusterItem.restoInfo.types){
                        // A null or empty types list hides the chip group; otherwise old chips are
                        // removed first so chips from a previously tapped marker do not pile up.
                        if (this?.isNotEmpty() == true){
                            restoTypeChipGroup.removeAllViews()
                            restoTypeChipGroup.isVisible = true
                            val inflater = LayoutInflater.from(context)
                            for (type in this){
                                val chip = inflater.inflate(R.layout.resto_type_chip_item, null, false) as Chip
                                chip.text = type?.name
                                restoTypeChipGroup.addView(chip)
                            }
                        } else {
                            restoTypeChipGroup.isVisible = false
                        }
                    }
                    // The click listener is set again on every marker tap, so the panel always
                    // opens the restaurant that was tapped last.
                    containerRestoInfo.setOnClickListener {
                        openRestaurantInfoFragment(clusterItem.restoInfo)
                    }
                }
                // Returning false lets the default marker click behaviour run as well as showing
                // the panel.
                return false
            }

        })

        val iconGenerator = DefaultIconGenerator<RestaurantClusterItem>(requireContext())
        val iconStyle = IconStyle.Builder(requireContext())
            .setClusterBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.colorClusterBg)
            )
            .setClusterIconResId(R.drawable.ic_restaurant_marker_bitmap)
            .build()
        iconGenerator.setIconStyle(iconStyle)
        clusterManager.setIconGenerator(iconGenerator)

        // The cluster manager works as the camera idle listener, so clusters are recomputed
        // whenever the camera stops moving.
        mMap!!.setOnCameraIdleListener(clusterManager)

        val clusterItems = arrayListOf<RestaurantClusterItem>()
        for (item in restaurantsList) {
            val coordinatesString = item.geo
            // geo is stored as "latitude,longitude"
            coordinatesString?.let { coordinates ->
                val coordinatesList = coordinates.split(",")
                if (coordinatesList.size >= COORDINATES_LIST_SIZE) {
                    val position = LatLng(
                        coordinatesList[LATITUDE].toDouble(),
                        coordinatesList[LONGITUDE].toDouble()
                    )
                    clusterItems += RestaurantClusterItem(position, item)
                }
            }
        }
        // Only restaurants with a usable geo string reach the map; the others are dropped
        // silently.
        clusterManager.setItems(clusterItems)
    }

    private fun getDeviceLocation() {
        // The activity check guards requireActivity, which would throw if the fragment were
        // detached; without permission nothing happens and the camera stays where it is.
        if (gpsHelper.isGranted && activity != null) {
            requireActivity().let {
                FusedLocationHelper.getLastLocation(
                    it,
                    object : FusedLocationHelper.FusedLocationListener {
                        override fun onFailure() {
                            // When no last location is available the camera moves to the default
                            // coordinates from GPSModel at zoom 10.
                            mMap?.moveCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    LatLng(GPSModel.DEFAULT_COORDINATES_LAT, GPSModel.DEFAULT_COORDINATES_LNG), 10f
                                )
                            )
                        }

                        override fun onSuccess(location: Location) {
                            // The location is cached in gpsModel so updateLocationUI can clear it
                            // if permission is later lost.
                            gpsModel.mLastKnownLocation = location
                            gpsModel.mLastKnownLocation?.let {
                                if (mMap != null) {
                                    mMap?.moveCamera(
                                        CameraUpdateFactory.newLatLngZoom(
                                            LatLng(it.latitude, it.longitude), 10f
                                        )
                                    )
                                }
                            }
                        }
                    })
            }
        }
    }

    private fun checkAndShowPermissionDialog() {
        // The custom dialog is shown only when the helper allows it, and the presenter then
        // triggers showPermissionDialog.
        if (gpsHelper.shouldShowCustomDialog) {
            presenter.checkPermission()
        }
    }

    override fun showPermissionDialog() {
        openDialog(
            InfoDialogFragment.Type.SIMPLE,
            R.string.enable_geo_permission_dialog,
            R.string.settings,
            R.string.cancel,
            onPositiveAction = { openSettingGeo() }
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // location permission request
            4882 -> {
                // The success listener is registered before the result is passed on, so a granted
                // permission leads straight to a new location lookup.
                gpsHelper.addToSuccessListener {
                    getDeviceLocation()
                }
                activity?.let {
                    // The permissions array is spread into a new array before being handed to the
                    // helper together with the activity.
                    gpsHelper.onPermissionsResult(requestCode, arrayOf(*permissions), grantResults, it)
                }
            }
        }
    }

    private fun updateLocationUI() {
        mMap ?: return
        // The my-location layer follows the current permission state, which is re-read each time
        // this runs.
        if (gpsHelper.isGranted) {
            mMap?.isMyLocationEnabled = true
        } else {
            mMap?.isMyLocationEnabled = false
            // Without permission the cached location is cleared so a stale position is not kept.
            gpsModel.mLastKnownLocation = null
        }
    }

    private fun openRestaurantInfoFragment(restaurantData: Resto) {
        // The tapped restaurant is passed to the details screen as the navigation argument.
        val directions = MapRestaurantsFragmentDirections.actionMapRestaurantsFragmentToRestaurantInfoFragment(restaurantData)
        navController.navigate(directions)
    }

}
