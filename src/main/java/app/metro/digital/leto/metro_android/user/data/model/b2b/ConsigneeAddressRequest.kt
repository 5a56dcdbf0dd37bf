/*
 * Consignee address payload that Gson writes with snake_case keys and that can be passed between
 * Android components as a Parcelable.
 */
package app.metro.digital.leto.metro_android.user.data.model.b2b

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a request can be built with only the values that are known.
 */
@Parcelize
data class ConsigneeAddressRequest(
        @SerializedName("customer_id")
        val customerId: Long? = null,
        @SerializedName("name")
        val consigneeName: String? = null,
        @SerializedName("register_address")
        val registerAddress: String? = null,
        @SerializedName("inn")
        val inn: String? = null,
        @SerializedName("kpp")
        val kpp: String? = null) : Parcelable
