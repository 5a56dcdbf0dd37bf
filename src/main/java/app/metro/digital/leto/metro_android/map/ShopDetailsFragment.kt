package app.metro.digital.leto.metro_android.map

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.location.Location
import android.os.Bundle
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.metro.digital.leto.metro_android.flow.profile.shopdetails.interactor.model.ServicesViewModel
import app.metro.digital.leto.metro_android.flow.profile.shopdetails.presenter.ShopDetailsPresenter
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.managers.gps.GPSModel
import app.metro.digital.leto.metro_android.models.shop.ShopModel

import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.sothree.slidinguppanel.SlidingUpPanelLayout

import java.text.DecimalFormat

import moxy.ktx.moxyPresenter

import org.koin.android.ext.android.get

import unnamed.CameraUpdates
import unnamed.Checks
import unnamed.CurrentLocationCallback
import unnamed.FragmentShopDetailsBinding
import unnamed.LocationPermissionHelper
import unnamed.MapDelegate
import unnamed.MarkerBitmapAdapter
import unnamed.NoOpErrorConsumer
import unnamed.PickMapAppDialogFragment
import unnamed.RemoteErrors
import unnamed.ServicesAdapter
import unnamed.ShopDetailsFragmentArgs
import unnamed.ShopDetailsView
import unnamed.UiSettingsDelegate
import unnamed.WindowInsetsConfig
import unnamed.addTo
import unnamed.createBundle
import unnamed.orZero
import unnamed.registerResultListener

import www.metro.com.R

/**
 * Shows one shop from the navigation args on a map, with a sliding details panel, distance to the
 * last known location and a services list.
 */
