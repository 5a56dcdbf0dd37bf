/*
 * Models one trade center as parsed by Gson, with director, contacts and coordinates nested as
 * their own objects.
 */
package app.metro.digital.leto.metro_android.basket.data.model.response.family.tradecenter

import app.metro.digital.leto.metro_android.basket.data.model.response.family.basket.CoordinatesRo

import com.google.gson.annotations.SerializedName

/**
 * Only storeId, workMode and siteKey need SerializedName to match snake_case keys; every other
 * field's JSON key is its Kotlin name.
 */
data class TradecenterRo(
    val id: Int,
    @SerializedName("store_id")
    val storeId: Int,
    val name: String,
    val address: String,
    @SerializedName("work_mode")
    val workMode: String,
    val city: String,
    val region: String,
    val director: DirectorRo,
    val contacts: ContactsRo,
    val services: List<String>,
    val coordinates: CoordinatesRo,
    @SerializedName("site_key")
    val siteKey: String
)
