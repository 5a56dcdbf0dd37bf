/*
 * Presents a presenter-driven address picker inside a full-screen dialog, where the presenter
 * decides what is shown and this fragment only renders it and forwards user input. The presenter
 * is created from the navigation arguments, and the map holder is set up in onViewCreated, so
 * presenter calls that move the map rely on the view already existing. Typed text goes to
 * onQueryChanged after a pause, map movement goes through MapHolder to onMapMoved, and a tapped
 * suggestion goes to onSuggestionSelect. Saving asks for confirmation first, and the presenter
 * then reports its progress through close(Determinate).
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.address.AddressAdapter
import app.metro.digital.leto.metro_android.address.B2bDeliveryDialog
import app.metro.digital.leto.metro_android.address.presentation.edit.details.EditAddressDetailsDialogFragment
import app.metro.digital.leto.metro_android.address.presentation.model.AddressBottomSheetState
import app.metro.digital.leto.metro_android.address.presentation.model.AddressSuggestion
import app.metro.digital.leto.metro_android.address.presentation.model.Params
import app.metro.digital.leto.metro_android.address.presentation.model.PickedDeliveryAddress
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.fragment.result.registry.registerListenerForFragmentResult
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.rx.Determinate
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.validation.base.ValidationResult
import app.metro.digital.leto.metro_android.databinding.FragmentMapAddressPickerBinding
import app.metro.digital.leto.metro_android.general.BaseDialogFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.kt.presentation.utils.hideKeyboard
import app.metro.digital.leto.metro_android.kt.presentation.views.HeaderField
import app.metro.digital.leto.metro_android.models.Address
import app.metro.digital.leto.metro_android.shop.data.model.ShopWithDistance

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding2.widget.RxTextView
import com.yandex.mapkit.map.CameraUpdateReason

import io.reactivex.rxkotlin.addTo

import moxy.ktx.moxyPresenter

import org.koin.android.ext.android.inject

import java.util.concurrent.TimeUnit

/**
 * Full-screen dialog for picking a delivery address: typed text gives suggestions, a picked
 * suggestion is shown on the map and saved. The caller gets the result as AddressPickingResult
 * (null after a new address was saved, the address itself after an edit).
 */
