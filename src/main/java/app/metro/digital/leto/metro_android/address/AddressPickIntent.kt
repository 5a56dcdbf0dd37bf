/*
 * Parcelable record of a picked delivery address with its optional logistics store and a
 * confirmation flag; ExpressDeliveryDialog returns it paired with the delivery choice.
 */
package app.metro.digital.leto.metro_android.address

import android.os.Parcelable

import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore

import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressPickIntent(
    val address: DeliveryAddress,
    val logistics: LogisticsStore?,
    val isConfirmationRequires: Boolean
) : Parcelable
