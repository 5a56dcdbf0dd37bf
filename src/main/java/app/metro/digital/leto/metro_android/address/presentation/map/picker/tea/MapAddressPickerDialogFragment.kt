/*
 * Shows a full-screen map dialog where the user picks a delivery address, either by dragging the
 * map under a centre marker or by typing into a search field with suggestions, and then fills in
 * entrance, intercom, flat, floor and comments in a bottom sheet. The fragment is the passive view
 * of a Moxy presenter: gestures, text streams and clicks go to the presenter or its store as
 * messages, and the presenter calls back the view methods that switch bottom-sheet states, show
 * errors and move the camera. The flags initialLocationSet and pendingEditTextRestore, together
 * with the text guard, coordinate camera centring and text restoring across recreation. Map
 * listeners are attached in onViewCreated and onMapLoaded and removed in onDestroyView, MapKit
 * start and stop follow onStart and onStop, and text subscriptions stay in disposables until the
 * view is destroyed.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker.tea

import app.metro.digital.leto.metro_android.core.optional.Optional
import android.content.Context
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import androidx.core.widget.NestedScrollView
import app.metro.digital.leto.metro_android.address.ExpressDeliveryDialog
import app.metro.digital.leto.metro_android.address.presentation.edit.details.EditAddressDetailsDialogFragment
import app.metro.digital.leto.metro_android.address.presentation.model.AddressBottomSheetState
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.kt.presentation.views.HeaderField
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.ScreenPoint
import com.yandex.mapkit.ScreenRect
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.map.MapLoadStatistics
import com.yandex.mapkit.map.MapLoadedListener
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import moxy.ktx.MoxyKtxDelegate
import unnamed.AddressFormatter
import unnamed.AddressQueryMessage
import unnamed.AddressSearchState
import app.metro.digital.leto.metro_android.address.presentation.model.AddressSuggestion
import unnamed.AddressSuggestionsAdapter
import unnamed.BaseBindingDialogFragment
import unnamed.Bundles
import unnamed.CommentsChangedMessage
import unnamed.DiScopes
import unnamed.DialogMapAddressPickerBinding
import unnamed.DialogSheetConfig
import unnamed.DisposableUtils
import unnamed.EntranceChangedMessage
import unnamed.FlatNumberChangedMessage
import unnamed.FloorChangedMessage
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import unnamed.InitialAddressMessage
import unnamed.InitialTextObservable
import unnamed.IntercomCodeChangedMessage
import unnamed.KeyboardHelpers
import unnamed.LocationChecks
import unnamed.LocationPermissionMessage
import unnamed.LocationPermissionState
import unnamed.MapAddressPickerArgs
import unnamed.MapAddressPickerView
import unnamed.NavArgumentsLazy
import unnamed.NumberUtils
import unnamed.PermissionChecks
import unnamed.PermissionRequester
import unnamed.PermissionRequesterOwner
import unnamed.PermissionTransformer
import unnamed.PresentValue
import unnamed.ResultListeners
import unnamed.StringChecks
import unnamed.TabNameMessage
import unnamed.TabNames
import unnamed.TextChangeGuard
import unnamed.TextViewEvents
import unnamed.WindowInsetsState
import www.metro.com.R

/**
 * The dialog view for the map address picker; it also receives map-load and camera-change
 * callbacks, so it must stay registered with the map only while its view exists.
 */
