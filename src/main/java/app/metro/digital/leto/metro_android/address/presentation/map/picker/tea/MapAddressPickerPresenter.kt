/*
 * Runs the map address picker screen on a TEA store. A state machine is built from the pair's
 * state, this presenter's delivery address and bottom sheet state, and an analytics callback. It
 * takes messages from location updates, address-query triggers and bottom sheet changes. Each
 * state is reduced to a MapAddressUiState whose non-null fields are pushed to the view. Side
 * effects become view calls or suggest requests, and suggest requests need the search manager that
 * construction installs on searchHolder and onDestroy clears. Location and address-query inputs
 * are wired only once the first view attaches.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker.tea

import android.location.Location

import app.metro.digital.leto.metro_android.address.presentation.map.picker.tea.MapAddressPickerSideEffect
import app.metro.digital.leto.metro_android.address.presentation.model.AddressBottomSheetState
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName

import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import com.yandex.mapkit.search.SearchFactory
import com.yandex.mapkit.search.SearchManagerType
import com.yandex.mapkit.search.SuggestSession

import io.reactivex.BackpressureStrategy
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.flowable.FlowableInternalHelper.RequestMax
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import unnamed.AddressConfirmed
import unnamed.AddressInfo
import unnamed.AddressQueryRequested
import unnamed.AddressSaved
import unnamed.AnalyticsTabHandler
import unnamed.DeliveryMethodEvent
import unnamed.EventRelay
import unnamed.LocationChanged
import unnamed.MapAddressPickerMessage
import unnamed.MapAddressPickerState
import unnamed.MapAddressPickerView
import unnamed.MapAddressUiState
import unnamed.MapPickerTeaPair
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.Resource
import app.metro.digital.leto.metro_android.core.optional.Some
import com.metro.tea.core.state_transition.StateTransition
import unnamed.StoreNameMapper
import unnamed.SuggestResponseListener
import unnamed.UpdateBottomSheetState
import unnamed.findFeatureMember
import unnamed.formatAddress
import unnamed.formatTitle
import unnamed.isAddressFound
import unnamed.parseAddress
import unnamed.start
import app.metro.digital.leto.metro_android.core.optional.toOptional

import www.metro.com.R

/**
 * deliveryAddress and bottomSheetState are read by the state machine through lambdas, so it gets
 * them when it calls for them rather than at construction.
 */
