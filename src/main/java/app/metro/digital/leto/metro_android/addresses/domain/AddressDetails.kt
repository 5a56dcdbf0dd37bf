/*
 * Holds optional extra delivery details for an address, read from JSON by Gson under the
 * serialized names and passed between screens as a Parcelable.
 */
package app.metro.digital.leto.metro_android.addresses.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * Every field is private, so other Kotlin code cannot read them; Gson sets them by reflection.
 */
@Parcelize
data class AddressDetails(
    @SerializedName("flat_number") private val flatNumber: String?,
    @SerializedName("entrance") private val entrance: String?,
    @SerializedName("intercom") private val intercom: String?,
    @SerializedName("floor") private val floor: String?,
    @SerializedName("comment") private val comment: String?
) : Parcelable
