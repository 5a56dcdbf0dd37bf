/*
 * Gson-mapped reply carrying a store and a basket, plus the nullable user hash
 * FamilyUserHashHolder requires, read from key user_hash.
 */
package app.metro.digital.leto.metro_android.basket.data.model.response.family.basket

import app.metro.digital.leto.metro_android.basket.data.model.response.family.FamilyUserHashHolder
import app.metro.digital.leto.metro_android.basket.data.model.response.family.tradecenter.TradecenterRo
import com.google.gson.annotations.SerializedName

data class DeliveryChangeResponse(
    val store: TradecenterRo,
    val basket: BasketResponse,
    @SerializedName("user_hash")
    override val userHash: String?
): FamilyUserHashHolder {
    /**
     * Holds the fully qualified JVM class name and is declared in the body, so equals, hashCode
     * and copy ignore it.
     */
    override val type: String = DeliveryChangeResponse::class.java.name
}