class MapAddressPickerPresenter(
    val searchHolder: SuggestResponseListener,
    val deliveryAddress: DeliveryAddress?,
    val bottomSheetState: AddressBottomSheetState,
    dependencies: MapPickerTeaPair,
    stateMapper: StoreNameMapper,
    analyticsHandler: AnalyticsTabHandler,
) : BaseMvpPresenter<MapAddressPickerView>() {

    class Dependencies(
        val searchProvider: SuggestResponseListener,
        val teaFactory: MapPickerTeaPair,
        val stateMapper: StoreNameMapper,
        val storeEffects: AnalyticsTabHandler,
    ) {
        var deliveryAddress: DeliveryAddress? = null
        /**
         * Starts as SelectAddressMarker, with deliveryAddress null, until a caller sets them.
         */
        var bottomSheetState: AddressBottomSheetState = AddressBottomSheetState.SelectAddressMarker
    }

    /**
     * Created on the first LoadSuggestions effect and reused for every later query.
     */
    private var suggestSession: SuggestSession? = null
    val flagSubject = PublishSubject.create<Boolean>()
    /**
     * A PublishSubject does not replay, so locations emitted before onFirstViewAttach subscribes
     * are lost.
     */
    val locationSubject = PublishSubject.create<Location>()
    /**
     * Every Unit pushed here becomes an AddressQueryRequested message once the first view has
     * attached.
     */
    val addressQueryRelay = EventRelay<Unit>()
    /**
     * The state machine's stateful inputs come from the TEA pair, and its effect handler is passed
     * to the store alongside it. The transition callback is the onStateChanged extension defined
     * at the end of this file.
     */
    val store = StoreImpl(
        StateMachine(
            dependencies.state,
            { this.deliveryAddress },
            { this.bottomSheetState },
            analyticsHandler::onStateChanged,
        ),
        dependencies.effectHandler,
    )

    init {
        // Installed before the store is bound, so a LoadSuggestions effect finds a manager unless
        // onDestroy has already cleared it.
        searchHolder.searchManager = SearchFactory.getInstance()
            .createSearchManager(SearchManagerType.COMBINED)
        // The state mapping runs on the io scheduler and the view is touched only on main.
        // distinctUntilChanged compares whole UI states, so a state change that maps to an equal
        // UI state causes no view update.
        disposables.add(
            store.stateMachine.states
                .map(stateMapper::convertStateToUiState)
                .distinctUntilChanged()
                .subscribeOn(schedulers().io())
                .observeOn(schedulers().main())
                .subscribeBy(onError = RxThrowable.handleWith(errorHandler()), onNext = ::handleUiState)
        )
        // Side effects are observed on main because each one ends in a view call.
        disposables.add(
            store.stateMachine.sideEffects
                .observeOn(schedulers().main())
                .subscribeBy(onError = RxThrowable.handleWith(errorHandler()), onNext = ::handleSideEffect)
        )
        disposables.add(store.bind())
    }

    /**
     * The new bottom sheet state reaches the view only after the state machine emits a state and
     * the mapping turns it into a UI state.
     */
    fun dispatchBottomSheetState(newState: AddressBottomSheetState) {
        store.stateMachine.messages.onNext(UpdateBottomSheetState(newState))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nulling the manager makes any later LoadSuggestions fail at checkNotNull instead of
        // searching.
        searchHolder.searchManager = null
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Under backpressure only the newest location is kept. Each emitted location is posted as
        // a LocationChanged message.
        disposables.add(
            locationSubject.toFlowable(BackpressureStrategy.LATEST)
                .k(800L, TimeUnit.MILLISECONDS)
                .t(schedulers().io())
                .subscribeBy(
                    onError = { },
                    onNext = { store.stateMachine.messages.onNext(LocationChanged(it)) },
                )
        )
        // Only the newest trigger is kept, and each one that gets through posts
        // AddressQueryRequested. Errors go to the error logger, and RequestMax requests without
        // bound.
        disposables.add(
            addressQueryRelay.toFlowable(BackpressureStrategy.LATEST)
                .k(200L, TimeUnit.MILLISECONDS)
                .A(schedulers().computation())
                .t(schedulers().main())
                .subscribe(
                    { store.stateMachine.messages.onNext(AddressQueryRequested) },
                    RxThrowable.logWith(errorLogger()),
                    Functions.EMPTY_ACTION,
                    RequestMax.INSTANCE,
                )
        )
    }

    /**
     * A null field means the view keeps what it shows, so only fields the mapping filled in are
     * applied.
     */
    private fun handleUiState(uiState: MapAddressUiState) {
        val storeName = uiState.storeName
        val isDeliveryAvailable = uiState.isDeliveryAvailable
        val bottomSheetState = uiState.bottomSheetState
        // Delivery info needs all three values. While the logistics store is still loading, the
        // mapping leaves store name and availability null, so this call is skipped.
        if (storeName != null && isDeliveryAvailable != null && bottomSheetState != null) {
            viewState.showDeliveryInfo(storeName, isDeliveryAvailable, bottomSheetState)
        }
        uiState.isHouseNumberMissing?.let { viewState.setHouseNumberMissing(it) }
        uiState.deliveryAddress?.let { viewState.setDeliveryAddress(it) }
        // true shows the loader and false hides it; null leaves the loader as it is.
        uiState.isLoading?.let {
            if (it) {
                viewState.showLoader()
            } else {
                viewState.hideLoader()
            }
        }
        uiState.errorRes?.let { viewState.showError(it) }
        uiState.suggestions?.let { viewState.showSuggestions(it) }
        uiState.location?.let { viewState.moveToLocation(it) }
        uiState.isLocationLoading?.let { viewState.setLocationLoading(it) }
        uiState.bottomSheetState?.let { viewState.setBottomSheetState(it) }
        uiState.addressInfo?.let { viewState.showAddressInfo(it) }
    }

    /**
     * Each side effect maps to at most one action, and Skip does nothing.
     */
    private fun handleSideEffect(sideEffect: MapAddressPickerSideEffect) {
        when (sideEffect) {
            is MapAddressPickerSideEffect.ReturnAddress -> viewState.returnAddress(sideEffect.address)
            is MapAddressPickerSideEffect.ShowError -> {
                // The error's own message is shown as text when present; otherwise the generic
                // string resource is shown.
                val message = sideEffect.error.message
                if (message != null) {
                    viewState.showErrorText(message)
                } else {
                    viewState.showError(R.string.something_went_wrong)
                }
            }
            is MapAddressPickerSideEffect.Skip -> Unit
            is MapAddressPickerSideEffect.ShowMessage -> viewState.showMessage(sideEffect.message)
            is MapAddressPickerSideEffect.HideKeyboard -> viewState.hideKeyboard()
            is MapAddressPickerSideEffect.LoadSuggestions -> {
                // This throws IllegalStateException when no manager is set, which is the case
                // after onDestroy.
                val searchManager = checkNotNull(searchHolder.searchManager) {
                    "must call attach(searchManager) first"
                }
                (suggestSession ?: searchManager.createSuggestSession().also { suggestSession = it }).suggest(
                    sideEffect.query,
                    SuggestResponseListener.boundingBox,
                    SuggestResponseListener.suggestOptions,
                    searchHolder,
                )
            }
            is MapAddressPickerSideEffect.OpenAddressDetails -> viewState.openAddressDetails(sideEffect.details)
            is MapAddressPickerSideEffect.RequestLocationPermission -> viewState.requestLocationPermission()
            is MapAddressPickerSideEffect.Close -> viewState.close()
            is MapAddressPickerSideEffect.MoveCamera -> viewState.moveCamera(sideEffect.target)
            is MapAddressPickerSideEffect.OpenLocationSettings -> viewState.openLocationSettings()
            is MapAddressPickerSideEffect.OpenDeliveryStore -> viewState.openDeliveryStore(sideEffect.store)
        }
    }
}