class MapAddressPickerDialogFragment :
    BaseDialogFragment<FragmentMapAddressPickerBinding>(FragmentMapAddressPickerBinding::inflate),
    MapAddressPickerView {

    /**
     * Result key the caller listens on; every path that ends the dialog with a result sets this
     * value before dismissing.
     */
    object AddressPickingResult : FragmentResult.ValueTyped<DeliveryAddress?>("map_address_picker_result")

    private val args: MapAddressPickerDialogFragmentArgs by navArgs()

    private val presenterBuilder: MapAddressPickerPresenter.Builder by inject()
    /**
     * Moxy builds the presenter lazily from the starting delivery address and bottom sheet state
     * taken from the navigation arguments.
     */
    private val presenter: MapAddressPickerPresenter by moxyPresenter {
        presenterBuilder.append(args.deliveryAddress, args.state).build()
    }

    private val addressAdapter = AddressAdapter()

    /** An edited address comes back from the details dialog with its details and goes to the caller. */
    private val addressDetailsResult =
        registerListenerForFragmentResult(EditAddressDetailsDialogFragment.AddressPickingResult, { _, address ->
            address?.let(::onAddressPicked)
        })

    /** Starts and stops the map with the view and tells the presenter where the user moved it. */
    private lateinit var mapHolder: MapHolder

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Refuses to attach when the fragment is not shown as a dialog, because close() relies on
        // dismiss().
        if (showsDialog.not()) {
            throw IllegalStateException("This fragment should be used only as dialog")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The anonymous listener passes each camera report from the map, with its moving flag and
        // reason, straight to the presenter.
        mapHolder = MapHolder(requireContext(), binding.mapView, object : MapHolder.MapEventListener {
            override fun loadAddress(latitude: Double, longitude: Double, isMapMoving: Boolean, cameraUpdateReason: CameraUpdateReason) =
                presenter.onMapMoved(latitude, longitude, isMapMoving, cameraUpdateReason)
        })
        // Tying MapHolder to the view lifecycle, rather than the fragment lifecycle, stops the map
        // when the view is destroyed, even while the fragment lives on.
        viewLifecycleOwner.lifecycle.addObserver(mapHolder)
        binding.mapView.map.addCameraListener(mapHolder)
        with(binding) {
            buttonBack.setOnClickListener { close() }
            buttonCloseBanner.setOnClickListener { showContainerAddressDetermination(false) }
            with(bottomSheetAddressInfo) {
                recycleViewAddress.adapter = addressAdapter
                // With no item animator, row changes are applied without animation, and the layout
                // animation instead fades in the list as a whole.
                recycleViewAddress.itemAnimator = null
                recycleViewAddress.layoutAnimation =
                    AnimationUtils.loadLayoutAnimation(activity, R.anim.anim_layout_fade_in)
                addressAdapter.onClickListener = presenter::onSuggestionSelect
                // Clearing the field goes through the textChanges stream, so the presenter
                // receives an empty query after the debounce delay.
                btnClearAddress.setOnClickListener { editAddress.text = null }
                // Saving is never started here; the confirmation dialog calls
                // presenter.saveAddress only on its positive action.
                buttonSaveAddress.setOnClickListener { showConfirmSaveDialog() }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // One query per pause in typing.
        RxTextView.textChanges(binding.bottomSheetAddressInfo.editAddress)
            .skipInitialValue()
            .debounce(SEARCH_DELAY, TimeUnit.MILLISECONDS, schedulers.computation)
            .map(CharSequence::toString)
            .observeOn(schedulers.mainThread)
            .subscribe(presenter::onQueryChanged, RxThrowable.printStackTrace(logger))
            .addTo(compositeDisposable)
    }

    override fun showSuggestions(suggestions: List<AddressSuggestion>) {
        addressAdapter.setData(suggestions)
    }

    override fun showDeliveryAddress(triple: Triple<PickedDeliveryAddress, AddressBottomSheetState, Optional<ShopWithDistance>>) {
        val picked = triple.first
        // An absent full name leaves the previously shown address text unchanged.
        picked.fullName.toNullable()?.let { binding.bottomSheetAddressInfo.textAddress.text = it }
        picked.coordinates.toNullable()?.let(::moveCamera)
        checkErrorAddress(triple.third, picked.hasHouse, triple.second)
        // The order matters here: checkErrorAddress first enables the button only when there is no
        // error, and this line then also requires isSaveAvailable. For example, an address with no
        // error but isSaveAvailable false ends up disabled.
        binding.bottomSheetAddressInfo.buttonSaveAddress.isEnabled =
            picked.isSaveAvailable && binding.bottomSheetAddressInfo.buttonSaveAddress.isEnabled
    }

    override fun showDeliveryMapAddress(address: Address) {
        with(binding.bottomSheetAddressInfo) {
            textAddress.text = address.fullAddress
            // Programmatic text must not start a new search with the same text.
            if (!TextUtils.equals(editAddress.text, address.fullAddress)) {
                editAddress.setText(address.fullAddress)
                // Places the cursor after the inserted text so further typing continues at the
                // end.
                editAddress.setSelection(editAddress.text?.length ?: 0)
            }
        }
        val lat = address.lat
        val lon = address.lon
        // The map is moved only when both coordinates are present; otherwise only the text
        // changes.
        if (lat != null && lon != null) {
            mapHolder.enableAutoFocus()
            mapHolder.moveTo(lat, lon)
        }
    }

    override fun onCurrentUserLocationLoaded(location: Location) {
        moveCamera(location)
    }

    override fun close(determinate: Determinate) {
        // Loading only shows the progress bar. Completed returns a null result and closes. Error
        // keeps the dialog open and shows the message, if there is one, so the user can try again.
        when (determinate) {
            is Determinate.Loading -> binding.progress.isVisible = true
            is Determinate.Completed -> {
                hideSpinner()
                AddressPickingResult.setResult(null)
                close()
            }
            is Determinate.Error -> {
                hideSpinner()
                determinate.throwable.message?.let(::showMessage)
            }
        }
    }

    /**
     * A null address is passed to the caller unchanged.
     */
    override fun onAddressPicked(deliveryAddress: DeliveryAddress?) {
        AddressPickingResult.setResult(deliveryAddress)
        close()
    }

    override fun checkErrorAddress(
        shop: Optional<ShopWithDistance>,
        addressHasHouse: Boolean,
        stateBottomSheet: AddressBottomSheetState
    ) {
        with(binding.bottomSheetAddressInfo) {
            // The missing-house check wins over the missing-shop check. A missing shop counts as
            // an error only outside marker selection, so in SelectAddressMarker with a house and
            // no shop there is no error and saving is enabled.
            val error = when {
                !addressHasHouse -> R.string.final_address_must_be_home
                stateBottomSheet != AddressBottomSheetState.SelectAddressMarker && shop.toNullable() == null ->
                    R.string.delivery_is_not_available
                else -> null
            }
            textError.isVisible = error != null
            error?.let(textError::setText)
            buttonSaveAddress.isEnabled = error == null
        }
    }

    override fun showConfirmSaveDialog() {
        openDialog(
            type = InfoDialogFragment.Type.SIMPLE,
            title = R.string.сhange_shipping_address,
            description = getString(R.string.product_prices_and_availability_may_change),
            rightText = R.string.change,
            leftText = R.string.cancel_verb,
            onPositiveAction = presenter::saveAddress
        )
    }

    override fun openEditAddressDetails(params: Params) {
        // The listener is subscribed before navigating so that the details dialog's result reaches
        // addressDetailsResult.
        addressDetailsResult.subscribe()
        findNavController().navigate(
            MapAddressPickerDialogFragmentDirections
                .actionMapAddressPickerDialogFragmentToEditAddressDetailsDialogFragment(params, args.showNavigation)
        )
    }

    override fun updateCommentInputState(validationResult: ValidationResult<*>) {
        binding.bottomSheetAddressInfo.headerFieldComments.state = when (validationResult) {
            is ValidationResult.Valid -> HeaderField.FieldState.ActiveState
            is ValidationResult.Invalid<*> -> HeaderField.FieldState.ErrorState
        }
    }

    override fun openExpressDeliveryDialog(logisticsStore: LogisticsStore?) {
        // Without a logistics store nothing is opened.
        logisticsStore ?: return
        findNavController().navigate(
            MapAddressPickerDialogFragmentDirections
                .actionMapAddressPickerDialogFragmentToExpressDeliveryDialog(logisticsStore, args.showNavigation)
        )
    }

    override fun setScreenState(stateBottomSheet: AddressBottomSheetState) {
        with(binding.bottomSheetAddressInfo) {
            // In AddressSuggestions the selection container and the list are shown. In
            // SelectAddressMarker the selection container and the placemark are shown, without the
            // list. In AddressDetails only the address info is visible.
            containerAddressSelection.isVisible = stateBottomSheet != AddressBottomSheetState.AddressDetails
            recycleViewAddress.isVisible = stateBottomSheet == AddressBottomSheetState.AddressSuggestions
            addressInfo.isVisible = stateBottomSheet == AddressBottomSheetState.AddressDetails
        }
        binding.placemark.isVisible = stateBottomSheet == AddressBottomSheetState.SelectAddressMarker
    }

    override fun setStateCollapsed() {
        // Collapses the bottom sheet so the map behind it is uncovered.
        BottomSheetBehavior.from(binding.bottomSheetAddressInfo.bottomSheet).state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun showContainerAddressDetermination(isVisible: Boolean) {
        binding.containerAddressDetermination.isVisible = isVisible
    }

    override fun showCurrentAddress(address: Address?) {
        binding.textCurrentAddress.text = address?.fullAddress
        // The current-address banner is visible only when there is an address to show in it.
        showContainerAddressDetermination(address != null)
    }

    override fun openB2bDeliveryDialog(logisticsStore: LogisticsStore?, isHideB2b: Boolean) {
        logisticsStore ?: return
        // Shown on the child fragment manager, so the B2B dialog belongs to this dialog rather
        // than to the activity.
        B2bDeliveryDialog.newInstance(logisticsStore, isHideB2b).show(childFragmentManager, B2bDeliveryDialog.TAG)
    }

    override fun hideSpinner() {
        binding.progress.isVisible = false
    }

    override fun restartMoveCamera() {
        // Re-applies the map's current camera position, with no change in target.
        binding.mapView.map.move(binding.mapView.map.cameraPosition)
    }

    /**
     * The explicit super qualifier picks BaseDialogFragment's implementation for this method,
     * which MapAddressPickerView also declares.
     */
    override fun showMessage(message: String) = super<BaseDialogFragment>.showMessage(message)

    override fun showMessage(resId: Int) = super<BaseDialogFragment>.showMessage(resId)

    override fun getTheme(): Int = R.style.Theme_Dialog_Fullscreen

    private fun moveCamera(location: Location) {
        // Follows the same order as showDeliveryMapAddress, calling enableAutoFocus before moveTo.
        mapHolder.enableAutoFocus()
        mapHolder.moveTo(location)
    }

    private fun close() {
        // Hiding the keyboard before dismiss keeps it from staying open over the screen
        // underneath.
        hideKeyboard()
        dismiss()
    }

    companion object {
        /**
         * Pause in milliseconds that typing must reach before the text is sent as a query.
         */
        private const val SEARCH_DELAY = 600L
    }
}
