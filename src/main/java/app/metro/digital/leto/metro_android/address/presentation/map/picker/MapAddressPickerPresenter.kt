package app.metro.digital.leto.metro_android.address.presentation.map.picker

import app.metro.digital.leto.metro_android.address.domain.AddressSuggestionsFunctions
import app.metro.digital.leto.metro_android.address.domain.AddressSuggestionsInteractor
import app.metro.digital.leto.metro_android.address.presentation.edit.details.EditAddressDetailsFactory
import app.metro.digital.leto.metro_android.address.presentation.model.AddressBottomSheetState
import app.metro.digital.leto.metro_android.address.presentation.model.Params
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.models.Address
import app.metro.digital.leto.metro_android.models.AddressDto
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.shipping.domain.DeliveryAddressInteractor
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.search.SearchFactory
import com.yandex.mapkit.search.SearchManagerType

/**
 * Map address picker: suggestions for the typed text, the picked suggestion (or the point the user
 * moved the map to) geocoded into an address, and saving it as the delivery address (close()) or,
 * for an edit, handing it back (onAddressPicked()).
 */
class MapAddressPickerPresenter(
    private val userInteractor: UserInteractor,
    private val addressSuggestionsInteractor: AddressSuggestionsInteractor,
    private val deliveryAddressInteractor: DeliveryAddressInteractor,
    private val deliveryAddress: DeliveryAddress?,
    private val stateBottomSheet: AddressBottomSheetState
) : BaseMvpPresenter<MapAddressPickerView>() {

    private var pickedAddress: Address? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // One search manager per presenter, attached until onDestroy.
        addressSuggestionsInteractor.attach(
            SearchFactory.getInstance().createSearchManager(SearchManagerType.COMBINED)
        )
        addressSuggestionsInteractor.suggestions()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(viewState::showSuggestions, RxThrowable.printStackTrace(logger))
            .autoDisposable()
        viewState.setScreenState(stateBottomSheet)
        userInteractor.getDeliveryAddress()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ viewState.showCurrentAddress(it.toNullable()) }, RxThrowable.printStackTrace(logger))
            .autoDisposable()
        // An address given for editing is looked up like a picked suggestion.
        deliveryAddress?.fullAddress?.let(::onSuggestionSelect)
    }

    override fun onDestroy() {
        super.onDestroy()
        addressSuggestionsInteractor.detach()
    }

    /**
     * Typed text shows the suggestions list in place of the picker's first state; the picked
     * address, written into the field by the view, is not searched again.
     */
    fun onQueryChanged(query: String) {
        if (query == pickedAddress?.fullAddress) return
        viewState.setScreenState(if (query.isBlank()) stateBottomSheet else AddressBottomSheetState.AddressSuggestions)
        addressSuggestionsInteractor.requestSuggestions(query)
    }

    /**
     * Geocodes the picked text; the address found is shown and kept for saving. An address without
     * a house is reported through checkErrorAddress.
     */
    fun onSuggestionSelect(text: String) {
        deliveryAddressInteractor.userModel()
            .flatMap { user ->
                addressSuggestionsInteractor.getLocationDetail(text)
                    .map { details -> AddressSuggestionsFunctions.selectAddress(user, details) to details.second }
            }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ (address, hasHouse) ->
                pickedAddress = address
                viewState.setScreenState(stateBottomSheet)
                viewState.showDeliveryMapAddress(address)
                // This picker looks up no serving store (its caller does, when it saves the
                // address), so a found house is not refused for want of one, also for an edited
                // address: the check runs as for a point picked on the map.
                viewState.checkErrorAddress(None, hasHouse, AddressBottomSheetState.SelectAddressMarker)
            }, RxThrowable.printStackTrace(logger))
            .autoDisposable()
    }

    /**
     * The user moved the map under the marker: once the map stops, the address at its centre is
     * looked up (the geocoder takes "longitude,latitude") and picked as a picked suggestion is. The
     * picker's own camera moves (to a picked address) look nothing up.
     */
    fun onMapMoved(latitude: Double, longitude: Double, isMapMoving: Boolean, reason: CameraUpdateReason) {
        if (isMapMoving || reason != CameraUpdateReason.GESTURES) return
        onSuggestionSelect("$longitude,$latitude")
    }

    /**
     * A new address is added and saved as the delivery address; an edited one, with the edited
     * address's details where it is the same address, opens the details dialog, whose address
     * goes back to the caller (onAddressPicked) under the edited address's id.
     */
    fun saveAddress() {
        val address = pickedAddress ?: return
        deliveryAddress?.let { edited ->
            val details = EditAddressDetailsFactory.initAddress(address, edited.toOptional())
            viewState.openEditAddressDetails(Params(details.toAddressDto(), ShopModel(), null, edited.id))
            return
        }
        deliveryAddressInteractor.addAndSaveAddress(address.toAddressRequest(), address.fullAddress.orEmpty())
            .observeOn(schedulers.mainThread)
            .subscribe(viewState::close, RxThrowable.printStackTrace(logger))
            .autoDisposable()
    }

    private fun Address.toAddressDto() = AddressDto(
        apartment = apartment, block = block, building = building, district = district, city = city,
        comments = comments, doorPhone = doorPhone, entrance = entrance, floor = floor,
        fullAddress = fullAddress, lat = lat, lon = lon, street = street
    )

    /**
     * The picker's arguments are appended per screen.
     */
    class Builder(
        private val userInteractor: UserInteractor,
        private val addressSuggestionsInteractor: AddressSuggestionsInteractor,
        private val deliveryAddressInteractor: DeliveryAddressInteractor
    ) {
        private var deliveryAddress: DeliveryAddress? = null
        private var stateBottomSheet: AddressBottomSheetState = AddressBottomSheetState.SelectAddressMarker

        fun append(deliveryAddress: DeliveryAddress?, stateBottomSheet: AddressBottomSheetState): Builder {
            this.deliveryAddress = deliveryAddress
            this.stateBottomSheet = stateBottomSheet
            return this
        }

        fun build(): MapAddressPickerPresenter = MapAddressPickerPresenter(
            userInteractor, addressSuggestionsInteractor, deliveryAddressInteractor, deliveryAddress, stateBottomSheet
        )
    }
}
