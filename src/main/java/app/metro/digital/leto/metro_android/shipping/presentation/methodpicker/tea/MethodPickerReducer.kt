/*
 * Turns each shipping-method-picker action into a StateUpdate holding a new state, one-shot UI
 * effects and commands for the side-effect layer, in that slot order, with null in a slot when a
 * branch has nothing for it. User actions such as clicks, address changes and shop selection
 * mostly produce effects or commands. The results of those commands come back as the *Reached
 * actions, which write Resource or RequestState values into the state and usually end loading.
 * Many branches share isLoading: requests and Loading results turn it on, and results turn it off.
 * tmpSelectedShop and selectedNewDeliveryAddress are held between actions, and the logistics store
 * and B2B availability are merged through the helper only after both have stopped loading.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea

import android.location.Location
import app.metro.digital.leto.metro_android.address.domain.LogisticOrderTypes
import app.metro.digital.leto.metro_android.addresses.domain.MarketplaceCoordinates
import app.metro.digital.leto.metro_android.new_basket.domain.model.OrderType
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod
import unnamed.AddressResult
import unnamed.B2bServiceAvailabilityInfoReached
import unnamed.ChangeSelectedAddressInfoReached
import unnamed.ClearCacheAction
import unnamed.DefaultTabChangedAction
import unnamed.DeliveryAddressChangedAction
import unnamed.DeliveryInfoReached
import unnamed.ErrorClearAction
import unnamed.FeatureFlagReached
import unnamed.LastUsedDeliveryAddressReached
import unnamed.LocationPermissionCheckRequested
import unnamed.LogisticsStoreAction
import unnamed.NetworkErrorMapper
import unnamed.NoneOption
import unnamed.OnAddressesB2bInfoReached
import unnamed.OnCloseClicked
import unnamed.OnConfirmSaveShop
import unnamed.OnDeleteAddressClicked
import unnamed.OnDeleteAddressInfoReached
import unnamed.OnMoreClicked
import unnamed.OnNearestShopReached
import unnamed.OnShopItemSelected
import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.StateUpdate
import unnamed.RequestState
import unnamed.ResetAction
import unnamed.Resource
import unnamed.SelectedAddressResultReached
import unnamed.ShippingAddressChangedAction
import unnamed.ShippingMethodPickerAction
import unnamed.ShippingOptionChangedAction
import unnamed.ShopsReached
import app.metro.digital.leto.metro_android.core.optional.Some
import unnamed.UserAuthorisedStatusReached
import unnamed.UserLocationReached
import unnamed.dataOrNull
import app.metro.digital.leto.metro_android.helpers.orFalse
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.core.optional.toOptional
import www.metro.com.R

/**
 * Handles most actions inline and hands two of them to stateHelper: clearing the cache, and
 * combining the logistics store with B2B availability.
 */
