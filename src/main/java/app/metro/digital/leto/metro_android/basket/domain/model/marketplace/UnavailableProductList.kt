/*
 * Parcelable wrapper around a list of unavailable products, which is empty when built without
 * arguments.
 */
package app.metro.digital.leto.metro_android.basket.domain.model.marketplace

import android.os.Parcelable

import app.metro.digital.leto.metro_android.new_basket.domain.model.UnavailableProduct

import kotlinx.parcelize.Parcelize

@Parcelize
data class UnavailableProductList(
    val products: List<UnavailableProduct> = emptyList()
) : Parcelable
