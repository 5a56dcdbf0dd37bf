/*
 * Shows one shop over a map: its name, address, hours, director, contacts, its distance from the
 * user's last known location and its services. onCreateView fills the views from the navigation
 * arguments. onActivityCreated passes the shop to the presenter, which answers through the view
 * callbacks. The panel moves only when its header is tapped, and PanelStateListener feeds its
 * motion back so that the arrow and the map padding follow it. The location permission is checked
 * on resume and after a permission result, and the map's my-location layer follows it.
 */
package app.metro.digital.leto.metro_android.map

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.location.Location
import android.os.Bundle
import android.content.DialogInterface
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.metro.digital.leto.metro_android.core.fragment.result.getActivityFragmentResultOwner
import app.metro.digital.leto.metro_android.core.fragment.result.registry.fragmentResultRegistry
import app.metro.digital.leto.metro_android.databinding.FragmentShopDetailsBinding
import app.metro.digital.leto.metro_android.flow.profile.shopdetails.interactor.model.ServicesViewModel
import app.metro.digital.leto.metro_android.flow.profile.shopdetails.view.ShopServicesRvAdapter
import app.metro.digital.leto.metro_android.flow.profile.shopdetails.presenter.ShopDetailsPresenter
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.managers.gps.GPSModel
import app.metro.digital.leto.metro_android.managers.gps.GPSPermissionHelper
import app.metro.digital.leto.metro_android.models.shop.ShopModel

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.sothree.slidinguppanel.SlidingUpPanelLayout

import java.text.DecimalFormat

import moxy.ktx.moxyPresenter

import org.koin.android.ext.android.get

import unnamed.ShopDetailsView
import unnamed.WindowInsetsConfig

import www.metro.com.R

