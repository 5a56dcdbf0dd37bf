/*
 * Holds one saved address as mapped by Gson from the JSON keys named in @SerializedName. Every
 * field is nullable, so missing keys simply become null. isSameWith compares two addresses by
 * content.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.data.custominformation

import com.google.gson.annotations.SerializedName

data class CustomInformationAddress(
    @SerializedName("lat")  val latitude: Double?,
    @SerializedName("lon") val longitude: Double?,
    @SerializedName("address_string") val addressString: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("district") val district: String?,
    @SerializedName("street") val street: String?,
    @SerializedName("flat_number") val flat: String?,
    @SerializedName("block") val block: String?,
    @SerializedName("house") val house: String?,
    @SerializedName("entrance") val entrance: String?,
    @SerializedName("door_phone") val doorPhone: String?,
    @SerializedName("floor") val floor: String?,
    @SerializedName("last_used") val lastUsed: Long?,
    @SerializedName("comments") val comments: String?
){
    // Compares address contents only; lastUsed is ignored
    fun isSameWith(address: CustomInformationAddress):Boolean{
        // Unlike the data-class equals, this skips lastUsed, so the same address used at different
        // times still matches. Every other field must be equal, and two nulls count as equal, so
        // two entirely empty addresses match.
        return this.latitude == address.latitude   &&
               this.longitude == address.longitude    &&
               this.addressString == address.addressString   &&
               this.city == address.city            &&
               this.district == address.district     &&
               this.street == address.street         &&
               this.house == address.house          &&
               this.block == address.block          &&
               this.entrance == address.entrance      &&
               this.doorPhone == address.doorPhone  &&
               this.floor == address.floor           &&
               this.flat == address.flat            &&
               this.comments == address.comments
    }
}
