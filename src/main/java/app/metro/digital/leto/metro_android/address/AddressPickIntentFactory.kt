/*
 * Builds the values used while picking a delivery address. These are an intent carrying the
 * address, the shop's logistics and a confirmation flag, plus a picked-address model whose name
 * has the country removed. A third method decides whether saving the address is allowed. Each
 * method works only on its arguments and keeps no state.
 */
package app.metro.digital.leto.metro_android.address

import android.location.Location

import app.metro.digital.leto.metro_android.address.domain.AddressSuggestionsFunctions
import app.metro.digital.leto.metro_android.address.presentation.model.PickedDeliveryAddress
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.core.optional.orElseNullable
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.domain.yandex.dto.yandexlocationdetail.YandexLocationDetail
import app.metro.digital.leto.metro_android.shop.data.model.ShopWithDistance

object AddressPickIntentFactory {

    fun create(
        address: DeliveryAddress,
        shopWithDistance: Optional<ShopWithDistance>,
        isConfirmationRequires: Boolean
    ): AddressPickIntent {
        // logistics is null whenever the shop Optional is empty.
        return AddressPickIntent(
            address = address,
            logistics = shopWithDistance.toNullable()?.logistics,
            isConfirmationRequires = isConfirmationRequires
        )
    }

    /**
     * Gives the same result as the other create; the Unit parameter is never read.
     */
    fun create(
        unit: Unit,
        address: DeliveryAddress,
        shopWithDistance: Optional<ShopWithDistance>,
        isConfirmationRequires: Boolean
    ): AddressPickIntent {
        return AddressPickIntent(
            address = address,
            logistics = shopWithDistance.toNullable()?.logistics,
            isConfirmationRequires = isConfirmationRequires
        )
    }

    fun createPickedDeliveryAddress(
        addressInfo: Triple<Optional<String>, Optional<Location>, Boolean>,
        isSaveAvailable: Boolean
    ): PickedDeliveryAddress {
        // An absent name stays absent; a present one goes through removeCountry and is wrapped
        // again.
        val address = when (val addressOptional = addressInfo.first) {
            is Some -> AddressSuggestionsFunctions.removeCountry(addressOptional.value).toOptional()
            is None -> None
        }
        // The location Optional and the house flag pass through unchanged.
        return PickedDeliveryAddress(
            fullName = address,
            coordinates = addressInfo.second,
            hasHouse = addressInfo.third,
            isSaveAvailable = isSaveAvailable
        )
    }

    /**
     * Returns true only when the pair's second value is true and a shop with a non-empty name is
     * present; the location detail itself is not read.
     */
    fun isAvailableSaveAddress(
        shop: Optional<ShopWithDistance>,
        locationDetails: Pair<YandexLocationDetail, Boolean>
    ): Boolean {
        val isNearStores = locationDetails.second
        // Converting to a nullable string lets an absent shop and an empty name both fail the
        // final check.
        val shopText = when (shop) {
            is Some -> shop.value.shop.name.toOptional()
            is None -> None
        }.orElseNullable(null)
        return isNearStores && !shopText.isNullOrEmpty()
    }
}