class ShopDetailsFragment :
    BaseBindingFragment<FragmentShopDetailsBinding>(FragmentShopDetailsBinding::inflate),
    ShopDetailsView,
    OnMapReadyCallback {

    /**
     * Public so that PanelStateListener can collapse an anchored panel; it stays null until
     * onCreateView finds it.
     */
    var sliding: SlidingUpPanelLayout? = null
    private var shopDetailsContent: View? = null
    private var mapLayout: View? = null
    private var distanceText: TextView? = null
    private var arrowImage: ImageView? = null
    /**
     * Stays null until onMapReady runs, and until then updateMyLocationEnabled does nothing.
     */
    private var androidMap: GoogleMap? = null
    private var progressBar: ProgressBar? = null
    private var servicesAdapter: ShopServicesRvAdapter? = null

    private val args by navArgs<ShopDetailsFragmentArgs>()

    val windowInsetsConfig: WindowInsetsConfig =
        WindowInsetsConfig(0, true, false, Color.argb(230, 255, 255, 255), Color.argb(128, 27, 27, 27))

    /**
     * The presenter instance comes from Koin and is managed by Moxy.
     */
    private val presenter by moxyPresenter { get<ShopDetailsPresenter>() }

    /**
     * The geo-permission dialog's answer: its positive button opens the app's settings, where the
     * permission can be granted.
     */
    private val infoDialogResultLauncher = fragmentResultRegistry(
        InfoDialogFragment.OnAction,
        { _, action -> if (action == DialogInterface.BUTTON_POSITIVE) presenter.onGeoPermissionDialogResult(requireContext().packageName) },
        { getActivityFragmentResultOwner() },
        { this },
        this
    )

    /**
     * The map shows the shop's marker at zoom 10, without zoom controls, compass, location button,
     * toolbar or rotation.
     */
    override fun onMapReady(map: GoogleMap) {
        // Kept so that later permission changes can switch the my-location layer on this map.
        androidMap = map
        with(map.uiSettings) {
            isZoomControlsEnabled = false
            isCompassEnabled = false
            isMyLocationButtonEnabled = false
            isMapToolbarEnabled = false
            isRotateGesturesEnabled = false
        }
        // A shop without coordinates still gets a marker, at 0, 0.
        val latitude = args.shopModel?.coordinates?.latitude ?: 0.0
        val longitude = args.shopModel?.coordinates?.longitude ?: 0.0

        val shopLatLng = LatLng(latitude, longitude)
        val markerOptions = MarkerOptions()
            .position(shopLatLng)
            .anchor(0.3140819f, 1.0f)
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin))

        map.addMarker(markerOptions)

        val cameraPosition = CameraPosition.Builder()
            .target(shopLatLng)
            .zoom(10f)
            .build()

        // moveCamera jumps straight to the shop, with no animation.
        map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))

        // Needed here because an onResume that came before this async callback found no map and
        // changed nothing.
        updateMyLocationEnabled()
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
        // Posted so it runs after layout, when getScreenRect can read real screen positions and
        // measured sizes; before layout these read as zero.
        view.post { updateMapPadding() }

        name.text = args.shopModel?.name
        address.text = args.shopModel?.address
        // There are three cases. A value equal to the around-the-clock string gets its own label.
        // A value longer than 20 characters, such as 25, is shown and specifMode is hidden. Any
        // other value, null included (counted as length 0), is shown as it is.
        if (args.shopModel?.workMode == getString(R.string.around_the_clock)) {
            workMode.text = getString(R.string.round_the_clock_label)
        } else if ((args.shopModel?.workMode?.length ?: 0) > 20) {
            workMode.text = args.shopModel?.workMode
            specifMode.visibility = View.GONE
        } else {
            workMode.text = args.shopModel?.workMode
        }
        // The director line is set only when a name exists, by filling the format string with the
        // sales-center label and the name.
        args.shopModel?.director?.name?.let {
            directorName.text =
                java.lang.String.format(
                    getString(R.string.direction_name_string),
                    getString(R.string.goverment_sales_center), args.shopModel?.director?.name.toString()
                )
        }
        // Phone and email are set only when a contacts object exists.
        args.shopModel?.contacts?.let {
            phone.text = args.shopModel?.contacts?.phone.toString()
            email.text = args.shopModel?.contacts?.email
        }

        // Without a last known location the distance label is hidden.
        if (args.gpsModel?.mLastKnownLocation != null) {
            val targetLocation = Location("")
            // The target starts at 0, 0 and takes the shop's latitude and longitude only when
            // coordinates exist.
            args.shopModel?.coordinates?.let { targetLocation.latitude = it.latitude }
            args.shopModel?.coordinates?.let { targetLocation.longitude = it.longitude }
            val distanceValue: Float = args.gpsModel?.mLastKnownLocation?.distanceTo(targetLocation) ?: 0f
            val distanceStr: String
            // Below 1000 the metres are cut to a whole number, so 742.8 shows as 742 with the
            // metre unit string. From 1000 up the value shows in kilometres with at most one
            // decimal: 1530 shows as 1.5 and 2000 as 2, followed by the km unit string.
            if (distanceValue < 1000f) {
                distanceStr = java.lang.String.format("%d " + getString(R.string.distance_m), distanceValue.toLong())
            } else {
                distanceStr = DecimalFormat("#.# " + getString(R.string.distance_km)).format(distanceValue / 1000.0)
            }
            distanceText?.visibility = View.VISIBLE
            distanceText?.text = distanceStr
        } else {
            distanceText?.visibility = View.GONE
        }

        progressBar = view.findViewById(R.id.shopDetailsProgressBar)

        routeButton.setOnClickListener { presenter.onRouteClick() }
        callButton.setOnClickListener { presenter.onCallClick() }
        // Tapping the header is the only way the panel moves, because touch dragging is turned off
        // below. A collapsed panel expands; any other state collapses.
        layoutSliding.setOnClickListener {
            sliding?.let {
                it.panelState = if (it.panelState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    SlidingUpPanelLayout.PanelState.EXPANDED
                } else {
                    SlidingUpPanelLayout.PanelState.COLLAPSED
                }
            }
        }
        sliding?.setTouchEnabled(false)

        // Slide and state events go back to updateArrowRotation and updateMapPadding through this
        // listener.
        sliding?.addPanelSlideListener(PanelStateListener(view, this))

        // The map is a child fragment, and getMapAsync later calls onMapReady on this fragment.
        val shopMap = childFragmentManager.findFragmentById(R.id.googleMap) as SupportMapFragment?
        shopMap?.getMapAsync(this@ShopDetailsFragment)

        // Posted so the arrow matches the panel's state once the layout has run.
        view.post { updateArrowRotation() }

        val servicesRv = view.findViewById<RecyclerView>(R.id.servicesRv)
        servicesAdapter = ShopServicesRvAdapter()
        // Services are laid out in one horizontal row.
        servicesRv.layoutManager = LinearLayoutManager(servicesRv.context, RecyclerView.HORIZONTAL, false)
        servicesRv.adapter = servicesAdapter
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When no shop was passed, this returns and the presenter receives nothing.
        presenter.shopSubject.onNext(args.shopModel ?: return)
    }

    /**
     * Opens the way to the shop in a map app that the user chooses (the app-picker dialog that
     * stood here exists nowhere).
     */
    override fun showShop(shopModel: ShopModel, gpsModel: GPSModel) {
        // Missing coordinates give 0,0. The URI uses the point both as the location and as the
        // query, with the encoded shop name as its label, for example
        // geo:55.7,37.6?q=55.7,37.6(Name).
        val point = shopModel.coordinates?.let { "${it.latitude},${it.longitude}" } ?: "0,0"
        val uri = Uri.parse("geo:$point?q=$point(${Uri.encode(shopModel.name.orEmpty())})")
        // The chooser has no title, so the system lists every app able to view the URI.
        startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, uri), null))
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

    /**
     * Replaces the adapter's items and redraws the whole list.
     */
    override fun showServices(services: ArrayList<ServicesViewModel>) {
        servicesAdapter?.setItems(services)
        servicesAdapter?.notifyDataSetChanged()
    }

    fun updateMapPadding() {
        // The padding is the distance from the top of the details content down to the bottom of
        // the fragment view, minus the panel's collapsed height. For example, a bottom of 1800, a
        // content top of 1200 and a panel height of 200 give a bottom padding of 400.
        val pdp = getScreenRect(this@ShopDetailsFragment.view).bottom - getScreenRect(shopDetailsContent).top
        mapLayout?.setPadding(0, 0, 0, (pdp - (sliding?.panelHeight ?: 0)))
    }

    fun updateArrowRotation() {
        // The same down-arrow drawable is used for both states: turned 180 degrees when collapsed
        // and 0 degrees when expanded. Other states, such as dragging, leave the arrow as it is.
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
        // A granted permission refreshes the map; otherwise the permission is asked for once.
        if (GPSPermissionHelper.isGranted) {
            updateMyLocationEnabled()
        } else {
            GPSPermissionHelper.checkLocationPermission(this)
        }
    }

    /**
     * Only a granted permission turns the my-location layer on. Otherwise the layer is turned off
     * and the stored last known location is cleared.
     */
    private fun updateMyLocationEnabled() {
        // Setting isMyLocationEnabled throws SecurityException if the permission is missing at
        // that moment; the exception is caught and printed, and the layer stays as it was.
        androidMap?.let { map ->
            try {
                if (GPSPermissionHelper.isGranted) {
                    map.isMyLocationEnabled = true
                    return
                }
                map.isMyLocationEnabled = false
                args.gpsModel?.mLastKnownLocation = null
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 4882 is handled, and only while an activity is attached, because the
        // helper is given requireActivity.
        if (requestCode == 4882 && activity != null) {
            GPSPermissionHelper.onPermissionsResult(requestCode, permissions, grantResults, requireActivity())
            updateMyLocationEnabled()
        }
    }

    override fun showEmptyState() {
        // Subscribing before the dialog is shown makes sure its button answer reaches
        // infoDialogResultLauncher.
        infoDialogResultLauncher.subscribe()
        val params = InfoDialogFragment.Params.Builder(InfoDialogFragment.Type.SIMPLE)
            .title(getString(R.string.enable_geo_permission_dialog))
            .rightText(R.string.settings)
            .leftText(R.string.cancel)
            .create()
        val dialog = InfoDialogFragment()
        // The dialog reads its settings from the params key of its arguments and is shown as a
        // child of this fragment.
        dialog.arguments = bundleOf("params" to params)
        dialog.show(childFragmentManager, "InfoDialogFragment")
    }

    companion object {
        /**
         * Builds the view's rectangle in screen pixels from its on-screen position and measured
         * size, and a null view gives Rect(0, 0, 0, 0). For example, a view at (0, 300) measuring
         * 1080 by 1500 gives Rect(0, 300, 1080, 1800).
         */
        fun getScreenRect(view: View?): Rect {
            val loc = kotlin.IntArray(2)
            view?.getLocationOnScreen(loc)
            return Rect(loc[0], loc[1], ((view?.measuredWidth) ?: 0) + loc[0], ((view?.measuredHeight) ?: 0) + loc[1])
        }
    }
}
