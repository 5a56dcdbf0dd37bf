package app.metro.digital.leto.metro_android.managers.coupon.model

import android.os.Parcelable

import java.util.Date

import kotlinx.parcelize.Parcelize

import unnamed.SerializationOptions
import unnamed.rr9

/**
 * Parcelize writes every constructor property, including the last four, which have no rr9 key.
 * Data class equality also compares all of them, infoDateGetData included. With no arguments,
 * every field is null and both flags are false.
 */
@Parcelize
data class CouponModel(
    @rr9("id")
    @SerializationOptions
    private var id: Int? = null,
    @rr9("name")
    @SerializationOptions
    private var name: String? = null,
    @rr9("description")
    @SerializationOptions
    private var description: String? = null,
    @rr9("discount")
    @SerializationOptions
    private var discount: Int? = null,
    @rr9("image")
    @SerializationOptions
    private var image: String? = null,
    @rr9("barcode")
    @SerializationOptions
    private var barcode: String? = null,
    @rr9("health_warning")
    @SerializationOptions
    private var healthWarning: Int? = null,
    @rr9("barcode_image")
    @SerializationOptions
    private var barcodeImage: String? = null,
    @rr9("disclaimer")
    @SerializationOptions
    private var disclaimer: String? = null,
    @rr9("issued")
    @SerializationOptions
    private var issued: Boolean? = null,
    @rr9("start_date")
    @SerializationOptions
    private var startDate: String? = null,
    @rr9("end_date")
    @SerializationOptions
    private var endDate: String? = null,
    private var actionId: String? = null,
    private var isEmpty: Boolean = false,
    private var isRestoBanner: Boolean = false,
    private var infoDateGetData: Date? = null,
) : Parcelable
