package app.metro.digital.leto.metro_android.retrofit.requests

import com.google.gson.annotations.SerializedName

/**
 * The service request form that the Fasol screen sends: who asks, how to reach them, where, and
 * what they want. City and address are filled in from the geocoder before sending.
 */
class ServiceFormModel(
    @SerializedName("data")
    val data: Data
) {
    class Data(
        @SerializedName("name")
        var name: String,
        @SerializedName("email")
        var email: String,
        @SerializedName("phone")
        var phone: String,
        @SerializedName("city")
        var city: String,
        @SerializedName("address")
        var address: String,
        @SerializedName("i_want")
        var iWant: String
    )
}
