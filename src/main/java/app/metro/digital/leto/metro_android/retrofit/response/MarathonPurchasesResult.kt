/*
 * Describes one purchase entry, mapping snake_case JSON keys such as store_id to camelCase
 * properties.
 */
package app.metro.digital.leto.metro_android.retrofit.response

import com.google.gson.annotations.SerializedName

/**
 * purchasedAt stays a raw String, with no date parsing here.
 */
data class MarathonPurchasesResult(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("number")
    val number: String,
    @SerializedName("points")
    val points: Int,
    @SerializedName("purchased_at")
    val purchasedAt: String,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("store_id")
    val storeId: Int
)
