/*
 * Groups the parts of a staff order request. Text fields are OkHttp RequestBody values, and the
 * price-tag and barcode photos are multipart file parts.
 */
package app.metro.digital.leto.metro_android.priceguarantee.data.model

import com.google.gson.annotations.SerializedName

import okhttp3.MultipartBody
import okhttp3.RequestBody

data class StaffOrderQuery(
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
    val filePhotoBarcodeTag: MultipartBody.Part?,
    @SerializedName("work_place")
    val workPlace: RequestBody
)