/**
 * Reduces the store state to the UI state. The marker geocode decides the store name, delivery
 * availability and address info. The address geocode, suggestions and location fill the rest, and
 * the last rule can force location loading off.
 */
private fun StoreNameMapper.convertStateToUiState(state: MapAddressPickerState): MapAddressUiState {
    val location = state.location
    val locationRequest = state.locationRequest
    val searchText = state.searchText
    val addressId = state.addressId
    val logisticsStore = state.logisticsStore
    val uiState = MapAddressUiState(isLoading = state.isLoading)
    when (val markerGeocode = state.markerGeocode) {
        is Resource.Success -> {
            val geocode = markerGeocode.data
            // The logistics store counts only once it has loaded successfully; in any other case
            // no shop can match it.
            val store = if (logisticsStore is Resource.Success) logisticsStore.data else null
            // Loading and Error are reused through a cast. A successful location is wrapped in an
            // Optional, and a throw while wrapping becomes an Error with the same timestamp.
            @Suppress("UNCHECKED_CAST")
            val userLocation: Resource<Optional<Location>> = when (location) {
                is Resource.Loading -> location as Resource<Optional<Location>>
                is Resource.Success -> try {
                    Resource.Success(location.timestamp, location.data.toOptional())
                } catch (e: Throwable) {
                    Resource.Error(location.timestamp, e)
                }
                is Resource.Error -> location as Resource<Optional<Location>>
            }
            val shops = shopDistanceCalculator.withDistances(userLocation, state.shops, locationRequest)
            val storeId = store?.delivery?.storeId
            // storeId is compared as Long. When storeId is null, no shop matches.
            val deliveryShop = shops.firstOrNull { storeId != null && it.shop.storeId?.toLong() == storeId }.toOptional()
            val shopWithStore = when (deliveryShop) {
                is Some -> deliveryShop.value.copy(logisticsStore = store).toOptional()
                is None -> None
            }
            val addressFound = isAddressFound(geocode)
            val formattedAddress = formatAddress(searchText, geocode)
            val featureMember = findFeatureMember(searchText, geocode)
            val addressText = featureMember?.let { it.geoObject.metaDataProperty.geocoderMetaData.text }.toOptional()
            val shopName = when (shopWithStore) {
                is Some -> shopWithStore.value.shop.name.toOptional()
                is None -> None
            }
            val name = when (shopName) {
                is Some -> shopName.value
                is None -> null
            }
            // For example, with the address found and a matching shop named "X", delivery is
            // available. With no matching shop the name is null and delivery is unavailable.
            val canDeliver = addressFound && !name.isNullOrEmpty()
            val title = when (addressText) {
                is Some -> formatTitle(addressText.value).toOptional()
                is None -> None
            }
            val addressInfo = AddressInfo(title, formattedAddress, addressFound, canDeliver)
            // While the logistics store is loading, store name and availability stay null, so the
            // view keeps its current delivery info.
            if (logisticsStore !is Resource.Loading) {
                uiState.storeName = toStoreName(logisticsStore)
                uiState.isDeliveryAvailable = canDeliver
            }
            // The address is complete only when the geocoder resolved it down to a house
            uiState.isHouseNumberMissing = geocode.response.geoObjectCollection.featureMember.none {
                // For example, members whose precisions are only "street" give true, and one
                // member with "exact" gives false. An empty member list also gives true.
                val precision = it.geoObject.metaDataProperty.geocoderMetaData.precision
                precision == "number" || precision == "exact"
            }
            uiState.addressInfo = addressInfo
            uiState.isLoading = false
        }
        is Resource.Error -> {
            // A failed marker geocode means no store, no delivery and the generic error.
            uiState.storeName = None
            uiState.isDeliveryAvailable = false
            uiState.isLoading = false
            uiState.errorRes = R.string.something_went_wrong
        }
        is Resource.Loading -> {
            // The store name is shown from the logistics store while the marker is still being
            // geocoded.
            uiState.storeName = toStoreName(logisticsStore)
            uiState.isDeliveryAvailable = uiState.addressInfo?.isAddressFound
        }
    }
    when (val addressGeocode = state.addressGeocode) {
        is Resource.Success -> if (addressId == null) {
            uiState.deliveryAddress = parseAddress(searchText, addressGeocode.data).deliveryAddress
        }
        is Resource.Error -> uiState.deliveryAddress = null
        is Resource.Loading -> uiState.deliveryAddress = null
    }
    // A failed suggestion load clears the list. A pending one leaves it null, so the view keeps
    // the previous suggestions.
    when (val suggestions = state.suggestions) {
        is Resource.Success -> uiState.suggestions = suggestions.data
        is Resource.Error -> uiState.suggestions = emptyList()
        is Resource.Loading -> Unit
    }
    when (location) {
        is Resource.Success -> if (locationRequest != null && locationRequest.centerOnUser) {
            uiState.location = location.data
        }
        is Resource.Error -> Unit
        is Resource.Loading -> if (addressId == null) {
            uiState.isLocationLoading = true
        }
    }
    val bottomSheetState = state.bottomSheetState
    uiState.bottomSheetState = bottomSheetState
    // Any of these conditions overrides the true set above, so the spinner is never shown while an
    // address id exists, the details sheet is open or a search runs.
    if (addressId != null || bottomSheetState is AddressBottomSheetState.AddressDetails || state.isSearching) {
        uiState.isLocationLoading = false
    }
    return uiState
}

