/*
 * Translates addresses between four forms: the list under "addresses" in a custom information map,
 * the Room row DeliveryAddressEntity, the domain DeliveryAddress, and CustomInformationAddress; it
 * also builds ShippingInfo for a chosen shipping method. Each method reads only its arguments and
 * returns a new object, so the order of calls does not matter. The domain field building
 * corresponds to the entity field house. The last-used time travels only from the map into the
 * entity and from the entity into CustomInformationAddress, and the domain type drops it.
 */
package app.metro.digital.leto.metro_android.addresses.data

import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.AddressDetails
import app.metro.digital.leto.metro_android.models.Address
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.custominformation.CustomInformationAddress
import app.metro.digital.leto.metro_android.user.data.mapper.getShortOrFullAddressApartment
import app.metro.digital.leto.metro_android.user.data.model.ShippingInfo
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod

import com.google.gson.internal.LinkedTreeMap

class AddressesMapper {
    /**
     * The short and full address shown depend on the method: courier delivery takes both from the
     * raw address, while pickup uses the favourite shop address for both.
     */
    fun createShippingInfo(
        shippingMethod: ShippingMethod,
        rawDeliveryAddress: Address?,
        favoriteShopAddress: String?,
        shopId: Int,
    ): ShippingInfo {
        val rawDeliveryAddressShort = rawDeliveryAddress?.getShortOrFullAddressApartment()
        val rawDeliveryAddressFull = rawDeliveryAddress?.fullAddress
        // Both whens are expressions over ShippingMethod, so each value of ShippingMethod must
        // have a branch here for the code to compile.
        val adjustedDeliveryAddressShort = when (shippingMethod) {
            ShippingMethod.BY_COURIER -> rawDeliveryAddressShort
            ShippingMethod.PICKUP -> favoriteShopAddress
        }
        val adjustedDeliveryAddressFull = when (shippingMethod) {
            ShippingMethod.BY_COURIER -> rawDeliveryAddressFull
            ShippingMethod.PICKUP -> favoriteShopAddress
        }

        // AddressDetails is built from the raw address whatever the method, so pickup still
        // carries it, and a null raw address gives details with all five fields null.
        return ShippingInfo(
            method = shippingMethod,
            rawAddress = rawDeliveryAddress,
            address = adjustedDeliveryAddressShort,
            shop = favoriteShopAddress,
            fullAddress = adjustedDeliveryAddressFull,
            addressDetails = AddressDetails(
                rawDeliveryAddress?.apartment,
                rawDeliveryAddress?.block,
                rawDeliveryAddress?.doorPhone,
                rawDeliveryAddress?.floor,
                rawDeliveryAddress?.comments
            ),
            shopId = shopId
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun createDeliveryAddressesEntity(
        customInformation: Map<String, Any>
    ): List<DeliveryAddressEntity> {
        // A missing key, a null value or a value that is not a list gives an empty list and so no
        // entities, and the cast checks only that the value is a List.
        val addressesJsonArray = customInformation["addresses"] as? List<LinkedTreeMap<String, Any?>>
            ?: listOf()


        // Each key goes through a safe cast, so an absent key or a value of another type becomes
        // null rather than failing. Gson's default parsing turns JSON numbers into Double, so lat,
        // lon and last_used are read as Double, and last_used 1234.0 becomes 1234L. No id is set,
        // so it stays 0 and Room assigns one on insert.
        return addressesJsonArray.map { address ->
            DeliveryAddressEntity(
                latitude = address["lat"] as? Double,
                longitude = address["lon"] as? Double,
                fullAddress = address["address_string"] as? String,
                city = address["city"] as? String,
                district = address["district"] as? String,
                street = address["street"] as? String,
                house = address["house"] as? String,
                block = address["block"] as? String,
                entrance = address["entrance"] as? String,
                doorPhone = address["door_phone"] as? String,
                floor = address["floor"] as? String,
                flatNumber = address["flat_number"] as? String,
                comments = address["comments"] as? String,
                lastUsed = (address["last_used"] as? Double)?.toLong()
            )
        }
    }

    /**
     * Keeps the id. The B2B flags are not named, so they default to false. DeliveryAddress holds
     * no last-used time, so none is stored.
     */
    fun createDeliveryAddressEntity(address: DeliveryAddress) =
        address.run {
            // Because the id is kept, inserting through AddressDao's REPLACE strategy overwrites
            // the stored row with that id, while id 0 makes Room generate a new one.
            DeliveryAddressEntity(
                id = id,
                latitude = latitude,
                longitude = longitude,
                fullAddress = fullAddress,
                city = city,
                district = district,
                street = street,
                house = building,
                block = block,
                entrance = entrance,
                doorPhone = doorPhone,
                floor = floor,
                flatNumber = flatNumber,
                comments = comments,
                lastUsed = null
            )
        }

    /**
     * Matches the entity's own toCustomInformationAddress field for field: fullAddress goes to
     * addressString, flatNumber goes to flat, and lastUsed is passed on.
     */
    fun createCustomInformationAddress(address: DeliveryAddressEntity) =
        address.run {
            CustomInformationAddress(
                latitude = latitude,
                longitude = longitude,
                addressString = fullAddress,
                city = city,
                district = district,
                street = street,
                flat = flatNumber,
                block = block,
                house = house,
                entrance = entrance,
                doorPhone = doorPhone,
                floor = floor,
                lastUsed = lastUsed,
                comments = comments
            )
        }

    /**
     * Differs from the entity overload only in taking house from building and leaving lastUsed
     * null.
     */
    fun createCustomInformationAddress(address: DeliveryAddress) =
        address.run {
            CustomInformationAddress(
                latitude = latitude,
                longitude = longitude,
                addressString = fullAddress,
                city = city,
                district = district,
                street = street,
                flat = flatNumber,
                block = block,
                house = building,
                entrance = entrance,
                doorPhone = doorPhone,
                floor = floor,
                lastUsed = null,
                comments = comments
            )
        }

    fun createDeliveryAddresses(
        entities: List<DeliveryAddressEntity>
    ): List<DeliveryAddress> {
        // Keeps the input order, and an empty list gives an empty list.
        return entities.map { createDeliveryAddress(it) }
    }

    /**
     * The B2B flags and the last-used time of the entity are dropped.
     */
    private fun createDeliveryAddress(address: DeliveryAddressEntity): DeliveryAddress {
        return address.run {
            DeliveryAddress(
                id = id,
                latitude = latitude,
                longitude = longitude,
                fullAddress = fullAddress,
                city = city,
                district = district,
                street = street,
                building = house,
                block = block,
                entrance = entrance,
                doorPhone = doorPhone,
                floor = floor,
                flatNumber = flatNumber,
                comments = comments
            )
        }
    }
}
