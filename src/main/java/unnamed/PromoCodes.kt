package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The customer's promo codes as get-promocodes answers them.
 */
class PromoCodes(
    @SerializedName("promocodes") val promoCodes: List<PromoCodeDto>?
)