class MethodPickerReducer(
    private val stateHelper: ShippingMethodPickerReducer
) : Reducer<ShippingMethodPickerState, ShippingMethodPickerAction, ShippingMethodPickerEffect, ShippingMethodPickerCommand> {

    /**
     * A single when covers every action type. Some branches return early with an explicit return,
     * which matters only in DeliveryInfoReached, where code after the inner when runs only for
     * results that did not return.
     */
    override fun invoke(
        state: ShippingMethodPickerState,
        action: ShippingMethodPickerAction
    ): StateUpdate<ShippingMethodPickerState, ShippingMethodPickerEffect, ShippingMethodPickerCommand> {
        // This is a var because the DeliveryInfoReached success path fills it in when the state
        // has no shipping method yet, before reading it again.
        var shippingMethod = state.shippingMethod
        val locationState = state.locationState
        return when (action) {
            is OnMoreClicked -> StateUpdate(
                null,
                listOf(ShippingMethodPickerEffect.ShowMoreActionsMenu(action.address)),
                null
            )
            is OnDeleteAddressClicked -> StateUpdate(
                null,
                null,
                listOf(ShippingMethodPickerCommand.DeleteAddress(action.address.id))
            )
            is LocationPermissionCheckRequested -> StateUpdate(
                null,
                listOf(ShippingMethodPickerEffect.CheckLocationPermission),
                null
            )
            // user changed its location so we apply it to state and update shops list based on new location
            is DeliveryAddressChangedAction -> {
                val address = action.address
                // Builds a Location from the new address for the nearest-shop lookup. orZero turns
                // a missing latitude or longitude into 0, so an address without coordinates is
                // sent as the point (0, 0).
                val userLocation = Location("gps")
                userLocation.latitude = address.latitude.orZero()
                userLocation.longitude = address.longitude.orZero()
                // Loading stays on until a shop result (OnNearestShopReached or ShopsReached)
                // clears it. The new delivery address is kept in selectedNewDeliveryAddress until
                // ErrorClearAction or OnCloseClicked resets it to null. GetNearestShop is listed
                // before Start.
                StateUpdate(
                    state.copy(isLoading = true, selectedNewDeliveryAddress = address),
                    null,
                    listOf(
                        ShippingMethodPickerCommand.GetNearestShop(userLocation),
                        ShippingMethodPickerCommand.Start
                    )
                )
            }
            is ShippingAddressChangedAction -> StateUpdate(
                state.copy(shippingMethod = action.shippingMethod),
                null,
                null
            )
            is ShippingOptionChangedAction -> {
                // Compared with ==, so an equal location state counts as unchanged and produces an
                // empty update.
                val newLocationState = action.locationState
                // nothing to do when the location state did not change
                if (newLocationState == locationState) {
                    return StateUpdate(null, null, null)
                }
                // The new location state is stored and sent to GetUserLocation. The second command
                // is Confirm only when location is both enabled and permitted. For example,
                // enabled but not permitted gives Back.
                StateUpdate(
                    state.copy(locationState = newLocationState),
                    null,
                    listOf(
                        ShippingMethodPickerCommand.GetUserLocation(newLocationState),
                        if (newLocationState.isEnabled && newLocationState.isPermissionGranted) {
                            ShippingMethodPickerCommand.Confirm
                        } else {
                            ShippingMethodPickerCommand.Back
                        }
                    )
                )
            }
            // a shop of another store than the current address needs a confirmation first
            is OnShopItemSelected -> {
                // The current store id is taken from the loaded selected address and compared as a
                // string against the shop's storeId after toString, so store 12 and "12" match.
                val currentAddress = state.selectedAddress.dataOrNull()
                val storeId = action.shop.storeId.toString()
                val currentStoreId = currentAddress?.storeId
                // With no current address or no store id on it, the shop counts as a different
                // store, so the confirmation dialog is shown rather than changing the store at
                // once.
                val isOtherStore = if (currentStoreId != null) currentStoreId != storeId else true
                if (isOtherStore) {
                    StateUpdate(
                        null,
                        listOf(ShippingMethodPickerEffect.ShowConfirmChangeShopDialog(action.shop)),
                        null
                    )
                } else {
                    // Same store: the shop is parked in tmpSelectedShop so that
                    // ChangeSelectedAddressInfoReached can hand it to UpdateSelection when the
                    // change result arrives.
                    StateUpdate(
                        state.copy(tmpSelectedShop = action.shop),
                        null,
                        listOf(ShippingMethodPickerCommand.ChangeSelectedShop(action.shop))
                    )
                }
            }
            is ClearCacheAction -> stateHelper.onClearCache(state)
            is ErrorClearAction -> StateUpdate(
                state.copy(isLoading = false, selectedNewDeliveryAddress = null),
                null,
                null
            )
            is OnConfirmSaveShop -> StateUpdate(
                state.copy(tmpSelectedShop = action.shop),
                null,
                listOf(ShippingMethodPickerCommand.ChangeSelectedShop(action.shop))
            )
            is OnCloseClicked -> {
                // Retry is added only when the authorisation check finished successfully with
                // false. A Loading or Error authorisation state closes without retrying.
                val commands = ArrayList<ShippingMethodPickerCommand>()
                val isAuthorised = state.isAuthorised
                if (isAuthorised is Resource.Success && !isAuthorised.data) {
                    commands.add(ShippingMethodPickerCommand.Retry)
                }
                // Close always comes last, after any Retry.
                commands.add(ShippingMethodPickerCommand.Close)
                StateUpdate(
                    state.copy(selectedNewDeliveryAddress = null),
                    null,
                    commands
                )
            }
            is DefaultTabChangedAction -> StateUpdate(state.copy(defaultTab = action.tab), null, null)
            is ResetAction -> {
                // Opens the add-address screen at most once: only when there is no location state
                // and the flag is still unset. Setting the flag makes every later reset an empty
                // update.
                if (locationState == null && !state.isLocationPermissionAsked) {
                    StateUpdate(
                        state.copy(isLocationPermissionAsked = true),
                        listOf(ShippingMethodPickerEffect.OpenAddAddress),
                        null
                    )
                } else {
                    StateUpdate(null, null, null)
                }
            }
            is UserAuthorisedStatusReached -> when (val result = action.result) {
                is Resource.Success -> if (result.data) {
                    // Authorised: the result is stored and loading ends, with no commands.
                    StateUpdate(state.copy(isAuthorised = result, isLoading = false), null, null)
                } else {
                    // Not authorised: the address list is forced to an empty success, the B2B info
                    // to an error built from a bare Throwable, and Retry is issued.
                    StateUpdate(
                        state.copy(
                            isAuthorised = result,
                            addresses = Resource.Success(emptyList()),
                            addressesB2bInfo = RequestState.Error(Throwable()),
                            isLoading = false
                        ),
                        null,
                        listOf(ShippingMethodPickerCommand.Retry)
                    )
                }
                is Resource.Error -> StateUpdate(state.copy(isAuthorised = result, isLoading = false), null, null)
                is Resource.Loading -> StateUpdate(state.copy(isAuthorised = result, isLoading = true), null, null)
            }
            is DeliveryInfoReached -> {
                // Success and Loading always return from inside the when. Error returns only when
                // no shipping method is set yet, so only an Error arriving with a method already
                // chosen falls through to the code after the when.
                val result = action.result
                when (result) {
                    is Resource.Success -> when (val data = result.data) {
                        is NoneOption -> return StateUpdate(
                            state.copy(
                                addresses = Resource.Success(emptyList()),
                                selectedAddress = Resource.Success(NoneOption),
                                isLoading = false,
                                shippingMethod = ShippingMethod.BY_COURIER
                            ),
                            null,
                            null
                        )
                        is Some -> {
                            val deliveryInfo = data.value
                            // Produces one map point per address, in list order. An address
                            // missing either coordinate gets the fixed fallback point. A null
                            // address list gives null here, and no map command is sent.
                            val coordinates = deliveryInfo.addresses?.map { address ->
                                // fallback point for addresses without coordinates
                                var point = MarketplaceCoordinates(55.75582593750569, 37.617300152778625)
                                val longitude = address.longitude
                                val latitude = address.latitude
                                if (longitude != null && latitude != null) {
                                    point = MarketplaceCoordinates(longitude, latitude)
                                }
                                point
                            }
                            val commands = ArrayList<ShippingMethodPickerCommand>()
                            val draftAddress = deliveryInfo.address
                            val orderTypes = deliveryInfo.orderTypes
                            // B2B is enabled only when the enabled order types contain the B2B
                            // value. A missing orderTypes or list gives false through orFalse.
                            val isB2bEnabled =
                                (orderTypes?.enabledTypes?.contains(LogisticOrderTypes.B2b.value)).orFalse()
                            // Worked the same way as isB2bEnabled, but over availableTypes.
                            val isB2bAvailable =
                                (orderTypes?.availableTypes?.contains(LogisticOrderTypes.B2b.value)).orFalse()
                            val b2bDeliveryTypes =
                                ShippingMethodPickerState.B2bDeliveryTypes(isB2bAvailable, isB2bEnabled)
                            // The shipping method is derived only when none is set yet. A draft
                            // with the DELIVERY order type, compared by value, gives BY_COURIER;
                            // any other type gives PICKUP. No draft or no type falls back to
                            // BY_COURIER.
                            if (shippingMethod == null) {
                                shippingMethod = draftAddress?.orderType?.let { type ->
                                    if (type.value == OrderType.DELIVERY.value) {
                                        ShippingMethod.BY_COURIER
                                    } else {
                                        ShippingMethod.PICKUP
                                    }
                                } ?: ShippingMethod.BY_COURIER
                            }
                            if (coordinates != null) {
                                // The map command is queued before UpdateSelection, so the
                                // commands run in that order.
                                commands.add(ShippingMethodPickerCommand.ShowAddressesOnMap(coordinates))
                            }
                            // Selects the draft address with no shop attached.
                            commands.add(ShippingMethodPickerCommand.UpdateSelection(draftAddress, null))
                            // initialShippingMethod overrides both the existing method and the
                            // derived one. For example, initial PICKUP and derived BY_COURIER give
                            // PICKUP.
                            val method = state.initialShippingMethod ?: shippingMethod
                            return StateUpdate(
                                state.copy(
                                    addresses = Resource.Success(deliveryInfo.addresses ?: emptyList()),
                                    selectedAddress = Resource.Success(draftAddress.toOptional()),
                                    isLoading = false,
                                    shippingMethod = method,
                                    b2bDeliveryTypes = b2bDeliveryTypes
                                ),
                                null,
                                commands
                            )
                        }
                    }
                    is Resource.Error -> if (shippingMethod == null) {
                        val throwable = result.error
                        // Uses the mapped message resource for known network errors and otherwise
                        // the generic try-again string.
                        val messageRes = NetworkErrorMapper.invoke(throwable) ?: R.string.error_try_again
                        // Both the address list and the selected address take the same error, and
                        // the method defaults to BY_COURIER.
                        return StateUpdate(
                            state.copy(
                                addresses = Resource.Error(throwable),
                                selectedAddress = Resource.Error(throwable),
                                isLoading = false,
                                shippingMethod = ShippingMethod.BY_COURIER
                            ),
                            listOf(ShippingMethodPickerEffect.ShowError(messageRes)),
                            null
                        )
                    }
                    is Resource.Loading -> return StateUpdate(state.copy(isLoading = true), null, null)
                }
                // Reached only by an Error while a shipping method is already set. selectedAddress
                // takes that error and loading ends, with no error message shown and the method
                // kept.
                val selectedAddress = when (result) {
                    is Resource.Loading -> result
                    is Resource.Success -> try {
                        Resource.Success(result.timestamp, result.data.orNull()?.address.toOptional())
                    } catch (e: Throwable) {
                        Resource.Error(result.timestamp, e)
                    }
                    is Resource.Error -> result
                }
                StateUpdate(state.copy(selectedAddress = selectedAddress, isLoading = false), null, null)
            }
            is ChangeSelectedAddressInfoReached -> when (val result = action.result) {
                is Resource.Success -> StateUpdate(
                    state.copy(selectedAddress = result, isLoading = false, tmpSelectedShop = null),
                    listOf(ShippingMethodPickerEffect.AddressChanged),
                    listOf(ShippingMethodPickerCommand.UpdateSelection(result.data.orNull(), state.tmpSelectedShop))
                )
                is Resource.Error -> {
                    // On failure, the parked shop stays in tmpSelectedShop, and the error replaces
                    // the selected address.
                    val messageRes = NetworkErrorMapper.invoke(result.error) ?: R.string.error_try_again
                    StateUpdate(
                        state.copy(selectedAddress = result, isLoading = false),
                        listOf(ShippingMethodPickerEffect.ShowError(messageRes)),
                        null
                    )
                }
                is Resource.Loading -> StateUpdate(state.copy(isLoading = true), null, null)
            }
            is SelectedAddressResultReached -> {
                // Both Failed and Cancelled clear the selection to NoneOption, wrapped as a
                // success. Loading is not changed here.
                val selected = when (val result = action.result) {
                    is AddressResult.Selected -> result.address.toOptional()
                    is AddressResult.Failed -> NoneOption
                    AddressResult.Cancelled -> NoneOption
                }
                StateUpdate(state.copy(selectedAddress = Resource.Success(selected)), null, null)
            }
            is LastUsedDeliveryAddressReached -> StateUpdate(
                state.copy(lastUsedDeliveryAddress = action.address),
                null,
                null
            )
            is ShopsReached -> when (val result = action.result) {
                is Resource.Success -> StateUpdate(state.copy(shops = result, isLoading = false), null, null)
                is Resource.Error -> {
                    // On error, the error is stored as the shop list and a mapped or generic
                    // message is shown.
                    val messageRes = NetworkErrorMapper.invoke(result.error) ?: R.string.error_try_again
                    StateUpdate(
                        state.copy(shops = result, isLoading = false),
                        listOf(ShippingMethodPickerEffect.ShowError(messageRes)),
                        null
                    )
                }
                is Resource.Loading -> StateUpdate(state.copy(isLoading = true), null, null)
            }
            is UserLocationReached -> StateUpdate(state.copy(userLocation = action.location), null, null)
            is OnDeleteAddressInfoReached -> when (val result = action.result) {
                is Resource.Loading -> StateUpdate(state.copy(isLoading = true), null, null)
                is Resource.Error -> {
                    val messageRes = NetworkErrorMapper.invoke(result.error) ?: R.string.error_try_again
                    StateUpdate(
                        state.copy(isLoading = false),
                        listOf(ShippingMethodPickerEffect.ShowError(messageRes)),
                        null
                    )
                }
                is Resource.Success -> {
                    // The success payload is the deleted id as a string. A non-numeric id gives
                    // null, and then only loading is cleared.
                    val addressId = result.data.toIntOrNull()
                    if (addressId != null) {
                        // drop the deleted address from the loaded list
                        val addresses = when (val current = state.addresses) {
                            is Resource.Loading -> current
                            is Resource.Success -> try {
                                // Every address with a matching id is removed from a copy. If the
                                // list is not loaded (Loading or Error), it is kept as it is. A
                                // failure while filtering becomes an Error with the original
                                // timestamp.
                                val list = current.data.toMutableList()
                                list.removeIf { it.id == addressId }
                                Resource.Success(current.timestamp, list)
                            } catch (e: Throwable) {
                                Resource.Error(current.timestamp, e)
                            }
                            is Resource.Error -> current
                        }
                        StateUpdate(state.copy(addresses = addresses, isLoading = false), null, null)
                    } else {
                        StateUpdate(state.copy(isLoading = false), null, null)
                    }
                }
            }
            is OnNearestShopReached -> when (val result = action.result) {
                is Resource.Loading -> StateUpdate(state.copy(isLoading = true), null, null)
                is Resource.Error -> StateUpdate(state.copy(shops = result, isLoading = false), null, null)
                is Resource.Success -> {
                    // No nearest shop found is stored as a shop-list error from a bare Throwable.
                    // A found shop replaces the whole shop list with a one-element list.
                    val shop = result.data.orNull()
                    if (shop == null) {
                        StateUpdate(
                            state.copy(shops = Resource.Error(Throwable()), isLoading = false),
                            null,
                            null
                        )
                    } else {
                        StateUpdate(
                            state.copy(shops = Resource.Success(listOf(shop)), isLoading = false),
                            null,
                            null
                        )
                    }
                }
            }
            is OnAddressesB2bInfoReached -> when (val info = action.result) {
                is RequestState.Idle -> StateUpdate(null, null, null)
                is RequestState.Loading -> StateUpdate(state.copy(isLoading = true), null, null)
                is RequestState.Error -> StateUpdate(
                    state.copy(addressesB2bInfo = info, isLoading = false),
                    null,
                    null
                )
                is RequestState.Success -> StateUpdate(
                    state.copy(addressesB2bInfo = info, isLoading = false),
                    null,
                    null
                )
            }
            is FeatureFlagReached -> {
                // A Loading flag is ignored, so this branch never stores a Loading value and keeps
                // the previous flag until a final result arrives.
                val flag = action.result
                if (flag is Resource.Loading) {
                    StateUpdate(null, null, null)
                } else {
                    StateUpdate(state.copy(featureFlag = flag), null, null)
                }
            }
            // logistics store and B2B availability are combined once neither of them is loading
            is B2bServiceAvailabilityInfoReached -> {
                val availability = action.result
                // Loading availability is ignored, just as a Loading flag is.
                if (availability is Resource.Loading) {
                    StateUpdate(null, null, null)
                } else {
                    // Whichever of the two results arrives second triggers the merge. For example,
                    // availability Success while the store is still Loading is only stored. A
                    // later LogisticsStoreAction result then merges with that stored availability.
                    val logisticsStore = state.logisticsStore
                    if (logisticsStore is Resource.Loading) {
                        StateUpdate(state.copy(b2bAvailability = availability), null, null)
                    } else {
                        // Availability is not stored first; it is passed straight to stateHelper
                        // together with the stored store.
                        stateHelper.combineLogisticsInfo(state, logisticsStore, availability)
                    }
                }
            }
            is LogisticsStoreAction -> {
                // Mirrors the availability branch: a Loading store is ignored, the store is stored
                // if availability is still Loading, and otherwise it is merged.
                val logisticsStore = action.result
                if (logisticsStore is Resource.Loading) {
                    StateUpdate(null, null, null)
                } else {
                    val availability = state.b2bAvailability
                    if (availability is Resource.Loading) {
                        StateUpdate(state.copy(logisticsStore = logisticsStore), null, null)
                    } else {
                        stateHelper.combineLogisticsInfo(state, logisticsStore, availability)
                    }
                }
            }
        }
    }
}
