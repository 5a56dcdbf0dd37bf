/*
 * Parcelable group pairing one unavailability category with the unavailable products that fall
 * under it.
 */
package app.metro.digital.leto.metro_android.basket.domain.model.marketplace

import android.os.Parcelable

import app.metro.digital.leto.metro_android.new_basket.domain.model.UnavailableProduct

import kotlinx.parcelize.Parcelize

@Parcelize
data class UnavailableProducts(
    val type: UnavailableProductType,
    val unavailableProducts: List<UnavailableProduct>
) : Parcelable
