/*
 * Parcelable tier of count, price and integer discount.
 */
package app.metro.digital.leto.metro_android.products.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Gson maps the count, price and discount JSON keys onto these backing fields.
 */
@Parcelize
data class OnlineLevels(

    @field:SerializedName("count")
    val count: Double,

    @field:SerializedName("price")
    val price: Double,

    @field:SerializedName("discount")
    val discount: Int
) : Parcelable
