/*
 * Wraps the "errors" list, whose elements are the basket model's same-named MarketplaceErrors,
 * hence the fully qualified type.
 */
package app.metro.digital.leto.metro_android.servicelogger.data.remote.model

import com.google.gson.annotations.SerializedName

data class MarketplaceErrors(
    @SerializedName("errors")
    val errors: List<app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceErrors>
)
