package app.metro.digital.leto.metro_android.priceguarantee.data.model

import com.google.gson.annotations.SerializedName

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * A customer's refund request as the multipart upload sends it: the fields of [StaffOrderQuery]
 * without the place of work.
 */
data class OrderQuery(
    @SerializedName("purchase_type")
    val purchaseType: RequestBody,
    @SerializedName("source")
    val source: RequestBody,
    @SerializedName("city")
    val city: RequestBody,
    @SerializedName("store")
    val otherStore: RequestBody,
    @SerializedName("price_tag")
    val filePhotoPriceTag: MultipartBody.Part?,
    @SerializedName("barcode")
    val filePhotoBarcodeTag: MultipartBody.Part?
)