/**
 * The casts assume every transition carries a MapAddressPickerMessage and a MapAddressPickerState;
 * anything else throws ClassCastException. An event is tracked only for a successful
 * AddressConfirmed or AddressSaved result.
 */
private fun AnalyticsTabHandler.onStateChanged(transition: StateTransition<*, *>) {
    val message = transition.message as MapAddressPickerMessage
    if (message is AddressConfirmed) {
        val state = transition.state as MapAddressPickerState
        if (message.result is Resource.Success) {
            analytics.track(
                DeliveryMethodEvent(
                    "\u0414\u043e\u0441\u0442\u0430\u0432\u043a\u0430 \u043a\u0443\u0440\u044c\u0435\u0440\u043e\u043c",
                    when (state.sourceTab) {
                        // The source tab is reported as "Profile" or "Cart", and any other tab,
                        // null included, as "Main".
                        TabName.PROFILE -> "Profile"
                        TabName.CART -> "Cart"
                        else -> "Main"
                    },
                )
            )
        }
    } else if (message is AddressSaved) {
        val state = transition.state as MapAddressPickerState
        if (message.result is Resource.Success) {
            analytics.track(
                DeliveryMethodEvent(
                    "\u0414\u043e\u0441\u0442\u0430\u0432\u043a\u0430 \u043a\u0443\u0440\u044c\u0435\u0440\u043e\u043c",
                    when (state.sourceTab) {
                        TabName.PROFILE -> "Profile"
                        TabName.CART -> "Cart"
                        else -> "Main"
                    },
                )
            )
        }
    }
}
