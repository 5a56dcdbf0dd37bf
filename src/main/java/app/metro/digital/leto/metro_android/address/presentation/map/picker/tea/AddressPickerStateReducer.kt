/*
 * Turns each address-picker event into a StateUpdate made of a new state, a list of one-shot
 * PickerEffect values and a list of PickerCommand values; in every branch that changes nothing,
 * all three slots are null. User actions such as typing, picking a point on the map, editing the
 * entrance, flat, floor or comment, or tapping current location either change the state directly
 * or ask for data through commands. Results come back as events carrying a Resource (Loading,
 * Error or Success), and most of them are only stored in the state. Resolving the basket order and
 * handling location details are handed to AddressPickerReducer.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker.tea

import app.metro.digital.leto.metro_android.address.presentation.model.AddressBottomSheetState
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore
import app.metro.digital.leto.metro_android.models.shop.ShopModel

import unnamed.AddressChangedInBasket
import unnamed.AddressChangedInHistory
import unnamed.AddressPickerState
import unnamed.AddressSearchTextChanged
import unnamed.AddressSubmitted
import unnamed.BasketInfoResult
import unnamed.ClearMapCover
import app.metro.digital.leto.metro_android.address.presentation.map.picker.tea.Confirm
import unnamed.LocationDetailsInfoReached
import unnamed.LocationStateChanged
import unnamed.NearestShopReached
import unnamed.NoOpAdapter
import unnamed.OnAddressSearchClick
import unnamed.OnChangeStateBottomSheet
import unnamed.OnCurrentLocationClick
import unnamed.OnMapLocationPicked
import unnamed.OnUpdateEditAddressInfo
import unnamed.OrderDraftAddressReached
import com.metro.tea.core.reducer.Reducer
import unnamed.ResolveBasketOrder
import unnamed.Resource
import unnamed.SearchAddressQuery
import unnamed.ShopsEvent
import unnamed.ShopsWithDistanceReached
import app.metro.digital.leto.metro_android.core.optional.Some
import com.metro.tea.core.reducer.StateUpdate
import unnamed.StoreRepository
import unnamed.SuggestedAddressesReached
import unnamed.UpdateAddressEntranceInfo
import unnamed.UpdateCommentInfo
import unnamed.UpdateFlatNumberInfo
import unnamed.UpdateFloorInfo
import unnamed.UpdateLocationOwner
import unnamed.UserAuthorisedStatusReached
import unnamed.UserLocationDetailsInfoReached
import unnamed.UserLocationResult
import unnamed.findLocationDetail
import unnamed.getSuccessValue
import unnamed.normalizeAddress
import unnamed.toBasketAddress
import unnamed.toDeliveryAddress
import app.metro.digital.leto.metro_android.core.optional.toOptional

/**
 * storeRepository is never called here; it is only passed on to
 * AddressPickerReducer.reduceLocationDetails for both kinds of location-details event.
 */
