/*
 * Pairs an optional HTTP status with a mutable list of promos.
 */
package app.metro.digital.leto.metro_android.retrofit.response

import app.metro.digital.leto.metro_android.managers.promo.model.PromoModel

/**
 * The list starts empty rather than null when no value is passed.
 */
data class PromoResponse (
    var http_status: Int? = null,
    var data: ArrayList<PromoModel> = ArrayList()
)
