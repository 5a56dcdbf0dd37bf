/*
 * Categories of unavailable basket products, each tied to the string resource used as its group
 * title; the title stays private and is read through getTitle, which keeps the resource
 * annotation.
 */
package app.metro.digital.leto.metro_android.basket.domain.model.marketplace

import androidx.annotation.StringRes

import app.metro.digital.leto.metro_android.R

enum class UnavailableProductType(
    @StringRes private val title: Int
) {
    OUT_OF_STOCK(R.string.marketplace_basket_product_unavailable_groupTitle_outOfStock),
    CANNOT_ORDER(R.string.marketplace_basket_product_unavailable_groupTitle_cannotOrder),
    ALTERNATIVE_INTERVAL(R.string.marketplace_basket_product_unavailable_groupTitle_alternativeInterval),
    ALTERNATIVE_METHOD(R.string.marketplace_basket_product_unavailable_groupTitle_alternativeMethod);

    @StringRes
    fun getTitle() = title
}
