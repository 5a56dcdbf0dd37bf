/*
 * Models a Gson-parsed response that carries a new trade center and a basket together. It exposes
 * the optional user hash through FamilyUserHashHolder.
 */
package app.metro.digital.leto.metro_android.basket.data.model.response.family.tradecenter

import app.metro.digital.leto.metro_android.basket.data.model.response.family.FamilyUserHashHolder
import app.metro.digital.leto.metro_android.basket.data.model.response.family.basket.BasketResponse

import com.google.gson.annotations.SerializedName

/**
 * Gson fills tradecenter from the JSON key "store" and userHash from "user_hash"; basket uses its
 * own name as the key.
 */
data class TradecenterChangedResponse(
    @SerializedName("store")
    val tradecenter: TradecenterRo,
    val basket: BasketResponse,
    @SerializedName("user_hash")
    override val userHash: String?
) : FamilyUserHashHolder {
    /**
     * Declared in the body, so equals, hashCode, toString and copy leave it out; it holds this
     * class's fully qualified JVM name.
     */
    override val type: String = TradecenterChangedResponse::class.java.name
}
