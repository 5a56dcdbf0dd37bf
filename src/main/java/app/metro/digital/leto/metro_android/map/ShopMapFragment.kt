package app.metro.digital.leto.metro_android.map

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.databinding.FragmentShopMapBinding
import app.metro.digital.leto.metro_android.flow.profile.shopmap.presenter.ShopMapPresenter
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.managers.gps.GPSModel
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import unnamed.LocationTracker
import unnamed.PermissionState
import unnamed.ShopLocationListener
import unnamed.ShopMapView
import unnamed.ShopMarkerClickListener
import unnamed.WindowInsetsFlags
import unnamed.registerResult
import www.metro.com.R

class ShopMapFragment() : BaseBindingFragment<FragmentShopMapBinding>(FragmentShopMapBinding::inflate), ShopMapView,
    OnMapReadyCallback {

    private var permissionHandled = false

    private val presenter by moxyPresenter { get<ShopMapPresenter>() }

    val locationService: LocationTracker by inject()

    val gpsModel = GPSModel()

    private val permissionState = PermissionState

    var googleMap: GoogleMap? = null

    private val mapSettings = WindowInsetsFlags(
        0,
        true,
        false,
        Color.argb(230, 255, 255, 255),
        Color.argb(128, 27, 27, 27)
    )

    var initialLocationSet = false
        private set
    /**
     * Starts true when the permission was already granted, so the first onResume does not restart
     * tracking.
     */
    private var permissionRequested = PermissionState.granted

    private val geoPermissionDialogResult = registerResult(
        InfoDialogFragment.ButtonResult,
        "shop_map_geo_permission_dialog_result"
    ) {
        // Cancelling the dialog leaves the map only if the permission is still missing.
        if (!PermissionState.granted) {
            navigateBack()
        }
    }

    private val confirmSaveDialogResult = registerResult(
        InfoDialogFragment.ButtonResult,
        "shop_map_confirm_save_shop_dialog_result"
    ) {
        navigateBack()
    }

    private val navArgs by navArgs<ShopMapFragmentArgs>()

    override fun getWindowInsetsFlags(): WindowInsetsFlags = mapSettings

    override fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        view.apply {

            val backButton = findViewById<FrameLayout>(R.id.backButton)
            val actionButton = findViewById<FrameLayout>(R.id.actionButton)

            val insetsCompat = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val top = insetsCompat.top

            // Only the top padding follows the status bar. The other paddings keep their layout
            // values.
            backButton.setPadding(backButton.paddingLeft, top, backButton.paddingRight, backButton.paddingBottom)
            actionButton.setPadding(actionButton.paddingLeft, top, actionButton.paddingRight, actionButton.paddingBottom)

            // The insets are consumed so child views do not pad for the system bars a second time.
            return WindowInsetsCompat.CONSUMED
        }
    }

    override fun showError() {
        showErrorMessage(getString(R.string.error_try_again))
    }

    override fun onLocationPermissionResult(granted: Boolean) {
        // The system may already hold the permission even though the caller reported it as denied.
        // In that case the shared state is synced instead of asking again.
        if (!granted) {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    4882
                )

                // False marks a request as pending, so the next onResume with the permission
                // granted restarts tracking once.
                permissionRequested = false

                if (permissionState.rationaleNeeded) {
                    presenter.permissionDeniedTrigger.onNext(Unit)
                }
            } else {
                PermissionState.granted = true
                PermissionState.rationaleNeeded = false
            }
        }

        updateMyLocationEnabled()
        startLocationTracking()

        permissionHandled = true
    }

    override fun showShopMarkers(shops: List<ShopModel>) {
        for (shop in shops) {
            // Shops without coordinates get no marker
            if (shop.coordinates == null) {
                continue
            }
            val latLng = LatLng(
                shop.coordinates?.latitude ?: 55.75582593750569,
                shop.coordinates?.longitude ?: 37.617300152778625
            )

            val marker = googleMap?.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .anchor(0.3140819f, 1.0f)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_bicycle_shop_map_b2b))
            )
            // The tag carries the shop to the marker click listener.
            marker?.tag = shop
        }
    }

    override fun setProgressVisible(visible: Boolean) {
        progressHandler().setVisible(visible)
    }

    override fun showGeoPermissionDialog() {
        // Listening starts before the dialog is shown so its result cannot be missed. The key must
        // match requestKey below.
        geoPermissionDialogResult.startListening()
        val params = InfoDialogFragment.Params.Builder(InfoDialogFragment.Type.SIMPLE).apply {
            message = getString(R.string.enable_geo_permission_dialog)
            positiveButtonText = R.string.settings
            negativeButtonText = R.string.cancel
            requestKey = "shop_map_geo_permission_dialog_result"
        }.build()
        InfoDialogFragment().apply {
            arguments = bundleOf("params" to params)
        }.show(childFragmentManager, "InfoDialogFragment")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        savedInstanceState?.let {
            // Restored with the key written in onSaveInstanceState. The two keys must stay equal.
            initialLocationSet = it.getBoolean("key_initial_location_set", false)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 4882 must match the request code passed to requestPermissions in
        // onLocationPermissionResult, or the result is ignored.
        if (requestCode == 4882 && activity != null) {
            val onPermissionResult: () -> Unit = {
                updateMyLocationEnabled()
                initialLocationSet = false
                startLocationTracking()
            }
            val callbacks = permissionState.callbacks
            // The stored callbacks run whether the permission was granted or denied, so tracking
            // is restarted either way. startLocationTracking does nothing unless the permission is
            // granted.
            callbacks.add(onPermissionResult)
            val activity = activity
            if (activity != null && requestCode == 4882) {
                PermissionState.rationaleNeeded = false
                // An empty grantResults array, as when the request is cancelled, leaves the
                // previous granted value unchanged.
                if (grantResults.isNotEmpty()) {
                    PermissionState.granted = grantResults[0] == PackageManager.PERMISSION_GRANTED
                }
                if (PermissionState.granted) {
                    for (callback in callbacks) {
                        callback()
                    }
                } else {
                    // Denied with "don't ask again": the system dialog will not show any more
                    if (grantResults.isNotEmpty() &&
                        !ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[0])
                    ) {
                        // When this is set, onResume fires permissionDeniedTrigger instead of
                        // trying to track.
                        PermissionState.rationaleNeeded = true
                    }
                    for (callback in callbacks) {
                        callback()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Nothing happens here until onLocationPermissionResult has run at least once.
        if (permissionHandled) {
            if (!permissionState.granted) {
                if (permissionState.rationaleNeeded) {
                    presenter.permissionDeniedTrigger.onNext(Unit)
                    // Returns so that no tracking is attempted while the user is being told about
                    // the denial.
                    return
                }
            } else if (!permissionRequested) {
                permissionRequested = true
                updateMyLocationEnabled()
                initialLocationSet = false
                startLocationTracking()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("key_initial_location_set", initialLocationSet)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<FloatingActionButton>(R.id.shopMapFab).setOnClickListener { startLocationTracking() }
        view.findViewById<FrameLayout>(R.id.backButton).setOnClickListener { navigateBack() }
        val actionButton = view.findViewById<FrameLayout>(R.id.actionButton)
        view.findViewById<ImageView>(R.id.iv_item_icon).setImageResource(R.drawable.vector_hamburger)
        view.findViewById<TextView>(R.id.titleView).text = getString(R.string.show_shop_list)
        actionButton.setOnClickListener { goBack() }

        (childFragmentManager.findFragmentById(R.id.googleMap) as SupportMapFragment?)?.getMapAsync(this)

        // This runs before the map is ready, which is why onMapReady sets the my-location layer
        // again.
        checkLocationPermission()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.uiSettings?.isZoomControlsEnabled = true
        this.googleMap?.uiSettings?.isCompassEnabled = true
        this.googleMap?.uiSettings?.isMapToolbarEnabled = false
        // The built-in button is hidden. The shopMapFab restarts tracking instead.
        this.googleMap?.uiSettings?.isMyLocationButtonEnabled = false
        this.googleMap?.uiSettings?.isIndoorLevelPickerEnabled = false

        updateMyLocationEnabled()
        startLocationTracking()

        presenter.viewState?.setProgressVisible(true)

        presenter.loadShopsTrigger.onNext(Unit)

        this.googleMap?.setOnMarkerClickListener(ShopMarkerClickListener(this))
    }

    private fun startLocationTracking() {
        // The activity check keeps requireActivity from throwing after the fragment is detached.
        if (permissionState.granted && activity != null) {
            locationService.track(requireActivity(), ShopLocationListener(this))
        }
    }

    private fun updateMyLocationEnabled() {
        if (googleMap != null) {
            // The my-location layer is only switched on with the permission granted, because
            // GoogleMap throws a SecurityException otherwise.
            if (!permissionState.granted) {
                googleMap?.isMyLocationEnabled = false
                gpsModel.mLastKnownLocation = null
                return
            }
            googleMap?.isMyLocationEnabled = true
        }
    }

    override fun navigateBack() {
        when (navArgs.type) {
            // Type 7 pops the whole shipping graph, including its start destination.
            7 -> {
                findNavController().popBackStack(R.id.shipping_graph, true)
            }
            else -> {
                goBack()
            }
        }
    }

    private fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            showGeoPermissionDialog()
        } else {
            PermissionState.granted = true
            startLocationTracking()
        }
    }

    // Result key for a shop chosen from a map marker
    object SelectionResult : FragmentResult.ValueTyped<ShopModel>("shops_map_on_marker_selection_result")
}
