/*
 * Shows shops as markers on a Google map, tracks the user's location and runs the
 * location-permission flow. onViewCreated requests the map asynchronously and checks the
 * fine-location permission. onMapReady then configures the map, starts tracking, turns on the
 * spinner and emits on shopSelectSubject; the presenter answers through the ShopMapView methods
 * such as addMarkersToMap and favoriteShopIsSet. Permission status lives in the shared
 * GPSPermissionHelper object, reached here as permissionState. The flags permissionHandled,
 * permissionRequested and initialLocationSet decide when onResume and the permission result
 * restart tracking.
 */
package app.metro.digital.leto.metro_android.map

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.core.content.loader.findContentLoaderController
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.fragment.result.getActivityFragmentResultOwner
import app.metro.digital.leto.metro_android.core.fragment.result.registry.fragmentResultRegistry
import app.metro.digital.leto.metro_android.core.rx.Determinate
import app.metro.digital.leto.metro_android.databinding.FragmentShopMapBinding
import app.metro.digital.leto.metro_android.flow.profile.shopmap.presenter.ShopMapPresenter
import app.metro.digital.leto.metro_android.flow.profile.shopmap.view.ShopMapView
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.helpers.FusedLocationHelper
import app.metro.digital.leto.metro_android.managers.gps.GPSModel
import app.metro.digital.leto.metro_android.managers.gps.GPSPermissionHelper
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
import unnamed.ShopLocationListener
import unnamed.ShopMarkerClickListener
import unnamed.WindowInsetsConfig
import www.metro.com.R

