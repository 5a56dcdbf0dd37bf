/*
 * Card deactivation query; Gson serializes cardId under the JSON name card_id.
 */
package app.metro.digital.leto.metro_android.basket.data.model.family.payment

import com.google.gson.annotations.SerializedName

data class DeactivateCardQuery(
    @SerializedName("card_id")val cardId: String
)