class ShopDetailsFragment :
    BaseBindingFragment<FragmentShopDetailsBinding>(FragmentShopDetailsBinding::inflate),
    ShopDetailsView,
    CurrentLocationCallback {

    /**
     * Public because PanelStateListener reads and sets the panel state.
     */
    var sliding: SlidingUpPanelLayout? = null
    private var shopDetailsContent: View? = null
    private var mapLayout: View? = null
    private var distanceText: TextView? = null
    private var arrowImage: ImageView? = null
    private var locationPermission: LocationPermissionHelper? = null
    private var androidMap: MarkerBitmapAdapter? = null
    private var progressBar: ProgressBar? = null
    private var servicesAdapter: ServicesAdapter? = null

    private val args by navArgs<ShopDetailsFragmentArgs>()

    /**
     * Alpha 230 of 255 gives about 90% opaque white, and 128 about 50% opaque dark gray.
     */
    override val windowInsetsConfig: WindowInsetsConfig =
        WindowInsetsConfig(0, true, false, Color.argb(230, 255, 255, 255), Color.argb(128, 27, 27, 27))

    private val presenter by moxyPresenter { get<ShopDetailsPresenter>() }

    private val launchMapIntent =
        registerResultListener(PickMapAppDialogFragment.resultType) { presenter.onMapAppSelected(it) }

    /**
     * The request key here must match the requestKey set in showEmptyState, or the dialog result
     * never reaches the presenter.
     */
    private val infoDialogResultLauncher =
        registerResultListener(
            InfoDialogFragment.resultType,
            "shop_details_geo_permission_dialog_result"
        ) { presenter.onGeoPermissionDialogResult(it) }

    /**
     * Each remote call that fails hands the error to RemoteErrors.rethrow and returns, which skips
     * every later step, including the marker, the camera move and the location update.
     */
    override fun onChanged(map: MarkerBitmapAdapter) {
        androidMap = map
        // Each UI settings call goes through the remote map delegate
        map.getUiSettings()?.let {
            try {
                (it.delegate as UiSettingsDelegate).hideZoomControls()
            } catch (e: RemoteException) {
                RemoteErrors.rethrow(e)
                return
            }
        }
        androidMap?.getUiSettings()?.let {
            try {
                (it.delegate as UiSettingsDelegate).hideCompass()
            } catch (e: RemoteException) {
                RemoteErrors.rethrow(e)
                return
            }
        }
        androidMap?.getUiSettings()?.let {
            try {
                (it.delegate as UiSettingsDelegate).hideMyLocationButton()
            } catch (e: RemoteException) {
                RemoteErrors.rethrow(e)
                return
            }
        }
        androidMap?.getUiSettings()?.let {
            try {
                (it.delegate as UiSettingsDelegate).hideMapToolbar()
            } catch (e: RemoteException) {
                RemoteErrors.rethrow(e)
                return
            }
        }
        androidMap?.getUiSettings()?.let {
            try {
                (it.delegate as UiSettingsDelegate).disableRotateGestures()
            } catch (e: RemoteException) {
                RemoteErrors.rethrow(e)
                return
            }
        }
        // A shop without coordinates still gets a marker, using whatever orZero returns for the
        // missing values.
        val latitude = args.shopModel?.coordinates?.latitude.orZero()
        val longitude = args.shopModel?.coordinates?.longitude.orZero()

        val shopLatLng = LatLng(latitude, longitude)
        val markerOptions = MarkerOptions()
            .position(shopLatLng)
            .anchor(0.3140819f, 1.0f)
            .icon(BitmapDescriptorFactory.fromResource(2131231485))

        androidMap?.addMarker(markerOptions)

        val cameraPosition = CameraPosition.Builder()
            .target(shopLatLng)
            .zoom(10f)
            .build()

        // Moves the camera instantly to the shop at zoom 10.
        androidMap?.let { currentMap ->
            val cameraUpdate = try {
                val factory = CameraUpdates.factory
                Checks.checkNotNull(factory, "CameraUpdateFactory is not initialized")
                factory.newCameraPosition(cameraPosition).also { Checks.ensureNotNull(it) }
            } catch (e: RemoteException) {
                RemoteErrors.rethrow(e)
                return
            }
            try {
                (currentMap.delegate as MapDelegate).moveCamera(cameraUpdate)
            } catch (e: RemoteException) {
                RemoteErrors.rethrow(e)
                return
            }
        }

        // Runs last, after the map reference is stored, because updateMyLocationEnabled does
        // nothing while androidMap is null.
        updateMyLocationEnabled()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        locationPermission = LocationPermissionHelper()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_shop_details, container, false).also { view ->
        val name = view.findViewById<TextView>(R.id.name)
        val address = view.findViewById<TextView>(R.id.address)
        val directorName = view.findViewById<TextView>(R.id.directorName)
        val phone = view.findViewById<TextView>(R.id.phone)
        val email = view.findViewById<TextView>(R.id.emailLabel)
        val workMode = view.findViewById<TextView>(R.id.clockLabel)
        val specifMode = view.findViewById<View>(R.id.specifMode)
        val routeButton = view.findViewById<View>(R.id.routeButton)
        val callButton = view.findViewById<View>(R.id.callButton)
        val backButton = view.findViewById<FrameLayout>(R.id.backButton)
        backButton.setOnClickListener { activity?.onBackPressed() }

        val layoutSliding = view.findViewById<View>(R.id.layoutSliding)
        arrowImage = view.findViewById(R.id.iv_item_icon)
        sliding = view.findViewById(R.id.slidingUpPanel)
        shopDetailsContent = view.findViewById(R.id.shopDetailsContent)
        mapLayout = view.findViewById(R.id.mapLayout)
        distanceText = view.findViewById(R.id.distance)
        // Posted so the layout has run and measured sizes are non-zero before the padding is
        // computed.
        view.post { updateMapPadding() }

        name.text = args.shopModel?.name
        address.text = args.shopModel?.address
        // An exact match with the around-the-clock text shows the shorter label. Text over 20
        // characters hides specifMode, while exactly 20 keeps it. A null work mode counts as
        // length 0 and falls to the last branch.
        if (args.shopModel?.workMode == getString(R.string.around_the_clock)) {
            workMode.text = getString(R.string.round_the_clock_label)
        } else if ((args.shopModel?.workMode?.length ?: 0) > 20) {
            workMode.text = args.shopModel?.workMode
            specifMode.visibility = View.GONE
        } else {
            workMode.text = args.shopModel?.workMode
        }
        // The let skips the director line when the name is null, so "null" is never formatted into
        // it.
        args.shopModel?.director?.name?.let {
            directorName.text =
                java.lang.String.format(
                    getString(R.string.direction_name_string),
                    getString(R.string.goverment_sales_center), args.shopModel?.director?.name.toString()
                )
        }
        args.shopModel?.contacts?.let {
            phone.text = args.shopModel?.contacts?.phone.toString()
            email.text = args.shopModel?.contacts?.email
        }

        if (args.gpsModel?.mLastKnownLocation != null) {
            val targetLocation = Location("")
            args.shopModel?.coordinates?.let { targetLocation.latitude = it.latitude }
            args.shopModel?.coordinates?.let { targetLocation.longitude = it.longitude }
            val distanceValue: Float = args.gpsModel?.mLastKnownLocation?.distanceTo(targetLocation) ?: 0f
            val distanceStr: String
            // Under 1 km the metres are truncated, so 999.9 shows "999 m". Otherwise one decimal
            // of km is shown, so 1234 gives "1.2 km". The decimal separator follows the default
            // locale.
            if (distanceValue < 1000f) {
                distanceStr = java.lang.String.format("%d " + getString(R.string.distance_m), distanceValue.toLong())
            } else {
                distanceStr = DecimalFormat("#.# " + getString(R.string.distance_km)).format(distanceValue / 1000.0)
            }
            distanceText?.visibility = View.VISIBLE
            distanceText?.text = distanceStr
        } else {
            // Also reached after updateMyLocationEnabled has cleared the location because the
            // permission was not granted.
            distanceText?.visibility = View.GONE
        }

        progressBar = view.findViewById(R.id.shopDetailsProgressBar)

        routeButton.setOnClickListener { presenter.onRouteClick() }
        callButton.setOnClickListener { presenter.onCallClick() }
        layoutSliding.setOnClickListener {
            sliding?.let {
                // Any state other than COLLAPSED, such as EXPANDED, collapses on the next tap.
                it.panelState = if (it.panelState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    SlidingUpPanelLayout.PanelState.EXPANDED
                } else {
                    SlidingUpPanelLayout.PanelState.COLLAPSED
                }
            }
        }
        // With touch off, the panel changes only through the layoutSliding tap handler.
        sliding?.setTouchEnabled(false)

        sliding?.let {
            val listener = PanelStateListener(view, this)
            // The listener is added while holding the lock on the same collection it is added to.
            synchronized(it.D) {
                it.D.add(listener)
            }
        }

        with(mapLayout) {
            val shopMap = childFragmentManager.findFragmentById(R.id.googleMap) as SupportMapFragment?
            shopMap?.v5(this@ShopDetailsFragment)
        }

        view.post { updateArrowRotation() }

        val servicesRv = view.findViewById<RecyclerView>(R.id.servicesRv)
        servicesAdapter = ServicesAdapter(ServicesAdapter.DiffCallback)
        servicesRv.layoutManager = LinearLayoutManager(servicesRv.context, RecyclerView.HORIZONTAL, false)
        servicesRv.adapter = servicesAdapter
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing shop model returns early, so the presenter receives nothing.
        presenter.shopSubject.onNext(args.shopModel ?: return)
    }

    override fun showShop(shopModel: ShopModel, gpsModel: GPSModel) {
        // The result listener must be active before the dialog is shown, or the chosen map app is
        // lost.
        launchMapIntent.listen()
        PickMapAppDialogFragment().show(childFragmentManager, "PickMapAppDialogFragment")
    }

    override fun setBusy(state: Boolean) {
        progressBar?.apply {
            when (state) {
                true -> this.visibility = View.VISIBLE
                false -> this.visibility = View.GONE
            }
        }
    }

    override fun startIntent(intent: Intent) {
        startActivity(intent)
    }

    override fun showServices(services: ArrayList<ServicesViewModel>) {
        servicesAdapter?.submitList(services)
    }

    fun updateMapPadding() {
        // For example, a view bottom of 2000, a content top of 1400 and a panel height of 120 give
        // 480 px of bottom padding.
        val pdp = getScreenRect(this@ShopDetailsFragment.view).bottom - getScreenRect(shopDetailsContent).top
        mapLayout?.setPadding(0, 0, 0, (pdp - (sliding?.panelHeight ?: 0)))
    }

    fun updateArrowRotation() {
        if (sliding?.panelState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
            arrowImage?.setImageResource(R.drawable.arrow_down_black)
            arrowImage?.rotation = 180f
        } else if (sliding?.panelState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            arrowImage?.setImageResource(R.drawable.arrow_down_black)
            arrowImage?.rotation = 0f
        }
    }

    override fun onResume() {
        super.onResume()
        // If the permission was never requested or is already granted, the map is refreshed when
        // granted and the check runs. After a denied request, data is loaded through the presenter
        // instead, and load errors are ignored.
        if (locationPermission?.requested == false || locationPermission?.granted == true) {
            if (locationPermission?.granted == true) {
                updateMyLocationEnabled()
            }
            locationPermission?.check(this)
        } else {
            val presenter = presenter
            presenter.interactor.repository.dataSource.load()
                .subscribeOn(presenter.schedulers.io())
                .observeOn(presenter.schedulers.ui())
                .subscribe({ presenter.onDataLoaded(it) }, NoOpErrorConsumer())
                .addTo(presenter.disposables)
        }
    }

    /**
     * Only a granted permission turns traffic on. Otherwise traffic is turned off and the stored
     * last known location is cleared.
     */
    private fun updateMyLocationEnabled() {
        androidMap?.let { map ->
            try {
                if (locationPermission?.granted == true) {
                    map.setTrafficEnabled(true)
                    return
                }
                map.setTrafficEnabled(false)
                args.gpsModel?.mLastKnownLocation = null
            } catch (e: SecurityException) {
                // A SecurityException is only logged, leaving the map as it was.
                e.printStackTrace()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 4882 is handled, and only while an activity is attached.
        if (requestCode == 4882 && activity != null) {
            locationPermission?.handlePermissionsResult(
                activity,
                requestCode,
                permissions,
                grantResults,
                { updateMyLocationEnabled() }
            )
        }
    }

    override fun showEmptyState() {
        infoDialogResultLauncher.listen()
        val params = InfoDialogFragment.Params.ParamsBuilder(InfoDialogFragment.Type.SIMPLE).apply {
            message = getString(R.string.enable_geo_permission_dialog)
            positiveButtonText = R.string.settings
            negativeButtonText = R.string.cancel
            // Must equal the key registered for infoDialogResultLauncher.
            requestKey = "shop_details_geo_permission_dialog_result"
        }.build()
        val dialog = InfoDialogFragment()
        dialog.arguments = createBundle(Pair("params", params))
        dialog.show(childFragmentManager, "InfoDialogFragment")
    }

    companion object {
        /**
         * A null view gives Rect(0, 0, 0, 0), because the location array stays zeros. Sizes are
         * measured ones, so they read 0 before layout.
         */
        fun getScreenRect(view: View?): Rect {
            val loc = kotlin.IntArray(2)
            view?.getLocationOnScreen(loc)
            return Rect(loc[0], loc[1], ((view?.measuredWidth) ?: 0) + loc[0], ((view?.measuredHeight) ?: 0) + loc[1])
        }
    }
}
