/*
 * Carries the product counts headed for a basket, parcelable so it can travel in an Android
 * Bundle.
 */
package app.metro.digital.leto.metro_android.shopping_list.add_to_basket

import android.os.Parcelable
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddToBasketParams(
    val products: List<ProductCountInfo>,
) : Parcelable
