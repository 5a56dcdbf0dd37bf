package unnamed

import app.metro.digital.leto.metro_android.models.shop.ShopModel

/**
 * Every field defaults to null, so an instance can be built with none of them set.
 */
data class ShopResponse(
    @rr9("success") val success: Boolean? = null,
    @rr9("data") val data: List<ShopModel>? = null,
    @rr9("errors") private val errors: List<Any?>? = null
)
