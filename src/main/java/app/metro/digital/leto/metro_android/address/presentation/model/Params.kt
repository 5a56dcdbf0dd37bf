/*
 * Bundles the address screen's inputs into one Parcelable value: the delivery address, the shop,
 * an optional logistics store and an optional id of the address to edit.
 */
package app.metro.digital.leto.metro_android.address.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore
import app.metro.digital.leto.metro_android.models.AddressDto
import app.metro.digital.leto.metro_android.models.shop.ShopModel

@Parcelize
data class Params(
    val deliveryAddressDto: AddressDto,
    val shop: ShopModel,
    val logistics: LogisticsStore?,
    val editAddressId: Int?,
) : Parcelable
