/*
 * Lists the reasons a product can be unavailable, each tied to a string resource id used as its
 * title.
 */
package app.metro.digital.leto.metro_android.basket.domain.entity.marketplace

import androidx.annotation.StringRes
import app.metro.digital.leto.metro_android.R

enum class UnavailableProductType(@StringRes val title: Int) {
    OUT_OF_STOCK(R.string.out_of_stock),
    CANNOT_ORDER(R.string.cannot_order),
    ALTERNATIVE_INTERVAL(R.string.alternative_interval),
    ALTERNATIVE_METHOD(R.string.alternative_methods)
}
