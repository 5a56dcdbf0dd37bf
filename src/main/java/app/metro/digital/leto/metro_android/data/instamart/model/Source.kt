/*
 * Pairs a nullable type string with an optional credit card, and is made parcelable through
 * Parcelize so it can pass between Android components.
 */
package app.metro.digital.leto.metro_android.data.instamart.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Source(
    val type: String?,
    @Expose @SerializedName("credit_card") val creditCard: CreditCard?
) : Parcelable