class AddressPickerStateReducer(
    private val storeRepository: StoreRepository,
    private val addressPickerReducer: AddressPickerReducer
) : Reducer<AddressPickerState, ShopsEvent, PickerEffect, PickerCommand> {

    /**
     * Редьюсер экрана выбора адреса на карте
     * */
    override fun reduce(
        state: AddressPickerState,
        event: ShopsEvent
    ): StateUpdate<AddressPickerState, PickerEffect, PickerCommand> {
        // These values are read from the incoming state, so any branch that builds a new state
        // with copy still checks the old locationState, nearestStore, orderDraftAddressResource
        // and deliveryAddress.
        val locationState = state.locationState
        val nearestStore = state.nearestStore
        val orderDraftAddressResource = state.orderDraftAddressResource
        val deliveryAddress = state.deliveryAddress
        return when (event) {
            is OnChangeStateBottomSheet -> {
                // A new state is built only when the sheet state really changes; sending the
                // current sheet state again gives an empty update.
                if (state.bottomSheetState != event.stateBottomSheet) {
                    val newState = state.copy(
                        bottomSheetState = event.stateBottomSheet
                    )
                    StateUpdate(newState, null, null)
                } else {
                    StateUpdate(null, null, null)
                }
            }

            is NoOpAdapter -> {
                // Nothing happens until there is a delivery address and the basket info has loaded
                // successfully, so this event is ignored while the basket is loading or has
                // failed.
                if (deliveryAddress == null) {
                    StateUpdate(null, null, null)
                } else {
                    if (state.basketInfo !is Resource.Success) {
                        StateUpdate(null, null, null)
                    } else {
                        // The nearest store id goes through toString() on a nullable value, so
                        // when the nearest store has not loaded it becomes the text "null". That
                        // never equals a real draft store id, so the confirm dialog is shown.
                        val orderDraftStoreId = orderDraftAddressResource.getSuccessValue()
                            ?.getValue()?.storeId
                        val nearestStoreId = nearestStore.getSuccessValue()?.delivery?.storeId.toString()
                        if (orderDraftStoreId != nearestStoreId) {
                            StateUpdate(
                                null,
                                listOf(
                                    PickerEffect.ShowConfirmChangeDeliveryAddressDialog
                                ),
                                null
                            )
                        } else {
                            // The stores match, so the basket order is resolved without asking the
                            // user first.
                            addressPickerReducer.resolveBasketOrder(state)
                        }
                    }
                }
            }

            is AddressSubmitted -> {
                // The same pattern holds in the next four edit branches: copy is called through
                // ?., so an edit made while deliveryAddress is null leaves it null and the edit is
                // lost.
                val newState = state.copy(
                    deliveryAddress = deliveryAddress?.copy(
                        address = event.address
                    )
                )
                StateUpdate(newState, null, null)
            }

            is UpdateAddressEntranceInfo -> {
                val newState = state.copy(
                    deliveryAddress = deliveryAddress?.copy(
                        entrance = event.entrance
                    )
                )
                StateUpdate(newState, null, null)
            }

            is UpdateFlatNumberInfo -> {
                val newState = state.copy(
                    deliveryAddress = deliveryAddress?.copy(
                        flatNumber = event.flatNumber
                    )
                )
                StateUpdate(newState, null, null)
            }

            is UpdateFloorInfo -> {
                val newState = state.copy(
                    deliveryAddress = deliveryAddress?.copy(
                        floor = event.floor
                    )
                )
                StateUpdate(newState, null, null)
            }

            is UpdateCommentInfo -> {
                // The limit is inclusive: a 255-character comment is stored and gives
                // Comment(true), while a 256-character one leaves the state as it was and gives
                // only Comment(false).
                if (event.comment.length <= 255) {
                    val newState = state.copy(
                        deliveryAddress = deliveryAddress?.copy(
                            comment = event.comment
                        )
                    )
                    StateUpdate(newState, listOf(PickerEffect.Comment(true)), null)
                } else {
                    StateUpdate(null, listOf(PickerEffect.Comment(false)), null)
                }
            }

            is OnUpdateEditAddressInfo -> {
                // addressId is taken from the address being edited. Once it is set,
                // UserLocationResult looks up details by the saved full address and no longer by
                // GPS coordinates.
                val newState = state.copy(
                    deliveryAddress = event.deliveryAddress,
                    addressId = event.deliveryAddress.id
                )
                StateUpdate(newState, null, null)
            }

            is Confirm -> {
                // Confirm changes no state and starts no command; its only output is the
                // camera-restart effect.
                StateUpdate(
                    null,
                    listOf(PickerEffect.RestartCamera),
                    null
                )
            }

            is AddressSearchTextChanged -> {
                val query = event.query
                // The same query is sent both as a suggestions effect and as a SearchAddress
                // command, and isQuerySearch is set to true to mark that the search came from
                // typed text.
                val newState = state.copy(
                    query = query,
                    isQuerySearch = true
                )
                StateUpdate(
                    newState,
                    listOf(PickerEffect.RequestSuggestions(query)),
                    listOf(PickerCommand.SearchAddress(query))
                )
            }

            is OnMapLocationPicked -> {
                val location = event.location
                // Longitude comes before latitude, so a point at latitude 55.7 and longitude 37.6
                // gives "37.6,55.7". The typed query is cleared, but isQuerySearch is left as it
                // was.
                val coordinates = "${location.longitude},${location.latitude}"
                val newState = state.copy(
                    query = ""
                )
                StateUpdate(
                    newState,
                    listOf(PickerEffect.RequestSuggestions(coordinates)),
                    listOf(PickerCommand.SearchAddress(coordinates))
                )
            }

            is SearchAddressQuery -> {
                // Both the location details and the suggestions are set to Loading before results
                // arrive. Only an effect is sent; there is no command in this branch.
                val newState = state.copy(
                    locationDetails = Resource.Loading(),
                    addressSuggestions = Resource.Loading()
                )
                StateUpdate(
                    newState,
                    listOf(
                        PickerEffect.RequestSuggestions(
                            event.query
                        )
                    ),
                    null
                )
            }

            is LocationStateChanged -> {
                val newLocationState = event.locationState
                // While the lock is set, location changes are dropped and no fetch starts. Nothing
                // in this reducer sets isLocationStateLocked to true; the other branch writes
                // false again.
                if (state.isLocationStateLocked) {
                    StateUpdate(null, null, null)
                } else {
                    val newState = state.copy(
                        locationState = newLocationState,
                        isLocationStateLocked = false
                    )
                    StateUpdate(newState, null, listOf(PickerCommand.FetchUserLocation(newLocationState)))
                }
            }

            is UpdateLocationOwner -> {
                // The owner is only stored here and is not read anywhere else in this reducer.
                StateUpdate(
                    state.copy(
                        locationOwner = event.owner
                    ),
                    null,
                    null
                )
            }

            is ResolveBasketOrder -> addressPickerReducer.resolveBasketOrder(state)

            is OnAddressSearchClick -> {
                val query = state.query
                val locationDetails = state.locationDetails
                val fullAddress = deliveryAddress?.fullAddress
                // The explicit text wins when it is not blank. In the fallback, a normalized
                // address that is blank counts as missing, and if every source is empty the search
                // opens with an empty string.
                var searchText = event.text
                // Falls back to the resolved map address, then to the saved full address
                if (searchText.isBlank()) {
                    val details = locationDetails.getSuccessValue()
                    val detailsAddress = if (details != null) {
                        // state.query is passed to choose the matching detail; after a map pick
                        // that query has been cleared to "".
                        val detail = findLocationDetail(query, details)
                        normalizeAddress(
                            detail?.geoObject?.properties?.metadata?.text.toOptional().getValue()
                        )?.takeIf { !it.isBlank() }
                    } else {
                        null
                    }
                    searchText = detailsAddress ?: ""
                    if (searchText.isBlank()) {
                        searchText = fullAddress ?: ""
                    }
                }
                // The sheet moves to SelectAddressMarker whichever text source was used.
                val newState = state.copy(
                    bottomSheetState = AddressBottomSheetState.SelectAddressMarker
                )
                StateUpdate(newState, listOf(PickerEffect.OpenAddressSearch(searchText)), null)
            }

            is ClearMapCover -> {
                StateUpdate(state.copy(mapCover = null), null, null)
            }

            is OnCurrentLocationClick -> {
                val newLocationState = event.locationState
                // Without permission the state stays the same and only a permission request is
                // sent.
                if (newLocationState.isGranted) {
                    val userLocation = state.userLocation
                    // The camera moves straight to the known location only when a location has
                    // already loaded and the earlier stored locationState was also granted. In
                    // every other case the new permission state is stored and a fresh location
                    // fetch starts.
                    if (userLocation is Resource.Success && locationState != null && locationState.isGranted) {
                        StateUpdate(null, listOf(PickerEffect.MoveCameraToLocation(userLocation.data)), null)
                    } else {
                        val newState = state.copy(
                            locationState = newLocationState
                        )
                        StateUpdate(newState, null, listOf(PickerCommand.FetchUserLocation(newLocationState)))
                    }
                } else {
                    StateUpdate(null, listOf(PickerEffect.RequestLocationPermission), null)
                }
            }

            is LocationDetailsInfoReached -> {
                // The false flag separates details for a searched or picked address from details
                // for the user's own location, which pass true below.
                addressPickerReducer.reduceLocationDetails(state, event.details, false, storeRepository)
            }

            is SuggestedAddressesReached -> {
                // The suggestions are replaced as a whole, so a Loading or Error resource
                // overwrites any list already shown.
                StateUpdate(state.copy(addressSuggestions = event.suggestions), null, null)
            }

            is UserAuthorisedStatusReached -> StateUpdate(null, null, null)

            is UserLocationResult -> {
                val location = event.location
                when (location) {
                    is Resource.Loading -> StateUpdate(null, null, null)
                    is Resource.Error -> StateUpdate(state.copy(userLocation = location), null, null)
                    is Resource.Success -> {
                        val commands = ArrayList<PickerCommand>()
                        var addressQuery = ""
                        // When an existing address is being edited, details are looked up by its
                        // full address, and the query stays "" if that address has none. Otherwise
                        // the query is the current position as "longitude,latitude".
                        if (state.addressId != null) {
                            val fullAddress = deliveryAddress?.fullAddress
                            if (fullAddress != null) {
                                addressQuery = fullAddress
                            }
                        } else {
                            val userLocation = location.data
                            addressQuery = "${userLocation.longitude},${userLocation.latitude}"
                        }
                        // The shops are always reloaded together with the location details
                        // whenever a location arrives.
                        commands.add(PickerCommand.LoadShops)
                        commands.add(PickerCommand.LoadLocationDetails(addressQuery))
                        // The saved draft address is offered only when permission is granted or
                        // has been requested and the draft has loaded. A null locationState makes
                        // the whole condition false.
                        if ((locationState != null && locationState.isGranted ||
                                    locationState != null && locationState.isRequested) &&
                            orderDraftAddressResource is Resource.Success
                        ) {
                            val newState = state.copy(userLocation = event.location)
                            StateUpdate(
                                newState,
                                listOf(PickerEffect.ShowOrderDraftAddress(orderDraftAddressResource.data)),
                                commands
                            )
                        } else {
                            StateUpdate(state.copy(userLocation = event.location), null, commands)
                        }
                    }
                    else -> StateUpdate(null, null, null)
                }
            }

            is OrderDraftAddressReached -> {
                StateUpdate(state.copy(orderDraftAddressResource = event.orderDraftAddress), null, null)
            }

            is NearestShopReached -> {
                val store = event.store
                // A Loading result is ignored so that the previous nearest store stays visible; an
                // Error does replace it. The shops branch below works the same way.
                if (store is Resource.Loading) {
                    StateUpdate(null, null, null)
                } else {
                    StateUpdate(state.copy(nearestStore = store), null, null)
                }
            }

            is ShopsWithDistanceReached -> {
                val shops = event.shops
                if (shops is Resource.Loading) {
                    StateUpdate(null, null, null)
                } else {
                    StateUpdate(state.copy(shops = shops), null, null)
                }
            }

            is BasketInfoResult -> when (val basketInfo = event.basketInfo) {
                is Resource.Success -> {
                    // Only a successful result is stored. On Error the previous basketInfo is
                    // kept, which matters because NoOpAdapter goes ahead only when basketInfo is
                    // Success.
                    StateUpdate(state.copy(isLoading = false, basketInfo = basketInfo), null, null)
                }
                is Resource.Error -> {
                    StateUpdate(
                        state.copy(isLoading = false),
                        listOf(PickerEffect.ShowError(basketInfo.error)),
                        null
                    )
                }
                is Resource.Loading -> StateUpdate(state.copy(isLoading = true), null, null)
            }

            is AddressChangedInBasket -> when (val result = event.orderDraftAddress) {
                is Resource.Success -> {
                    val data = result.data
                    // Some means the basket returned a changed draft address. The shop is built
                    // from the nearest store's delivery details and is null if the nearest store
                    // did not load successfully.
                    if (data is Some) {
                        val storeDetails = (nearestStore as? Resource.Success<LogisticsStore>)
                            ?.data?.delivery?.storeDetails
                        val shop = if (storeDetails != null) {
                            ShopModel(
                                id = storeDetails.storeId?.toInt(),
                                name = storeDetails.name,
                                address = storeDetails.address
                            )
                        } else {
                            null
                        }
                        val newState = state.copy(isLoading = false)
                        val orderDraftAddress = data.value
                        // The screen closes with the draft's address converted to a delivery
                        // address, and the draft is saved together with the shop.
                        StateUpdate(
                            newState,
                            listOf(PickerEffect.CloseWithAddress(orderDraftAddress.address?.toDeliveryAddress())),
                            listOf(PickerCommand.SaveOrderDraftAddress(orderDraftAddress, shop))
                        )
                    } else {
                        // With no draft value, the screen closes with the address being edited and
                        // nothing is saved.
                        StateUpdate(
                            state.copy(isLoading = false),
                            listOf(PickerEffect.CloseWithAddress(deliveryAddress)),
                            null
                        )
                    }
                }
                is Resource.Error -> {
                    StateUpdate(
                        state.copy(isLoading = false),
                        listOf(PickerEffect.ShowError(result.error)),
                        null
                    )
                }
                is Resource.Loading -> StateUpdate(state.copy(isLoading = true), null, null)
            }

            is AddressChangedInHistory -> when (val result = event.deliveryAddress) {
                is Resource.Success -> {
                    // The history path ends with a save command for the converted address. Unlike
                    // the basket path, it sends no effect to close the screen.
                    StateUpdate(
                        state.copy(isLoading = false),
                        null,
                        listOf(PickerCommand.SaveDeliveryAddress(result.data.toBasketAddress()))
                    )
                }
                is Resource.Error -> {
                    StateUpdate(
                        state.copy(isLoading = false),
                        listOf(PickerEffect.ShowError(result.error)),
                        null
                    )
                }
                is Resource.Loading -> StateUpdate(state.copy(isLoading = true), null, null)
            }

            is UserLocationDetailsInfoReached -> {
                // The true flag marks these details as belonging to the user's own location.
                addressPickerReducer.reduceLocationDetails(state, event.details, true, storeRepository)
            }
        }
    }

}