class MapAddressPickerDialogFragment :
    BaseBindingDialogFragment<DialogMapAddressPickerBinding>(DialogMapAddressPickerBinding::inflate),
    MapAddressPickerView, MapLoadedListener, UserLocationTracker.CameraChangeCallback {

    /**
     * The navigation arguments are parsed lazily on first access; without an arguments bundle,
     * that first access throws instead of returning null.
     */
    private val navArgsLazy = NavArgumentsLazy(MapAddressPickerArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * Result listeners are registered at construction, before the fragment is attached, so results
     * that arrive after recreation still reach this instance.
     */
    init {
        // A finished edit-details dialog returns an address, and that address goes straight
        // through saveAddress, which delivers the result and closes this picker.
        ResultListeners.register(this, EditAddressDetailsDialogFragment.ResultKey.RESULT) { address ->
            saveAddress(address)
        }
        ResultListeners.register(this, ExpressDeliveryDialog.ResultKey.RESULT) { dismiss() }
    }

    /**
     * The request key must equal builder.requestKey in restore(), otherwise the confirm dialog's
     * answer never reaches the presenter.
     */
    private val confirmSaveLauncher = ResultListeners.register(
        this,
        InfoDialogFragment.ResultKey.DEFAULT,
        "map_address_confirm_save_dialog_result"
    ) { presenter.onConfirmSaveDialogResult(it) }
    /**
     * The key must match the requestKey set in showGeoPermissionDialog for the answer to be routed
     * to onGeoPermissionDialogResult.
     */
    private val geoPermissionLauncher = ResultListeners.register(
        this,
        InfoDialogFragment.ResultKey.DEFAULT,
        "map_address_geo_permission_dialog_result"
    ) { presenter.onGeoPermissionDialogResult(it) }

    /**
     * A single tracker serves as camera listener, lifecycle observer and camera mover; its
     * isUserGesture and isStopped flags are set here from moveToLocation, close and the camera
     * restore.
     */
    val cameraListener: UserLocationTracker by lazy { UserLocationTracker(this) }
    /**
     * The guard is composed into the address-text stream in onStart, and every programmatic
     * setText in this class runs with its muted flag set to true.
     */
    private val textChangeGuard = TextChangeGuard()
    /**
     * The presenter factory is resolved from the fragment's DI scope once, and only when the Moxy
     * delegate first needs to build a presenter.
     */
    private val presenterProvider: MapAddressPickerPresenter.Factory by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DiScopes.scopeOf(this).get(MapAddressPickerPresenter.Factory::class, null, null)
    }
    /**
     * Moxy keeps the presenter under this tag, so across recreation the same presenter instance,
     * and its store, are reused rather than rebuilt from the factory.
     */
    val presenter: MapAddressPickerPresenter by MoxyKtxDelegate(
        mvpDelegate,
        MapAddressPickerPresenter::class.java.name + ".presenter"
    ) { presenterProvider.create() }
    private val addressAdapter = AddressSuggestionsAdapter(this::onItemClick, this::onItemClickSuggestionOrganisation)
    /**
     * Keyboard visibility changes are forwarded to the presenter; the helper also records which
     * view was focused, and that id decides whether the typed address text is restored.
     */
    private val keyboardHelper = KeyboardHelpers.create(this) { presenter.onKeyboardVisibilityChanged(it) }

    /**
     * Runs once per registration, because it unregisters itself first; setState registers it again
     * on each switch to SelectAddressMarker or AddressSuggestions.
     */
    private val centerMarkerListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            binding.bottomSheet.bottomSheetContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
            // Only portrait layouts reposition the marker, and the relayout is posted so it runs
            // after the current layout pass.
            if (resources.configuration.orientation == 1) {
                view?.post { binding.bottomSheet.bottomSheetContainer.requestLayout() }
                // A top of 0 means the sheet has not been laid out below the map yet, so the focus
                // rect and marker offset would be computed from wrong sizes.
                if (binding.bottomSheet.bottomSheetContainer.top > 0) {
                    val rect = ScreenRect(
                        ScreenPoint(0f, 0f),
                        ScreenPoint(
                            binding.mapView.right.toFloat(),
                            binding.mapView.bottom.toFloat()
                        )
                    )
                    binding.mapView.mapWindow.setFocusRect(rect)
                    // Lift the marker so that its tip points at the centre of the map
                    val offset = binding.mapView.height / 2 - (binding.centerMarker.bottom - binding.centerMarker.top)
                    binding.centerMarker.y = offset.toFloat()
                }
            }
        }
    }
    /**
     * One-shot relayout used when the details state is shown; commentsField.onSizeChanged also
     * calls its body directly, without going through the observer.
     */
    private val detailsLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            binding.bottomSheet.bottomSheetContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
            if (resources.configuration.orientation == 1) {
                view?.post { binding.bottomSheet.bottomSheetContainer.requestLayout() }
            }
        }
    }
    /**
     * Unlike the other two listeners, this one posts the relayout first and unregisters itself
     * afterwards; it is added on each showErrorMessage call.
     */
    private val messageLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (resources.configuration.orientation == 1) {
                view?.post { binding.bottomSheet.bottomSheetContainer.requestLayout() }
            }
            binding.bottomSheet.bottomSheetContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
    private val bottomSheetStyle = DialogSheetConfig(
        0,
        true,
        true,
        Color.argb(230, 255, 255, 255),
        Color.argb(128, 27, 27, 27)
    )

    /**
     * Null when the hosting activity does not provide a permission requester; in that case
     * onMapLoaded skips the location permission request.
     */
    private var rxPermissions: PermissionRequester? = null
    /**
     * Stays null when the sheet container has no BottomSheetBehavior; state changes are then
     * skipped, and insets and touch handling take their alternative branches.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<NestedScrollView>? = null
    /**
     * True once the camera has been centred on a location, so later location results don't pull
     * the camera away from where the user moved it; moveToLocation resets it.
     */
    private var initialLocationSet = false
    /**
     * Text of the address field saved in the state bundle, written back only when the focused view
     * id is editAddress.
     */
    private var editAddressText: String? = null
    /**
     * Set only when the fragment is recreated from saved state; it is cleared on the first
     * onStart, and until then showAddressSearchError leaves the restored text alone.
     */
    private var pendingEditTextRestore = false
    private var topInset = 0

    /**
     * Callers listen on it to receive the chosen DeliveryAddress. saveAddress is the only place
     * here that delivers it.
     */
    object AddressPickingResult : FragmentResult.ValueTyped<DeliveryAddress?>("map_address_picker_result")

    override val sheetConfig: DialogSheetConfig get() = bottomSheetStyle

    /**
     * Plain suggestion taps pass only the suggestion id; the presenter resolves the address.
     */
    private fun onItemClick(suggestionId: String) {
        presenter.onSuggestionClick(suggestionId)
    }

    private fun onItemClickSuggestionOrganisation(suggestionId: String) {
        presenter.onOrganisationSuggestionClick(suggestionId)
    }

    /**
     * The map is ready, so the fine-location permission is requested (when a requester exists) and
     * camera tracking starts; until this point camera moves are not observed.
     */
    override fun onMapLoaded(statistics: MapLoadStatistics) {
        val permissions = rxPermissions
        if (permissions != null) {
            val requested = arrayOf("android.permission.ACCESS_FINE_LOCATION")
            // One trigger item goes through the permission transformer, which turns it into a
            // granted flag for the presenter; errors are only printed, and the subscription is
            // disposed with the view.
            Observable.just(PermissionRequester.TRIGGER)
                .compose(PermissionTransformer(permissions, requested))
                ?.subscribeOn(schedulers().background())
                ?.subscribe({ granted -> presenter.onLocationPermissionResult(granted) }, { it.printStackTrace() })
                ?.let { DisposableUtils.addTo(it, disposables) }
        }
        binding.mapView.map.addCameraListener(cameraListener)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Only moves caused by user gestures count; camera moves made in code from centerOnLocation or
     * a restored position are ignored here.
     */
    override fun onCameraMoved(latitude: Double, longitude: Double, isMoving: Boolean, reason: CameraUpdateReason) {
        if (reason != CameraUpdateReason.GESTURES) return
        // When the drag ends, the camera target becomes the new location and a fresh address
        // lookup is requested; while dragging, the sheet is hidden so the map is visible.
        if (!isMoving) {
            binding.bottomSheet.addressInput.clearFocus()
            // A new Location carrying only the coordinates is pushed to the presenter's subject.
            val target = Location("")
            target.latitude = latitude
            target.longitude = longitude
            presenter.locationSubject.onNext(target)
            presenter.addressQueryRelay.onNext(Unit)
        } else {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            showPinOverlay()
        }
        hideKeyboard()
    }

    /**
     * Three cases: a house address with a value shows it and enables the button; a house address
     * without a value shows "delivery not available"; any non-house address shows "must be home".
     */
    override fun showAddressResult(
        addressResult: Optional<String>,
        isHouseAddress: Boolean,
        addressState: AddressBottomSheetState
    ) {
        val bottomSheet = binding.bottomSheet
        if (isHouseAddress && addressResult is PresentValue<*>) {
            bottomSheet.addressTitle.text = addressResult.value as CharSequence?
            bottomSheet.errorText.visibility = View.GONE
            bottomSheet.actionButton.isEnabled = true
            return
        }
        if (isHouseAddress) {
            showErrorMessage(R.string.delivery_is_not_available)
            return
        }
        showErrorMessage(R.string.final_address_must_be_home)
    }

    override fun showSelectedAddress(address: DeliveryAddress) {
        val text = formatAddress(address)
        binding.selectedAddressText.text = text
        binding.selectedAddressCard.visibility = View.VISIBLE
        binding.useAddressButton.visibility = View.VISIBLE
        binding.editAddressButton.visibility = View.VISIBLE
    }

    /**
     * Writes the found address into the search field unless the user is typing in it or a restored
     * text is still waiting; when the map is ready, it also reveals the sheet and centres the
     * camera once.
     */
    override fun showAddressSearchError(addressResult: AddressSearchState) {
        val address = addressResult.address
        val shouldKeepText = binding.bottomSheet.addressInput.hasFocus() ||
            (pendingEditTextRestore && keyboardHelper.focusedViewId == R.id.editAddress)
        // A trailing space is appended and the cursor moved to the end, for example "Main 1"
        // becomes "Main 1 " with the selection at 7; the guard is muted around the write.
        if (address is PresentValue<*> && !shouldKeepText) {
            textChangeGuard.muted.getAndSet(true)
            val input = binding.bottomSheet.addressInput
            input.setText((address.value as String?) + " ")
            input.setSelection(NumberUtils.orZero(input.text?.length))
            textChangeGuard.muted.getAndSet(false)
        }
        if (addressResult.isMapReady) {
            val bottomSheet = binding.bottomSheet
            bottomSheet.bottomSheetContainer.visibility = View.VISIBLE
            binding.loader.visibility = View.GONE
            binding.arrowButton.visibility = View.VISIBLE
            bottomSheet.actionButton.isEnabled = addressResult.isNextEnabled
            binding.centerMarker.visibility = View.VISIBLE
            // The first known location centres the camera only once; after a camera restore or a
            // previous centring, initialLocationSet is already true and this is skipped.
            if (!initialLocationSet) {
                val location = addressResult.location
                if (location is PresentValue<*>) {
                    cameraListener.centerOnLocation(location.value as Location)
                    initialLocationSet = true
                }
            }
            return
        }
        // Reached only when the map is not ready: the close-suggestions button replaces the
        // my-location button.
        binding.bottomSheet.closeSuggestionsButton.visibility = View.VISIBLE
        binding.bottomSheet.myLocationButton.visibility = View.GONE
    }

    override fun showSuggestions(suggestions: List<AddressSuggestion>) {
        addressAdapter.submit(suggestions)
    }

    /**
     * MapKit is initialised before any view or map call; the fragment refuses to run as an
     * embedded fragment and throws when showsDialog is false.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        MapKitFactory.initialize(context)
        if (showsDialog) {
            rxPermissions = (activity as? PermissionRequesterOwner)?.permissionRequester()
            return
        }
        throw IllegalStateException("This fragment should be used only as dialog")
    }

    /**
     * Only the flags and the saved text are read back here; the camera position is read in
     * onViewCreated, and the field values are sent again in onViewStateRestored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            initialLocationSet = savedInstanceState.getBoolean("key_initial_location_set", false)
            editAddressText = savedInstanceState.getString("key_edit_address_text")
            pendingEditTextRestore = true
        }
    }

    /**
     * The map listeners are detached before super tears the view down, and the Rx subscriptions
     * from onMapLoaded and onStart are disposed afterwards.
     */
    override fun onDestroyView() {
        with(binding) {
            mapView.map.setMapLoadedListener(null)
            mapView.map.removeCameraListener(cameraListener)
        }
        super.onDestroyView()
        disposables.dispose()
    }

    /**
     * On each resume, including a return from system settings, a check result of 0 makes the
     * fragment dispatch a permission state with the current location-enabled flag; any other
     * result dispatches nothing.
     */
    override fun onResume() {
        super.onResume()
        if (PermissionChecks.check(requireContext(), "android.permission.ACCESS_FINE_LOCATION") == 0) {
            val presenter = presenter
            val locationEnabled = LocationChecks.isLocationEnabled(this)
            presenter.store.dispatch(
                LocationPermissionMessage(LocationPermissionState(true, locationEnabled))
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("key_initial_location_set", initialLocationSet)
        // The camera is saved only while a view exists; key_has_saved_camera tells onViewCreated
        // whether the five camera values below can be read.
        if (view != null) {
            val text = binding.bottomSheet.addressInput.text
            outState.putString("key_edit_address_text", text?.toString())
            val cameraPosition = binding.mapView.map.cameraPosition
            outState.putDouble("key_camera_latitude", cameraPosition.target.latitude)
            outState.putDouble("key_camera_longitude", cameraPosition.target.longitude)
            outState.putFloat("key_camera_zoom", cameraPosition.zoom)
            outState.putFloat("key_camera_azimuth", cameraPosition.azimuth)
            outState.putFloat("key_camera_tilt", cameraPosition.tilt)
            outState.putBoolean("key_has_saved_camera", true)
        }
    }

    /**
     * Restores the saved address text once after recreation, then starts MapKit and the map view,
     * and subscribes every text field to its presenter handler.
     */
    override fun onStart() {
        super.onStart()
        if (pendingEditTextRestore) {
            pendingEditTextRestore = false
            // The text is written back only if the saved focus was on editAddress, so a restored
            // search query is not overwritten by the address the map finds.
            if (keyboardHelper.focusedViewId == R.id.editAddress && editAddressText != null) {
                textChangeGuard.muted.getAndSet(true)
                val input = binding.bottomSheet.addressInput
                input.setText(editAddressText)
                input.setSelection(NumberUtils.orZero(input.text?.length))
                textChangeGuard.muted.getAndSet(false)
            }
        }
        MapKitFactory.getInstance().onStart()
        binding.mapView.onStart()
        binding.bottomSheet.commentsField.onSizeChanged = detailsLayoutListener::onGlobalLayout
        // The address query ignores the field's initial value, drops changes made while the guard
        // is muted and blank text, waits for 600 ms of quiet, and skips repeats. For example,
        // typing "Lenin" quickly yields one onQueryChanged("Lenin").
        var disposable = InitialTextObservable.SkipInitial(TextViewEvents.textChanges(binding.bottomSheet.addressInput))
            .compose(textChangeGuard)
            .filter { it.isNotBlank() }
            .debounce(600L, TimeUnit.MILLISECONDS, schedulers().background())
            .map { it.toString() }
            .distinctUntilChanged()
            .subscribeOn(schedulers().main())
            .observeOn(schedulers().main())
            .subscribe(presenter::onQueryChanged, RxThrowable.errorHandler(logger()))
        DisposableUtils.addTo(disposable, disposables)
        // The detail fields use the same pattern with a 200 ms debounce, without the guard or the
        // blank filter, so clearing a field still reaches the presenter as an empty string.
        disposable = InitialTextObservable.SkipInitial(TextViewEvents.textChanges(binding.bottomSheet.entranceField.editText))
            .debounce(200L, TimeUnit.MILLISECONDS, schedulers().background())
            .map { it.toString() }
            .subscribeOn(schedulers().background())
            .observeOn(schedulers().main())
            .subscribe(presenter::onEntranceChanged, RxThrowable.errorHandler(logger()))
        disposables.add(disposable)
        disposable = InitialTextObservable.SkipInitial(TextViewEvents.textChanges(binding.bottomSheet.intercomField.editText))
            .debounce(200L, TimeUnit.MILLISECONDS, schedulers().background())
            .map { it.toString() }
            .subscribeOn(schedulers().background())
            .observeOn(schedulers().main())
            .subscribe(presenter::onIntercomCodeChanged, RxThrowable.errorHandler(logger()))
        disposables.add(disposable)
        disposable = InitialTextObservable.SkipInitial(TextViewEvents.textChanges(binding.bottomSheet.flatField.editText))
            .debounce(200L, TimeUnit.MILLISECONDS, schedulers().background())
            .map { it.toString() }
            .subscribeOn(schedulers().background())
            .observeOn(schedulers().main())
            .subscribe(presenter::onFlatNumberChanged, RxThrowable.errorHandler(logger()))
        disposables.add(disposable)
        disposable = InitialTextObservable.SkipInitial(TextViewEvents.textChanges(binding.bottomSheet.floorField.editText))
            .debounce(200L, TimeUnit.MILLISECONDS, schedulers().background())
            .map { it.toString() }
            .subscribeOn(schedulers().background())
            .observeOn(schedulers().main())
            .subscribe(presenter::onFloorChanged, RxThrowable.errorHandler(logger()))
        disposables.add(disposable)
        disposable = InitialTextObservable.SkipInitial(TextViewEvents.textChanges(binding.bottomSheet.commentsField.editText))
            .debounce(200L, TimeUnit.MILLISECONDS, schedulers().background())
            .map { it.toString() }
            .subscribeOn(schedulers().background())
            .observeOn(schedulers().main())
            .subscribe(presenter::onCommentsChanged, RxThrowable.errorHandler(logger()))
        disposables.add(disposable)
    }

    /**
     * MapKit is stopped after the map view, the reverse of the start order in onStart, and both
     * before super.onStop.
     */
    override fun onStop() {
        binding.mapView.onStop()
        MapKitFactory.getInstance().onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tracker observes the fragment lifecycle; the map-loaded callback from this line
        // leads to onMapLoaded, which adds the camera listener.
        lifecycle.addObserver(cameraListener)
        binding.mapView.map.setMapLoadedListener(this)
        val viewBinding = binding
        val dimOverlay = viewBinding.dimOverlay
        val arrowButton = viewBinding.arrowButton
        val bottomSheet = viewBinding.bottomSheet
        val container = bottomSheet.bottomSheetContainer
        dialog?.window?.setSoftInputMode(16)
        // BottomSheetBehavior.from throws when the container's layout params carry no such
        // behavior; that case is handled as a missing behavior instead of a crash.
        val behavior: BottomSheetBehavior<NestedScrollView>? = try {
            BottomSheetBehavior.from(container)
        } catch (e: Exception) {
            null
        }
        bottomSheetBehavior = behavior
        if (behavior != null) {
            behavior.K = false
        }
        behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        // Starting state: sheet and arrow hidden, loader and dim overlay shown, action disabled;
        // showAddressSearchError and showLocationResult reveal them later.
        container.visibility = View.GONE
        bottomSheet.suggestionsList.visibility = View.VISIBLE
        arrowButton.visibility = View.GONE
        arrowButton.setOnClickListener { presenter.onArrowClicked() }
        viewBinding.loader.visibility = View.VISIBLE
        dimOverlay.visibility = View.VISIBLE
        bottomSheet.actionButton.isEnabled = false
        dimOverlay.setOnClickListener { presenter.onOverlayClicked() }
        bottomSheet.myLocationButton.setOnClickListener { presenter.onMyLocationClicked() }
        bottomSheet.closeSuggestionsButton.setOnClickListener {
            viewBinding.bottomSheet.addressInput.clearFocus()
            presenter.onCloseSuggestionsClicked()
        }
        viewBinding.backButton.setOnClickListener { dismiss() }
        // The comments counter caps at 255.
        bottomSheet.commentsField.setMaxCounterValue(255)
        viewBinding.editAddressButton.setOnClickListener { presenter.onEditAddressClicked() }
        val suggestionsList = binding.bottomSheet.suggestionsList
        suggestionsList.adapter = addressAdapter
        // Item animations are off; list changes use the fade-in layout animation instead.
        suggestionsList.itemAnimator = null
        suggestionsList.layoutAnimation = AnimationUtils.loadLayoutAnimation(activity, R.anim.anim_layout_fade_in)
        val addressInput = binding.bottomSheet.addressInput
        addressInput.setOnFocusChangeListener { _, hasFocus -> presenter.onAddressFocusChanged(hasFocus) }
        addressInput.setOnClickListener { presenter.onAddressInputClicked() }
        // Only on the first creation: the address passed in seeds the store and the query, and
        // fills the field subtitles; after recreation the store and views already hold these
        // values.
        if (savedInstanceState == null) {
            val address = navArgsLazy.value.address
            if (address != null) {
                presenter.store.dispatch(InitialAddressMessage(address))
                val addressText = formatAddress(address)
                val fullAddress = AddressFormatter.fullAddress(address)
                // The query uses AddressFormatter.fullAddress directly, while the field shows
                // formatAddress, which swaps blank results for a message string.
                presenter.store.dispatch(AddressQueryMessage(fullAddress))
                val focused = binding.bottomSheet.addressInput.isFocused
                if (!focused) {
                    // The field is written only when it isn't focused and differs, muted so the
                    // text stream doesn't send it as a new query; the guard is unmuted below on
                    // every path.
                    if (!TextUtils.equals(binding.bottomSheet.addressInput.text, addressText)) {
                        textChangeGuard.muted.getAndSet(true)
                        val input = binding.bottomSheet.addressInput
                        input.setText(addressText)
                        input.setSelection(NumberUtils.orZero(input.text?.length))
                    }
                }
                if (!StringChecks.isFilled(address.building)) {
                    restoreFieldSubtitles()
                }
                textChangeGuard.muted.getAndSet(false)
                val fields = binding.bottomSheet
                // Blank or null detail values become an empty subtitle; for example, entrance "  "
                // is shown as "".
                val entrance = address.entrance?.takeUnless { it.isBlank() }
                fields.entranceField.setSubtitle(entrance ?: "")
                val doorPhone = address.doorPhone?.takeUnless { it.isBlank() }
                fields.intercomField.setSubtitle(doorPhone ?: "")
                val flatNumber = address.flatNumber?.takeUnless { it.isBlank() }
                fields.flatField.setSubtitle(flatNumber ?: "")
                val floor = address.floor?.takeUnless { it.isBlank() }
                fields.floorField.setSubtitle(floor ?: "")
                val comments = address.comments?.takeUnless { it.isBlank() }
                fields.commentsField.setSubtitle(comments ?: "")
            }
        }
        val presenter = presenter
        val tabName = TabNames.of(this)
        presenter.store.dispatch(TabNameMessage(tabName))
        // A camera saved in onSaveInstanceState is moved to directly; the tracker is marked
        // stopped and not user-driven, and initialLocationSet blocks later automatic centring.
        if (savedInstanceState != null && savedInstanceState.getBoolean("key_has_saved_camera", false)) {
            val latitude = savedInstanceState.getDouble("key_camera_latitude")
            val longitude = savedInstanceState.getDouble("key_camera_longitude")
            val zoom = savedInstanceState.getFloat("key_camera_zoom")
            val azimuth = savedInstanceState.getFloat("key_camera_azimuth")
            val tilt = savedInstanceState.getFloat("key_camera_tilt")
            binding.mapView.map.move(CameraPosition(Point(latitude, longitude), zoom, azimuth, tilt))
            val tracker = cameraListener
            tracker.isUserGesture = false
            tracker.isStopped = true
            initialLocationSet = true
        }
    }

    override fun showLoader() {
        binding.loader.visibility = View.VISIBLE
    }

    /**
     * Shows the address panel and hides the suggestions list.
     */
    fun restoreFieldSubtitles() {
        binding.bottomSheet.addressPanel.visibility = View.VISIBLE
        binding.bottomSheet.suggestionsList.visibility = View.GONE
    }

    override fun setSearchProgressVisible(visible: Boolean) {
        binding.progress.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Collapses the bottom sheet; it does nothing when there is no behavior.
     */
    override fun clearInput() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun hideLoader() {
        binding.loader.visibility = View.GONE
    }

    /**
     * true sets the comments field to Normal and enables the action button; false sets it to Error
     * and disables the button.
     */
    override fun setProgressVisible(visible: Boolean) {
        with(binding.bottomSheet) {
            if (visible) {
                commentsField.setState(HeaderField.State.Normal)
                actionButton.isEnabled = true
            } else {
                commentsField.setState(HeaderField.State.Error)
                actionButton.isEnabled = false
            }
        }
    }

    /**
     * The flag only toggles the suggestions progress indicator's visibility.
     */
    override fun setButtonEnabled(enabled: Boolean) {
        binding.bottomSheet.suggestionsProgress.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    /**
     * Applies one of three sheet states in three passes: the suggestions list or the address
     * panel, then the detail fields or the plain picker, then click handlers and layout listeners
     * for the specific state.
     */
    override fun setState(state: AddressBottomSheetState) {
        val isPortrait = resources.configuration.orientation == 1
        binding.bottomSheet.dragHandle.visibility =
            if (isPortrait && (state is AddressBottomSheetState.AddressSuggestions || state is AddressBottomSheetState.AddressDetails)) View.VISIBLE else View.GONE
        val isSuggestions = state is AddressBottomSheetState.AddressSuggestions
        if (isSuggestions) {
            val bottomSheet = binding.bottomSheet
            val suggestionsList = bottomSheet.suggestionsList
            suggestionsList.visibility = View.VISIBLE
            bottomSheet.addressPanel.visibility = View.GONE
            val layoutParams = suggestionsList.layoutParams as ViewGroup.LayoutParams
            if (resources.configuration.orientation == 1) {
                // In portrait, the suggestions list takes a third of the screen height, for
                // example 2400 px gives 800 px; in landscape it wraps its content.
                layoutParams.height = resources.displayMetrics.heightPixels / 3
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            suggestionsList.layoutParams = layoutParams
            binding.bottomSheet.closeSuggestionsButton.visibility = View.VISIBLE
            binding.bottomSheet.myLocationButton.visibility = View.GONE
        } else {
            restoreFieldSubtitles()
            showPinOverlay()
            binding.bottomSheet.closeSuggestionsButton.visibility = View.GONE
        }
        val isDetails = state is AddressBottomSheetState.AddressDetails
        if (isDetails) {
            val bottomSheet = binding.bottomSheet
            bottomSheet.flatField.visibility = View.VISIBLE
            bottomSheet.entranceField.visibility = View.VISIBLE
            bottomSheet.floorField.visibility = View.VISIBLE
            bottomSheet.intercomField.visibility = View.VISIBLE
            bottomSheet.commentsField.visibility = View.VISIBLE
            bottomSheet.detailsDivider.visibility = View.VISIBLE
            // In the details state the map cannot be dragged and the arrow is disabled, so the
            // address being edited stays fixed under the marker.
            binding.mapView.map.isScrollGesturesEnabled = false
            binding.arrowButton.isEnabled = false
            binding.arrowButton.setImageResource(R.drawable.ic_arrow_gray)
            binding.bottomSheet.actionButton.setText(R.string.save_address_delivery)
        } else {
            val bottomSheet = binding.bottomSheet
            bottomSheet.flatField.visibility = View.GONE
            bottomSheet.entranceField.visibility = View.GONE
            bottomSheet.floorField.visibility = View.GONE
            bottomSheet.intercomField.visibility = View.GONE
            bottomSheet.commentsField.visibility = View.GONE
            bottomSheet.detailsDivider.visibility = View.GONE
            binding.mapView.map.isScrollGesturesEnabled = true
            binding.arrowButton.isEnabled = true
            binding.arrowButton.setImageResource(R.drawable.ic_blue_arrow)
            binding.bottomSheet.actionButton.setText(R.string.next_string)
        }
        when (state) {
            is AddressBottomSheetState.SelectAddressMarker -> {
                val bottomSheet = binding.bottomSheet
                bottomSheet.bottomSheetContainer.viewTreeObserver.addOnGlobalLayoutListener(centerMarkerListener)
                // Each state that re-registers a layout listener relies on that listener removing
                // itself, otherwise listeners would pile up on repeated setState calls.
                clearInput()
                bottomSheet.actionButton.setOnClickListener { presenter.onSelectMarkerNextClicked() }
                binding.dimOverlay.visibility = View.GONE
            }
            is AddressBottomSheetState.AddressSuggestions -> {
                val bottomSheet = binding.bottomSheet
                bottomSheet.bottomSheetContainer.viewTreeObserver.addOnGlobalLayoutListener(centerMarkerListener)
                clearInput()
                bottomSheet.sheetRoot.setOnTouchListener(SheetCloseCallback(this, requireContext()))
                bottomSheet.actionButton.setOnClickListener { presenter.onSuggestionsNextClicked() }
                showCenterMarker()
            }
            is AddressBottomSheetState.AddressDetails -> {
                val bottomSheet = binding.bottomSheet
                // The touch callback is installed only when there is a bottom-sheet behavior;
                // otherwise any earlier touch listener is cleared.
                if (bottomSheetBehavior != null) {
                    bottomSheet.sheetRoot.setOnTouchListener(SelectMarkerCallback(this, requireContext()))
                } else {
                    bottomSheet.sheetRoot.setOnTouchListener(null)
                }
                bottomSheet.bottomSheetContainer.viewTreeObserver.addOnGlobalLayoutListener(detailsLayoutListener)
                bottomSheet.actionButton.setOnClickListener { presenter.onSaveAddressClicked() }
                showCenterMarker()
            }
        }
    }

    /**
     * Recentres on a location chosen in code: the one-time centring flag is reset, the move is
     * marked as a user gesture, and the presenter receives the coordinates without a new address
     * query.
     */
    override fun moveToLocation(location: Location) {
        initialLocationSet = false
        cameraListener.isUserGesture = true
        cameraListener.centerOnLocation(location)
        val target = Location("")
        target.latitude = location.latitude
        target.longitude = location.longitude
        presenter.locationSubject.onNext(target)
    }

    /**
     * Reveals the sheet, arrow and marker and centres the camera on the first location only; it
     * then always ends by showing the "final address must be home" message.
     */
    override fun showLocationResult(locationEvent: Optional<out Location>) {
        with(binding) {
            bottomSheet.bottomSheetContainer.visibility = View.VISIBLE
            arrowButton.visibility = View.VISIBLE
            centerMarker.visibility = View.VISIBLE
        }
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        showPinOverlay()
        restoreFieldSubtitles()
        if (!initialLocationSet && locationEvent is PresentValue<*>) {
            cameraListener.centerOnLocation(locationEvent.value as Location)
            initialLocationSet = true
        }
        showErrorMessage(R.string.final_address_must_be_home)
    }

    /**
     * Each call replaces the use-address click handler, so the button always uses the latest
     * location given.
     */
    override fun showLocation(location: Location) {
        binding.useAddressButton.setOnClickListener { presenter.onUseLocationClicked(location) }
    }

    /**
     * After recreation, the restored detail-field subtitles are sent back to the store, and the
     * saved address text is restored if the address field was focused.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            emitFieldValues()
            if (keyboardHelper.focusedViewId == R.id.editAddress && editAddressText != null) {
                textChangeGuard.muted.getAndSet(true)
                val input = binding.bottomSheet.addressInput
                input.setText(editAddressText)
                input.setSelection(NumberUtils.orZero(input.text?.length))
                textChangeGuard.muted.getAndSet(false)
            }
        }
    }

    /**
     * The IME bottom inset takes priority over the system-bar inset. With a behavior: keyboard
     * closed with a 48 px bar gives 48 px padding, keyboard open at 900 px gives 900 px padding.
     * Without one, an open keyboard becomes a 900 px bottom margin with 0 padding, plus a posted
     * relayout.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsState): WindowInsetsState {
        val impl = insets.impl
        val systemInsets = impl.getInsets(7)
        val imeInsets = impl.getInsets(8)
        val bottomInset = imeInsets.bottom
        val systemBarInsets = systemInsets.bottom
        topInset = systemBarInsets
        // The keyboard helper learns IME visibility from the insets, not from focus changes.
        keyboardHelper.setImeVisible(impl.isVisible(8))
        binding.topGuideline.setGuidelineBegin(systemInsets.top)
        if (bottomSheetBehavior != null) {
            val content = binding.bottomSheet.content
            content.setPadding(
                content.paddingLeft,
                content.paddingTop,
                content.paddingRight,
                if (bottomInset <= 0) systemBarInsets else bottomInset
            )
        } else {
            val container = binding.bottomSheet.bottomSheetContainer
            val params = container.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = if (bottomInset > 0) bottomInset else 0
            container.layoutParams = params
            val content = binding.bottomSheet.content
            content.setPadding(
                content.paddingLeft,
                content.paddingTop,
                content.paddingRight,
                if (bottomInset > 0) 0 else systemBarInsets
            )
            if (bottomInset > 0) {
                binding.bottomSheet.bottomSheetContainer.post {
                    binding.bottomSheet.bottomSheetContainer.requestLayout()
                }
            }
        }
        // Insets are consumed here, so child views get no further insets.
        return WindowInsetsState.CONSUMED
    }

    override fun isFullscreenLandscape(): Boolean {
        return false
    }

    override fun getTheme(): Int {
        return R.style.Theme_Dialog_Fullscreen
    }

    /**
     * Stops camera tracking without dismissing the dialog.
     */
    override fun close() {
        val tracker = cameraListener
        tracker.isUserGesture = false
        tracker.isStopped = true
    }

    /**
     * Delivers the chosen address to listeners of AddressPickingResult, then closes the dialog.
     */
    override fun saveAddress(address: DeliveryAddress) {
        deliverResult(AddressPickingResult, address)
        dismiss()
    }

    /**
     * The result launcher is armed before the dialog is shown; the dialog's requestKey routes its
     * answer to onGeoPermissionDialogResult.
     */
    override fun showGeoPermissionDialog() {
        geoPermissionLauncher.launch()
        val builder = InfoDialogFragment.Params.Builder(InfoDialogFragment.Type.SIMPLE)
        builder.title = getString(R.string.enable_geo_permission_dialog)
        builder.positiveButton = R.string.settings
        builder.negativeButton = R.string.cancel
        builder.requestKey = "map_address_geo_permission_dialog_result"
        val params = builder.build()
        val fragment = InfoDialogFragment()
        fragment.arguments = Bundles.of("params" to params)
        fragment.show(childFragmentManager, "InfoDialogFragment")
    }

    /**
     * Clears all five detail-field subtitles.
     */
    override fun requestLocationPermission() {
        val bottomSheet = binding.bottomSheet
        bottomSheet.entranceField.setSubtitle("")
        bottomSheet.flatField.setSubtitle("")
        bottomSheet.floorField.setSubtitle("")
        bottomSheet.commentsField.setSubtitle("")
        bottomSheet.intercomField.setSubtitle("")
    }

    /**
     * Disables the action button and shows the message; the handle is hidden, and a one-shot
     * layout listener re-lays the sheet out in portrait.
     */
    fun showErrorMessage(message: Int) {
        val bottomSheet = binding.bottomSheet
        bottomSheet.bottomSheetContainer.viewTreeObserver.addOnGlobalLayoutListener(messageLayoutListener)
        bottomSheet.dragHandle.visibility = View.GONE
        bottomSheet.actionButton.isEnabled = false
        bottomSheet.errorText.visibility = View.VISIBLE
        bottomSheet.errorText.setText(message)
    }

    fun hideKeyboard() {
        keyboardHelper.hideKeyboard(true)
    }

    /**
     * Shows the dim overlay with a 40% black background.
     */
    fun showCenterMarker() {
        binding.dimOverlay.visibility = View.VISIBLE
        binding.dimOverlay.setBackgroundColor(requireContext().getColor(R.color.colorBlack40))
    }

    fun focusAddressInput() {
        binding.bottomSheet.addressInput.requestFocus()
        keyboardHelper.showKeyboard(binding.bottomSheet.addressInput)
    }

    fun showPinOverlay() {
        binding.bottomSheet.myLocationButton.visibility = View.VISIBLE
    }

    /**
     * Sends the five detail subtitles from the views to the store.
     */
    fun emitFieldValues() {
        val bottomSheet = binding.bottomSheet
        presenter.store.dispatch(FlatNumberChangedMessage(bottomSheet.flatField.getSubtitle()))
        presenter.store.dispatch(EntranceChangedMessage(bottomSheet.entranceField.getSubtitle()))
        presenter.store.dispatch(FloorChangedMessage(bottomSheet.floorField.getSubtitle()))
        presenter.store.dispatch(IntercomCodeChangedMessage(bottomSheet.intercomField.getSubtitle()))
        presenter.store.dispatch(CommentsChangedMessage(bottomSheet.commentsField.getSubtitle()))
    }

    /**
     * Returns the full address when it is not blank. Otherwise a non-blank building gives the
     * "must be home" text, and a null or blank building gives "delivery not available".
     */
    fun formatAddress(address: DeliveryAddress): String {
        val formattedAddress = AddressFormatter.fullAddress(address)
        if (!formattedAddress.isBlank()) {
            return formattedAddress
        }
        val building = address.building
        if (building != null && !building.isBlank()) {
            return getString(R.string.final_address_must_be_home)
        }
        return getString(R.string.delivery_is_not_available)
    }

    /**
     * Asks for confirmation before the address is changed; the answer goes to
     * onConfirmSaveDialogResult through confirmSaveLauncher.
     */
    override fun restore() {
        confirmSaveLauncher.launch()
        val builder = InfoDialogFragment.Params.Builder(InfoDialogFragment.Type.DS_IMAGE)
        builder.image(R.drawable.ic_truck_fill)
        builder.title = getString(R.string.сhange_shipping_address)
        builder.message = getString(R.string.product_prices_and_availability_may_change)
        builder.positiveButton = R.string.change
        builder.negativeButton = R.string.cancel_verb
        builder.requestKey = "map_address_confirm_save_dialog_result"
        val params = builder.build()
        val fragment = InfoDialogFragment()
        fragment.arguments = Bundles.of("params" to params)
        fragment.show(childFragmentManager, "InfoDialogFragment")
    }

    /**
     * Writes the text while the guard is muted and puts the cursor at the end; the null-safe
     * length falls back to 0.
     */
    override fun setAddressText(address: String) {
        textChangeGuard.muted.getAndSet(true)
        val input = binding.bottomSheet.addressInput
        input.setText(address)
        input.setSelection(NumberUtils.orZero(input.text?.length))
        textChangeGuard.muted.getAndSet(false)
    }
}
