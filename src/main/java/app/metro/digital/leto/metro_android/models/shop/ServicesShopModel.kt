/*
 * Holds thirteen nullable, mutable strings that Gson reads from snake_case keys such as car_park
 * and wi_fi, and is Parcelable for passing between Android components.
 */
package app.metro.digital.leto.metro_android.models.shop

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

import android.os.Parcelable

import kotlinx.parcelize.Parcelize


@Parcelize
data class ServicesShopModel(
    @SerializedName("atm")
    @Expose
    var atm: String?,
    @SerializedName("cafe")
    @Expose
    var cafe: String?,
    @SerializedName("car_park")
    @Expose
    var carPark: String?,
    @SerializedName("credit")
    @Expose
    var credit: String?,
    @SerializedName("delivery")
    @Expose
    var delivery: String?,
    @SerializedName("electrocar_charge")
    @Expose
    var electrocarCharge: String?,
    @SerializedName("nursery")
    @Expose
    var nursery: String?,
    @SerializedName("payment_by_credit_card")
    @Expose
    var paymentByCreditCard: String?,
    @SerializedName("pharmacy")
    @Expose
    var pharmacy: String?,
    @SerializedName("restaurant")
    @Expose
    var restaurant: String?,
    @SerializedName("storage")
    @Expose
    var storage: String?,
    @SerializedName("terminal")
    @Expose
    var terminal: String?,
    @SerializedName("wi_fi")
    @Expose
    var wiFi: String?
) : Parcelable
