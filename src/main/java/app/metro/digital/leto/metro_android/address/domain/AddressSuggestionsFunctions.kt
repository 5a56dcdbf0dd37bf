/*
 * Turns geocoder responses, saved delivery addresses and shop lists into the address requests,
 * display text and shop names used when picking an address. Geocoder-based functions read only the
 * first feature member of a YandexLocationDetail, through getCoordinates for the position and
 * getFullAddressText for the label. The two createAddressRequest overloads build an AddressRequest
 * from either the geocoder metadata or a saved DeliveryAddress. Both overloads take the first and
 * last name from an optional user. The object keeps no state of its own, so its functions can be
 * called in any order.
 */
package app.metro.digital.leto.metro_android.address.domain

import android.location.Location

import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.domain.yandex.dto.yandexlocationdetail.YandexLocationDetail
import app.metro.digital.leto.metro_android.models.Address
import app.metro.digital.leto.metro_android.models.AddressRequest
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.settings.data.LocationFactory
import app.metro.digital.leto.metro_android.shop.data.model.ShopWithDistance
import app.metro.digital.leto.metro_android.user.data.db.UserEntity

import java.util.Locale

import kotlin.Pair
import kotlin.Triple
import kotlin.Unit

object AddressSuggestionsFunctions {
    /**
     * Indices into the split position list, which holds longitude at 0 and latitude at 1. Swapping
     * these values would swap the two coordinates of every Location built here.
     */
    private const val INDEX_LATITUDE = 1
    private const val INDEX_LONGITUDE = 0
    /**
     * Values matched against each address component's kind in createAddressRequest and
     * isAddressHasHouse.
     */
    private const val LOCALITY = "locality"
    private const val DISTRICT = "district"
    private const val STREET = "street"
    private const val BLOCK = "block"
    private const val HOUSE = "house"
    private const val COUNTRY_RUSSIA = "Россия"
    private const val COUNTRY_CODE_RUSSIA = "RU"

    /**
     * Splits on commas and trims each part, then drops parts that equal COUNTRY_RUSSIA exactly.
     * The rest are joined with ", ". For example, "COUNTRY_RUSSIA , A,B" becomes "A, B". Null
     * gives null, and an empty string gives an empty string.
     */
    fun removeCountry(rawSuggestion: String?): String? {
        if (rawSuggestion == null) return null
        return rawSuggestion
            .split(",")
            .map(String::trim)
            .filter { it != COUNTRY_RUSSIA }
            .joinToString(", ") {
                // Also strips the country text inside a longer part, so a part like
                // "XCOUNTRY_RUSSIA" keeps only "X".
                it.replace(
                    oldValue = COUNTRY_RUSSIA,
                    newValue = ""
                )
            }
    }

    fun pickedLocationDetails(
        pair: Pair<YandexLocationDetail, Boolean>
    ): Triple<Optional<String>, Optional<Location>, Boolean> {
        val locationDetail = pair.first
        val isAddress = pair.second
        val coordinates = getCoordinates(locationDetail = locationDetail)
        val location = when (coordinates) {
            is Some -> {
                LocationFactory.create(
                    latitude = coordinates.value[INDEX_LATITUDE].toDouble(),
                    longitude = coordinates.value[INDEX_LONGITUDE].toDouble()
                ).toOptional()
            }
            None -> None
        }
        val fullAddressText = getFullAddressText(locationDetail = locationDetail)
        return Triple(fullAddressText, location, isAddress)
    }

    /**
     * Returns false when there is no feature member or when any link in the chain is null.
     * Otherwise it returns true if at least one component has kind HOUSE.
     */
    fun isAddressHasHouse(locationDetail: YandexLocationDetail): Boolean {
        val isAddressHasHouse = locationDetail.response
            .geoObjectCollection
            .featureMember
            .firstOrNull()
            ?.geoObject
            ?.metaDataProperty
            ?.geocoderMetaData
            ?.address
            ?.listAddressComponents
            ?.any { it.kind == HOUSE } ?: false
        return isAddressHasHouse
    }

    /**
     * Compares each shop's storeId, converted to Long, with the delivery store id, and the first
     * match wins. When the response has no delivery or no storeId, nothing matches and the result
     * is None. A match is returned as a copy carrying the whole response as its logistics.
     */
    fun findNearestShops(
        shopsResponse: LogisticsStore,
        shops: List<ShopWithDistance>
    ): Optional<ShopWithDistance> {
        val deliveryStoreId: Long? = shopsResponse.delivery?.storeId
        val nearestShop = shops
            .firstOrNull { deliveryStoreId != null && it.shop.storeId?.toLong() == deliveryStoreId }
            .toOptional()
        return when (nearestShop) {
            is Some -> nearestShop.value.copy(logistics = shopsResponse).toOptional()
            None -> None
        }
    }

    /**
     * Builds the request from the saved address (third element) and the user (second element). The
     * shop's name is read only when a shop is present.
     */
    fun selectFromDeliveryAddressAndShop(
        triple: Triple<Optional<ShopWithDistance>, Optional<UserEntity>, DeliveryAddress>
    ): Pair<AddressRequest, Optional<String>> {
        return Pair(
            createAddressRequest(
                deliveryAddressEntity = triple.third,
                userInfoResponse = triple.second
            ),
            triple.first.toNullable()?.shop?.name.toOptional()
        )
    }

