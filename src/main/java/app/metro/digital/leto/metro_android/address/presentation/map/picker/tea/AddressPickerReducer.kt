/*
 * Turns a geocoding result into a new address picker state, and turns a basket decision into a
 * save or update command. reduce ignores Loading results. It may add the initial-marker effect
 * only if the previous result was still loading. On an error it stores the error and empties the
 * suggestions. On data it may request the nearest shop, merges the new address fields over the old
 * delivery address, and empties the suggestions for a known non-RU country. resolveBasketOrder
 * reads the delivery address, the basket request and the saved address id to choose one command.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker.tea

import app.metro.digital.leto.metro_android.address.presentation.model.AddressBottomSheetState
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import java.util.Locale
import unnamed.AddressPickerState
import unnamed.LocationDetailModel
import unnamed.Resource
import com.metro.tea.core.reducer.StateUpdate
import unnamed.StoreRepository
import unnamed.findAddressDto
import unnamed.findLocation
import unnamed.hasGeoObjects
import unnamed.toAddressDto
import app.metro.digital.leto.metro_android.core.optional.toOptional
import unnamed.unwrapId

object AddressPickerReducer {

    @JvmStatic
    fun reduce(
        state: AddressPickerState,
        geoResult: Resource<LocationDetailModel>,
        isMapIdler: Boolean,
        repository: StoreRepository,
    ): StateUpdate<AddressPickerState, PickerEffect, PickerCommand> {
        // A Loading result yields an update whose state, effects and commands are all null, so
        // nothing changes.
        if (geoResult is Resource.Loading) return StateUpdate(null, null, null)
        val oldGeoResult = state.geoDetails
        val query = state.query
        val oldDelivery = state.deliveryAddress
        val previousDetails = state.previousDetails
        val userLocation = state.userLocation

        // Once the first geocoding finishes without a house, the marker is placed at the user's location
        val effects = buildList<PickerEffect> {
            // The marker effect needs the previous result to be Loading and a known user location.
            // Either the new data has no geo objects while the map is idle, or the new result is
            // not Data, which here means an Error because Loading already returned.
            if (oldGeoResult is Resource.Loading) {
                val noGeoObjectsByUser =
                    geoResult is Resource.Data && !geoResult.data.hasGeoObjects && isMapIdler
                if (noGeoObjectsByUser && userLocation is Resource.Data) {
                    add(PickerEffect.InitMapMarkerIfNoHouseInfoFoundByUserLocation(userLocation.data.toOptional()))
                } else if (geoResult !is Resource.Data && userLocation is Resource.Data) {
                    add(PickerEffect.InitMapMarkerIfNoHouseInfoFoundByUserLocation(userLocation.data.toOptional()))
                }
            }
        }.toMutableList()

        if (geoResult is Resource.Error) {
            val newState = state.copy(
                geoDetails = geoResult,
                suggestions = Resource.Data(data = emptyList()),
                previousDetails = if (isMapIdler) geoResult else previousDetails,
            )
            return StateUpdate(state = newState, effects = effects, commands = null)
        }
        if (geoResult !is Resource.Data) return StateUpdate(null, null, null)

        val geoDetails = geoResult.data
        // With geo objects but no location from findLocation this is null; without geo objects it
        // is empty. Neither case requests a shop.
        val commands: List<PickerCommand>? = if (geoDetails.hasGeoObjects) {
            val (location) = findLocation(query, geoDetails)
            location?.let { listOf(PickerCommand.GetNearestShop(location = it)) }
        } else {
            emptyList()
        }

        val (newDetails) = findAddressDto(query, geoDetails)

        // For example, an old fullAddress "A", a new one "B" and a non-null addressId trigger
        // clearing. A null or empty old fullAddress never does.
        val shouldClearAddress =
            !oldDelivery?.fullAddress.isNullOrEmpty() && oldDelivery?.fullAddress != newDetails.fullAddress &&
                state.addressId != null

        if (shouldClearAddress) {
            effects += PickerEffect.ClearEditAddressInfo
        }

        val oldDetails = oldDelivery?.toAddressDto()

        // Each field prefers the new value and falls back to the old one. The five entry-detail
        // fields are emptied when clearing, and otherwise fall back to an empty string.
        val newState = state.copy(
            deliveryAddress = DeliveryAddress(
                id = newDetails.id ?: oldDetails?.id.unwrapId(),
                lat = newDetails.lat ?: oldDetails?.lat,
                lon = newDetails.lon ?: oldDetails?.lon,
                fullAddress = newDetails.fullAddress ?: oldDetails?.fullAddress,
                city = newDetails.city ?: oldDetails?.city,
                district = newDetails.district ?: oldDetails?.district,
                street = newDetails.street ?: oldDetails?.street,
                block = newDetails.block ?: oldDetails?.block,
                building = newDetails.building ?: oldDetails?.building,
                comments = if (shouldClearAddress) "" else newDetails.comments ?: oldDetails?.comments ?: "",
                doorPhone = if (shouldClearAddress) "" else newDetails.doorPhone ?: oldDetails?.doorPhone ?: "",
                entrance = if (shouldClearAddress) "" else newDetails.entrance ?: oldDetails?.entrance ?: "",
                flat = if (shouldClearAddress) "" else newDetails.flatNumber ?: oldDetails?.flatNumber ?: "",
                floor = if (shouldClearAddress) "" else newDetails.floor ?: oldDetails?.floor ?: "",
            ),
            geoDetails = geoResult,
            previousDetails = if (isMapIdler) geoResult else previousDetails,
            bottomSheetState = if (state.showSelectMarker && geoResult.data.hasGeoObjects) {
                // The select-marker sheet appears only when the marker was requested and the
                // result has geo objects. showSelectMarker is reset to false in every case.
                AddressBottomSheetState.SelectAddressMarker
            } else {
                state.bottomSheetState
            },
            showSelectMarker = false,
        )

        // Only the first feature member is checked. With no members or no country code, the
        // suggestions stay as they were.
        val addressUk = geoResult.data.response.collection.featureMembers.firstOrNull()
        val ruAddress = addressUk?.geoObject?.metaDataProperty?.geocoderMetaData?.address?.countryCode
        // A known country other than RU also resets the suggestions
        if (ruAddress != null && ruAddress.uppercase(Locale.getDefault()) != "RU") {
            val notRuCountry = newState.copy(
                suggestions = Resource.Data(data = emptyList()),
            )
            return StateUpdate(
                state = notRuCountry,
                effects = effects,
                commands = commands,
            )
        }

        return StateUpdate(
            state = newState,
            effects = effects,
            commands = commands,
        )
    }

    /**
     * Returns an all-null update when there is no delivery address or the basket request is not
     * Data. When the request holds true and addresses are loaded, a saved addressId leads to
     * UpdateAddress and its absence to SaveDeliveryAddressInBasket; both set isSubmitting. When it
     * holds false, only ChangeBasketOrderTypeAndAddress is sent and the state is left as is.
     */
    @JvmStatic
    fun resolveBasketOrder(state: AddressPickerState): StateUpdate<AddressPickerState, PickerEffect, PickerCommand> {
        return when {
            state.deliveryAddress == null -> StateUpdate(null, null, null)

            state.basketRequest is Resource.Data -> {
                if (state.basketRequest.data) {

                    // Nothing is submitted until the saved addresses have loaded.
                    if (state.addresses !is Resource.Data) return StateUpdate(null, null, null)

                    val addressId = state.addressId

                    if (addressId != null) {
                        val deliveryAddress = state.deliveryAddress ?: return StateUpdate(null, null, null)
                        val newState = state.copy(isSubmitting = true)
                        val command = PickerCommand.UpdateAddress(
                            deliveryAddress.copy(id = addressId),
                        )
                        StateUpdate(
                            state = newState,
                            effects = null,
                            commands = listOf(command),
                        )
                    } else {
                        val newState = state.copy(isSubmitting = true)
                        val dto = state.deliveryAddress.toAddressDto()
                        val command = PickerCommand.SaveDeliveryAddressInBasket(dto)
                        StateUpdate(
                            state = newState,
                            effects = null,
                            commands = listOf(command),
                        )
                    }
                } else {
                    val command = PickerCommand.ChangeBasketOrderTypeAndAddress(
                        address = state.deliveryAddress,
                    )
                    StateUpdate(state = null, effects = null, commands = listOf(command))
                }
            }

            else -> StateUpdate(null, null, null)
        }
    }
}
