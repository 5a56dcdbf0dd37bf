/*
 * Extension functions convert between Address and DeliveryAddress and build display strings from
 * their parts. The short builders join only non-blank parts with commas. The details strings and
 * getShortAddress interpolate every field as it is, so a null field is written as "null". Each
 * chooser function returns either fullAddress or a built short form, depending on which fields are
 * blank.
 */
package app.metro.digital.leto.metro_android.user.data.mapper

import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceAddress
import app.metro.digital.leto.metro_android.models.Address

/**
 * With a non-blank street, for example street "Lenina", building "5" and flatNumber "12", the
 * result is "Lenina, 5 кв. 12". Otherwise fullAddress is returned as text.
 */
fun DeliveryAddress.getShortOrFullAddress(): String =
    if (!street.isNullOrBlank()) createShortDeliveryAddressApartment() else fullAddress.toString()

/**
 * Краткий адрес
 */
private fun DeliveryAddress.createShortDeliveryAddressApartment() = StringBuilder().apply {
    if (!street.isNullOrBlank()) {
        append(street.toString())
    }
    if (!building.isNullOrBlank()) {
        append(", $building")
    }
    if (!flatNumber.isNullOrBlank()) {
        append(" кв. $flatNumber")
    }
}.toString()

/**
 * Краткий адрес
 */
fun DeliveryAddress.getShortAddress() = city + " " + street + " " + building

/**
 * Полный краткий адрес
 */
fun DeliveryAddress.getFullOrShortAddress(): String =
    if (!fullAddress.isNullOrBlank()) fullAddress.toString() else createShortDeliveryAddress()

/**
 * Краткий адрес
 */
private fun DeliveryAddress.createShortDeliveryAddress() = StringBuilder().apply {
    // For example, city "Moscow", a blank district, street "Tverskaya" and building "1" give
    // "Moscow, Tverskaya, 1".
    if (!city.isNullOrBlank()) {
        append(city.toString())
    }
    if (!district.isNullOrBlank()) {
        append(", $district")
    }
    if (!street.isNullOrBlank()) {
        append(", $street")
    }
    if (!building.isNullOrBlank()) {
        append(", $building")
    }
}.toString()

/**
 * Uses the same space-joined form as DeliveryAddress.getShortAddress, for example "Moscow
 * Tverskaya 1".
 */
fun MarketplaceAddress.getShortAddress(): String = city + " " + street + " " + building

/**
 * lastUsed is taken from callers but DeliveryAddress holds no such field; apartment becomes flatNumber.
 */
fun Address.toDeliveryAddress(lastUsed: Long? = null) = DeliveryAddress(
    latitude = lat, longitude = lon, fullAddress = fullAddress, city = city, district = district,
    street = street, building = building, block = block, doorPhone = doorPhone,
    flatNumber = apartment, floor = floor, comments = comments, entrance = entrance
)

/**
 * Reverses toDeliveryAddress: latitude and longitude become lat and lon, flatNumber becomes
 * apartment, and the other fields are copied under the same names.
 */
fun DeliveryAddress.toAddress() = Address(
    lat = latitude, lon = longitude, fullAddress = fullAddress, city = city, district = district,
    street = street, building = building, block = block, doorPhone = doorPhone,
    apartment = flatNumber, floor = floor, comments = comments, entrance = entrance
)

/**
 * Uses the fixed order city, street, building, block, floor, apartment, doorPhone. District and
 * fullAddress are left out.
 */
fun Address.getDetailsAddress() = "$city $street $building $block $floor $apartment $doorPhone"

fun Address.getDetailsAddressComment() = "$city $street $building $block $floor $apartment $doorPhone $comments"

/**
 * Keeps the order of the Address version, with flatNumber in the apartment slot, so an address
 * converted by toAddress gives the same string.
 */
fun DeliveryAddress.getDetailsAddress() = "$city $street $building $block $floor $flatNumber $doorPhone"

fun DeliveryAddress.getDetailsAddressComment() = "$city $street $building $block $floor $flatNumber $doorPhone $comments"

/**
 * Краткий адрес
 */
fun Address.getShortOrFullAddress(): String? =
    if (city.isNullOrBlank() && district.isNullOrBlank() && street.isNullOrBlank() && !fullAddress.isNullOrBlank()) {
        // fullAddress is returned only when it has text and city, district and street are all
        // blank. Otherwise the comma-joined short form is returned, even when it is empty.
        fullAddress
    } else {
        createShortAddress()
    }

/**
 * Краткий адрес
 */
private fun Address.createShortAddress() = StringBuilder().apply {
    // For example, city "Moscow", a blank district, street "Arbat" and building "10" give "Moscow,
    // Arbat, 10".
    if (!city.isNullOrBlank()) {
        append(city.toString())
    }
    if (!district.isNullOrBlank()) {
        append(", $district")
    }
    if (!street.isNullOrBlank()) {
        append(", $street")
    }
    if (!building.isNullOrBlank()) {
        append(", $building")
    }
}.toString()

/**
 * Краткий адрес
 */
private fun Address.createShortAddressApartment() = StringBuilder().apply {
    if (!city.isNullOrBlank()) append(city.toString())
    if (!district.isNullOrBlank()) append(", $district")
    if (!street.isNullOrBlank()) append(", $street")
    if (!building.isNullOrBlank()) append(", $building")
    // The apartment is joined with a space and "кв." rather than a comma, for example "Moscow,
    // Arbat, 10 кв. 5".
    if (!apartment.isNullOrBlank()) append(" кв. $apartment")
}.toString()

/**
 * Полный краткий адрес
 */
fun Address.getShortOrFullAddressApartment(): String =
    if (city.isNullOrBlank() && district.isNullOrBlank() && street.isNullOrBlank()) {
        // Used only when city, district and street are all blank; a null fullAddress gives
        // "null".
        fullAddress.toString()
    } else {
        // Reached when any of city, district or street has text. The builder then adds building
        // and apartment when they are present.
        createShortAddressApartment()
    }