    /**
     * Only the geocoder detail from the pair is used, and its Boolean flag is ignored. The
     * response must contain at least one feature member, because createAddressRequest indexes it
     * directly.
     */
    fun selectAddress(
        rawUserModel: Optional<UserEntity>,
        locationDetails: Pair<YandexLocationDetail, Boolean>
    ): Address {
        return createAddressRequest(locationDetails = locationDetails.first, userInfoResponse = rawUserModel)
            .toAddress()
    }

    /**
     * The Unit argument is ignored. It returns the given address unchanged together with the
     * shop's name.
     */
    fun selectFromRawAddressAndShop(
        unit: Unit,
        shop: ShopModel,
        address: Address
    ): Pair<Address, Optional<String>> {
        return Pair(
            address,
            shop.name.toOptional()
        )
    }

    /**
     * Treats a missing country code as valid, so only a present code other than RU rejects the
     * location. For example, "ru" upper-cases to "RU" and passes, while "kz" fails.
     */
    fun isCountryValid(locationDetail: YandexLocationDetail): Boolean {
        locationDetail.response
            .geoObjectCollection
            .featureMember.firstOrNull()
            ?.geoObject
            ?.metaDataProperty
            ?.geocoderMetaData?.address
            ?.country_code
            ?.let { countryCode ->
                return countryCode.uppercase(Locale.getDefault()) == COUNTRY_CODE_RUSSIA
            }
        return true
    }

    /**
     * Returns None when any link from the first feature member down to the position string is
     * null. Otherwise it returns every token of the split, without checking how many there are.
     */
    private fun getCoordinates(locationDetail: YandexLocationDetail): Optional<List<String>> {
        // Position comes as "longitude latitude", separated by a space
        val stringCoordinates = locationDetail.response
            .geoObjectCollection
            .featureMember
            .firstOrNull()
            ?.geoObject
            ?.point
            ?.positionLongAndLan
            ?.split(" ")

        return stringCoordinates.toOptional()
    }

    /**
     * Joins description and name with one space, so description "D" and name "N" give "D N". A
     * null property would appear as the text "null" through the string template.
     */
    private fun getFullAddressText(locationDetail: YandexLocationDetail): Optional<String> {
        return locationDetail.response
            .geoObjectCollection
            .featureMember
            .firstOrNull()
            ?.geoObject
            ?.let { "${it.description} ${it.name}" }
            .toOptional()
    }

    /**
     * Converts coordinates the same way as pickedLocationDetails, but as nullable latitude and
     * longitude. A missing position leaves both null in the request.
     */
    private fun createAddressRequest(
        locationDetails: YandexLocationDetail,
        userInfoResponse: Optional<UserEntity>
    ): AddressRequest {
        val coordinates = getCoordinates(locationDetail = locationDetails)
        val location = when (coordinates) {
            is Some -> {
                LocationFactory.create(
                    latitude = coordinates.value[INDEX_LATITUDE].toDouble(),
                    longitude = coordinates.value[INDEX_LONGITUDE].toDouble()
                ).toOptional()
            }

            None -> None
        }.toNullable()

        // Unlike the null-safe chains above, this indexes featureMember[0] directly and throws on
        // an empty list.
        val geoObjectMetaData = locationDetails
            .response
            .geoObjectCollection
            .featureMember[0]
            .geoObject
            .metaDataProperty
            .geocoderMetaData

        val fullAddress = geoObjectMetaData.fullAddress

        // For each kind, the first component with that kind wins. City and building fall back to
        // an empty string, while district, street and block stay null. The apartment is always
        // null here.
        val addressComponent = geoObjectMetaData.address.listAddressComponents
        val locality = addressComponent.firstOrNull { it.kind == LOCALITY }?.name.orEmpty()
        val district = addressComponent.firstOrNull { it.kind == DISTRICT }?.name
        val street = addressComponent.firstOrNull { it.kind == STREET }?.name
        val block = addressComponent.firstOrNull { it.kind == BLOCK }?.name
        val house = addressComponent.firstOrNull { it.kind == HOUSE }?.name.orEmpty()
        val userFirstName = userInfoResponse.toNullable()?.firstName
        val userLastName = userInfoResponse.toNullable()?.lastName

        return AddressRequest(
            firstName = userFirstName,
            lastName = userLastName,
            fullAddress = fullAddress,
            city = locality,
            district = district,
            street = street,
            building = house,
            block = block,
            apartment = null,
            latitude = location?.latitude,
            longitude = location?.longitude
        )
    }

    /**
     * Copies the saved address field by field, the flat number as the apartment. Only the names come from
     * the user, and both are null when the user is None.
     */
    private fun createAddressRequest(
        deliveryAddressEntity: DeliveryAddress,
        userInfoResponse: Optional<UserEntity>
    ): AddressRequest {
        val userFirstName = userInfoResponse.toNullable()?.firstName
        val userLastName = userInfoResponse.toNullable()?.lastName

        return AddressRequest(
            firstName = userFirstName,
            lastName = userLastName,
            fullAddress = deliveryAddressEntity.fullAddress,
            city = deliveryAddressEntity.city,
            district = deliveryAddressEntity.district,
            street = deliveryAddressEntity.street,
            building = deliveryAddressEntity.building,
            block = deliveryAddressEntity.block,
            entrance = deliveryAddressEntity.entrance,
            floor = deliveryAddressEntity.floor,
            apartment = deliveryAddressEntity.flatNumber,
            comments = deliveryAddressEntity.comments,
            latitude = deliveryAddressEntity.latitude,
            longitude = deliveryAddressEntity.longitude,
            doorPhone = deliveryAddressEntity.doorPhone
        )
    }
}