class ShopMapFragment() : BaseBindingFragment<FragmentShopMapBinding>(FragmentShopMapBinding::inflate), ShopMapView,
    OnMapReadyCallback {

    /**
     * Becomes true only at the end of updateLocation. Until then onResume does nothing about the
     * permission.
     */
    private var permissionHandled = false

    /**
     * The presenter is created through Moxy from the Koin graph. Calls on presenter.viewState are
     * forwarded by Moxy to this fragment's ShopMapView methods.
     */
    val presenter by moxyPresenter { get<ShopMapPresenter>() }

    /**
     * This model is passed to the shop list when navigating. updateMyLocationEnabled clears its
     * mLastKnownLocation whenever the permission is missing.
     */
    val gpsModel = GPSModel()

    /**
     * This is the same object as GPSPermissionHelper, so reads through either name see the same
     * state.
     */
    private val permissionState = GPSPermissionHelper

    /**
     * The map stays null until onMapReady. Before that, addMarkersToMap and
     * updateMyLocationEnabled do nothing.
     */
    var googleMap: GoogleMap? = null

    /**
     * getWindowInsetsConfig returns this one instance on every call. Alpha 230 gives a nearly
     * opaque white and alpha 128 a half-transparent dark grey.
     */
    private val mapSettings = WindowInsetsConfig(
        0,
        true,
        false,
        Color.argb(230, 255, 255, 255),
        Color.argb(128, 27, 27, 27)
    )

    /**
     * Reset to false before each tracking restart. It is saved in onSaveInstanceState and restored
     * in onCreate.
     */
    var initialLocationSet = false
    /**
     * Starts from the shared granted flag at construction. onResume starts tracking once when the
     * permission is granted while this is false, then sets it to true.
     */
    private var permissionRequested = GPSPermissionHelper.isGranted

    /**
     * Receives the button pressed in the dialog that showPermissionDialog opens. Listening begins
     * only when that method subscribes.
     */
    private val geoPermissionDialogResult = fragmentResultRegistry(
        InfoDialogFragment.OnAction,
        { _, action ->
            // Settings opens the app's settings, where the permission can be granted. Cancelling the
            // dialog leaves the map only if the permission is still missing.
            if (action == DialogInterface.BUTTON_POSITIVE) {
                // The "package:" URI points the settings screen at this app's own details page.
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${requireContext().packageName}")))
            } else if (!GPSPermissionHelper.isGranted) {
                navigateBack()
            }
        },
        { getActivityFragmentResultOwner() },
        { this },
        this
    )

    /**
     * The positive button saves the shop the marker click handed to the presenter; the map is left
     * once it is saved (favoriteShopIsSet). Any other button leaves the map at once.
     */
    val confirmSaveDialogResult = fragmentResultRegistry(
        InfoDialogFragment.OnAction,
        { _, action ->
            if (action == DialogInterface.BUTTON_POSITIVE) {
                presenter.favoriteClickSubject.onNext(Unit)
            } else {
                navigateBack()
            }
        },
        { getActivityFragmentResultOwner() },
        { this },
        this
    )

    val navArgs by navArgs<ShopMapFragmentArgs>()

    fun getWindowInsetsConfig(): WindowInsetsConfig = mapSettings

    /**
     * The top system-bar inset replaces the top padding of both buttons while their other paddings
     * are kept. Because it replaces rather than adds, repeated inset passes do not pile up: a 24px
     * status bar always gives a 24px top padding. Returning CONSUMED stops the insets from
     * reaching child views.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        v.apply {

            val backButton = findViewById<FrameLayout>(R.id.backButton)
            val actionButton = findViewById<FrameLayout>(R.id.actionButton)

            val insetsCompat = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val top = insetsCompat.top

            backButton.setPadding(backButton.paddingLeft, top, backButton.paddingRight, backButton.paddingBottom)
            actionButton.setPadding(actionButton.paddingLeft, top, actionButton.paddingRight, actionButton.paddingBottom)

            return WindowInsetsCompat.CONSUMED
        }
    }

    override fun showMessage(resId: Int) {
        showMessageRes(resId)
    }

    /**
     * When isShowQuestionAllowGeo is true the permission check is skipped. Either way the
     * my-location layer and tracking are refreshed, and onResume is enabled afterwards.
     */
    override fun updateLocation(isShowQuestionAllowGeo: Boolean) {
        // The system may already hold the permission; checkLocationPermission then syncs the shared
        // state instead of asking again (request code 4882).
        if (!isShowQuestionAllowGeo) {
            if (!GPSPermissionHelper.checkLocationPermission(this)) {
                // Clearing this lets a later onResume restart tracking once the permission turns
                // up granted.
                permissionRequested = false

                if (permissionState.shouldShowCustomDialog) {
                    presenter.viewState.showPermissionDialog()
                }
            }
        }

        updateMyLocationEnabled()
        startLocationTracking()

        permissionHandled = true
    }

    /**
     * If the map is not ready yet, addMarker returns null and nothing is placed or tagged.
     */
    override fun addMarkersToMap(shopModels: List<ShopModel>) {
        for (shop in shopModels) {
            // Shops without coordinates get no marker
            if (shop.coordinates == null) {
                continue
            }
            val latLng = LatLng(
                shop.coordinates?.latitude ?: 55.75582593750569,
                shop.coordinates?.longitude ?: 37.617300152778625
            )

            // An anchor y of 1.0 puts the bottom edge of the icon on the shop's position.
            val marker = googleMap?.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .anchor(0.3140819f, 1.0f)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_bicycle_shop_map_b2b))
            )
            // The ShopModel is stored on the marker so the shop can be read back from the marker
            // that was tapped.
            marker?.tag = shop
        }
    }

    override fun toEnableSpinner(flag: Boolean?) {
        // A null flag is treated as false, which hides the loader.
        findContentLoaderController().isShowed = flag == true
    }

    /**
     * The Determinate value is ignored; any completion of the save leaves the map.
     */
    override fun favoriteShopIsSet(determinate: Determinate) {
        navigateBack()
    }

    override fun moveToUserLocation() {
        // Clearing the flag makes the next location update count as an initial one again.
        initialLocationSet = false
        startLocationTracking()
    }

    override fun showPermissionDialog() {
        // Listening starts before the dialog is shown so its result cannot be missed.
        geoPermissionDialogResult.subscribe()
        // The dialog has a Settings button and a Cancel button; geoPermissionDialogResult handles
        // the pressed button.
        val params = InfoDialogFragment.Params.Builder(InfoDialogFragment.Type.SIMPLE)
            .title(getString(R.string.enable_geo_permission_dialog))
            .rightText(R.string.settings)
            .leftText(R.string.cancel)
            .create()
        InfoDialogFragment().apply {
            arguments = bundleOf("params" to params)
        }.show(childFragmentManager, "InfoDialogFragment")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        savedInstanceState?.let {
            // A missing key restores false.
            initialLocationSet = it.getBoolean("key_initial_location_set", false)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 4882 is handled, and only while the fragment is attached to an
        // activity.
        if (requestCode == 4882 && activity != null) {
            val onPermissionResult: () -> Unit = {
                updateMyLocationEnabled()
                initialLocationSet = false
                startLocationTracking()
            }
            // The stored callbacks run whether the permission was granted or denied, so tracking
            // is restarted either way. startLocationTracking does nothing unless the permission is
            // granted. An empty grantResults array, as when the request is cancelled, leaves the
            // previous granted value unchanged; a denial with "don't ask again" sets
            // shouldShowCustomDialog, so onResume shows the permission dialog instead of tracking.
            permissionState.addToSuccessListener(onPermissionResult)
            permissionState.addToErrorCallbackListener(onPermissionResult)
            // The spread copies the Array<out String> into the Array<String> that
            // onPermissionsResult takes.
            permissionState.onPermissionsResult(requestCode, arrayOf(*permissions), grantResults, requireActivity())
        }
    }

    override fun onResume() {
        super.onResume()
        // Nothing happens here until updateLocation has run at least once.
        if (permissionHandled) {
            // Trace of the cases: not granted with the custom-dialog flag shows the dialog and
            // stops. Not granted without that flag does nothing. Granted with permissionRequested
            // false restarts tracking once. Granted again after that does nothing.
            if (!permissionState.isGranted) {
                if (permissionState.shouldShowCustomDialog) {
                    presenter.viewState.showPermissionDialog()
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
        // Restored in onCreate, so a recreated fragment keeps its initial-location state.
        outState.putBoolean("key_initial_location_set", initialLocationSet)
    }

    /**
     * If no SupportMapFragment is found under R.id.googleMap, onMapReady never runs and no markers
     * are added.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The FAB restarts tracking without resetting initialLocationSet, unlike
        // moveToUserLocation.
        view.findViewById<FloatingActionButton>(R.id.shopMapFab).setOnClickListener { startLocationTracking() }
        view.findViewById<FrameLayout>(R.id.backButton).setOnClickListener { navigateBack() }
        val actionButton = view.findViewById<FrameLayout>(R.id.actionButton)
        view.findViewById<ImageView>(R.id.iv_item_icon).setImageResource(R.drawable.vector_hamburger)
        view.findViewById<TextView>(R.id.titleView).text = getString(R.string.show_shop_list)
        // Type 4 goes back; any other type opens the shop list with this map's type, menu flag and
        // location.
        actionButton.setOnClickListener {
            if (navArgs.type == 4) {
                navigateBack()
            } else {
                findNavController().navigate(
                    ShopMapFragmentDirections.actionShopMapFragmentToShopListFragment(navArgs.showNavigation, gpsModel, navArgs.type)
                )
            }
        }

        (childFragmentManager.findFragmentById(R.id.googleMap) as SupportMapFragment?)?.getMapAsync(this)

        // Runs right after the map is requested, so the permission dialog can appear before the
        // map is ready.
        checkLocationPermission()
    }

    /**
     * The map UI is set up first. Then the my-location layer and tracking start, the spinner is
     * shown, and shopSelectSubject is emitted. Marker taps are wired last.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.uiSettings?.isZoomControlsEnabled = true
        this.googleMap?.uiSettings?.isCompassEnabled = true
        this.googleMap?.uiSettings?.isMapToolbarEnabled = false
        // The built-in my-location button is off; the shopMapFab calls startLocationTracking
        // instead.
        this.googleMap?.uiSettings?.isMyLocationButtonEnabled = false
        this.googleMap?.uiSettings?.isIndoorLevelPickerEnabled = false

        updateMyLocationEnabled()
        startLocationTracking()

        presenter.viewState.toEnableSpinner(true)

        presenter.shopSelectSubject.onNext(Unit)

        this.googleMap?.setOnMarkerClickListener(ShopMarkerClickListener(this))
    }

    private fun startLocationTracking() {
        // Only a granted permission plus an attached activity leads to a last-location request;
        // otherwise the call does nothing.
        if (permissionState.isGranted && activity != null) {
            FusedLocationHelper.getLastLocation(requireActivity(), ShopLocationListener(this))
        }
    }

    private fun updateMyLocationEnabled() {
        if (googleMap != null) {
            // Losing the permission turns off the blue-dot layer and clears the stored location,
            // so a stale position is not passed on to the shop list.
            if (!permissionState.isGranted) {
                googleMap?.isMyLocationEnabled = false
                gpsModel.mLastKnownLocation = null
                return
            }
            googleMap?.isMyLocationEnabled = true
        }
    }

    fun navigateBack() {
        // Type 7 pops the back stack up to and including shipping_graph. Every other type uses the
        // base class's goBack.
        when (navArgs.type) {
            7 -> {
                findNavController().popBackStack(R.id.shipping_graph, true)
            }
            else -> {
                goBack()
            }
        }
    }

    /**
     * Only ACCESS_FINE_LOCATION is checked. A missing permission opens the custom settings dialog
     * rather than a system request. A granted one sets the shared flag to true and starts
     * tracking.
     */
    private fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            showPermissionDialog()
        } else {
            GPSPermissionHelper.isGranted = true
            startLocationTracking()
        }
    }

    // Result key for a shop chosen from a map marker
    object SelectionResult : FragmentResult.ValueTyped<ShopModel>("shops_map_on_marker_selection_result")
}
