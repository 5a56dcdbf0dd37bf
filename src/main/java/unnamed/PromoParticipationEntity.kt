/*
 * A Gson entity holding one promo string, read from the JSON field promo.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PromoParticipationEntity(
    @field:SerializedName("promo")
    val promo: String
)
