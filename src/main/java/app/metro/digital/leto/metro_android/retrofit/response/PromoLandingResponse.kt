/*
 * Pairs an optional HTTP status with one nullable promo landing model.
 */
package app.metro.digital.leto.metro_android.retrofit.response

import app.metro.digital.leto.metro_android.managers.promolandingmanager.model.PromoLandingModel

data class PromoLandingResponse (
    var http_status: Int? = null,
    @JvmField var data: PromoLandingModel? = null
)
