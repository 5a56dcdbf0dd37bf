/*
 * Parcelable pairing of an order product with its ProductBMPLState, where a null state means no
 * such state is attached.
 */
package app.metro.digital.leto.metro_android.basket.presentation

import android.os.Parcelable

import app.metro.digital.leto.metro_android.new_basket.domain.model.OrderProduct
import app.metro.digital.leto.metro_android.products.bmpl.presentation.ProductBMPLState

import kotlinx.parcelize.Parcelize

@Parcelize
data class BmplBasketProduct(
    val product: OrderProduct,
    val state: ProductBMPLState?
) : Parcelable
