/*
 * Holds an HTTP status and a promo payload, both nullable and null by default.
 */
package app.metro.digital.leto.metro_android.retrofit.response

import app.metro.digital.leto.metro_android.managers.promo.model.PromoModel

data class ActionsResponse (
    var http_status: Int? = null,
    var data: PromoModel? = null
)
