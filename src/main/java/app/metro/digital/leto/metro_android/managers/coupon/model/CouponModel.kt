/*
 * Holds one coupon read from JSON with Gson, where each wire key is named in SerializedName, and
 * passes it between Android components as a Parcelable. start_date and end_date stay raw strings,
 * while infoDateGetData is held as a Date.
 */
package app.metro.digital.leto.metro_android.managers.coupon.model

import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import java.util.Date

import kotlinx.parcelize.Parcelize

import unnamed.SerializationOptions

@Parcelize
data class CouponModel(
    @SerializedName("id")
    @SerializationOptions
    private var id: Int? = null,
    @SerializedName("name")
    @SerializationOptions
    private var name: String? = null,
    @SerializedName("description")
    @SerializationOptions
    private var description: String? = null,
    @SerializedName("discount")
    @SerializationOptions
    private var discount: Int? = null,
    @SerializedName("image")
    @SerializationOptions
    private var image: String? = null,
    @SerializedName("barcode")
    @SerializationOptions
    private var barcode: String? = null,
    @SerializedName("health_warning")
    @SerializationOptions
    private var healthWarning: Int? = null,
    @SerializedName("barcode_image")
    @SerializationOptions
    private var barcodeImage: String? = null,
    @SerializedName("disclaimer")
    @SerializationOptions
    private var disclaimer: String? = null,
    @SerializedName("issued")
    @SerializationOptions
    private var issued: Boolean? = null,
    @SerializedName("start_date")
    @SerializationOptions
    private var startDate: String? = null,
    @SerializedName("end_date")
    @SerializationOptions
    private var endDate: String? = null,
    private var actionId: String? = null,
    private var isEmpty: Boolean = false,
    private var isRestoBanner: Boolean = false,
    private var infoDateGetData: Date? = null,
) : Parcelable
