/*
 * Holds one store's data as read from JSON by Gson, using the serialized names and the Expose
 * marks to pick fields. Every field is nullable and defaults to null, so a missing key simply
 * stays null. Being Parcelable, it can be passed between Android screens.
 */
package app.metro.digital.leto.metro_android.models.shop

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Parcelize
data class ShopModel(
    @field:SerializedName("id") @field:Expose val id: Int? = null,
    @field:SerializedName("store_id") @field:Expose val storeId: Int? = null,
    @field:SerializedName("name") @field:Expose val name: String? = null,
    @field:SerializedName("market_pick_up") @field:Expose val marketPickUp: Boolean? = null,
    @field:SerializedName("address") @field:Expose val address: String? = null,
    @field:SerializedName("work_mode") @field:Expose val workMode: String? = null,
    @field:SerializedName("city") @field:Expose val city: String? = null,
    @field:SerializedName("director") @field:Expose val director: DirectorShopModel? = null,
    @field:SerializedName("contacts") @field:Expose val contacts: ContactsShopModel? = null,
    @field:SerializedName("services") @field:Expose val services: ServicesShopModel? = null,
    @field:SerializedName("coordinates") @field:Expose val coordinates: CoordinatesShopModel? = null
) : Parcelable {

    fun getFullName(): String {
        val cityName = city
        // City is read into a local first so the null check smart-casts; e.g. city "Kazan" and
        // name "Store 5" give "Kazan, Store 5", while null city and null name give "".
        return if (cityName != null) "$cityName, ${this.name}" else this.name ?: ""
    }

}
