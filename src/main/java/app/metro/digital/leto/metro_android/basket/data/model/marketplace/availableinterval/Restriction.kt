/*
 * Carries order limits for a delivery interval (order sum, weight, volumetric weight and article
 * count), each as a min/max pair. The limits are parcelled as eight primitives. Every parameter
 * defaults to -1. Because all parameters have defaults, Kotlin also generates a no-argument
 * constructor, so when Gson uses it a key missing from the JSON keeps -1.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace.availableinterval

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Restriction(
    @field:SerializedName("min_order_sum") val minOrderSum: Long = -1,
    @field:SerializedName("max_order_sum") val maxOrderSum: Long = -1,
    @field:SerializedName("min_weight_kg") val minWeight: Double = -1.0,
    @field:SerializedName("max_weight_kg") val maxWeight: Double = -1.0,
    @field:SerializedName("min_volumetric_weight_kg")
    val minVolumetricWeight: Double = -1.0,
    @field:SerializedName("max_volumetric_weight_kg")
    val maxVolumetricWeight: Double = -1.0,
    @field:SerializedName("min_article_count") val minCount: Long = -1,
    @field:SerializedName("max_article_count") val maxCount: Long = -1,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The sequence is two longs, four doubles, then two longs. Because this data sits inside
        // AvailableInterval's parcel, a mismatch with the creator would shift every field that
        // AvailableInterval reads afterwards.
        dest.writeLong(minOrderSum)
        dest.writeLong(maxOrderSum)
        dest.writeDouble(minWeight)
        dest.writeDouble(maxWeight)
        dest.writeDouble(minVolumetricWeight)
        dest.writeDouble(maxVolumetricWeight)
        dest.writeLong(minCount)
        dest.writeLong(maxCount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Restriction> = RestrictionCreator()
    }

    class RestrictionCreator : Parcelable.Creator<Restriction> {
        /**
         * Positional reads follow the constructor order: order sums, weights, volumetric weights,
         * then counts.
         */
        override fun createFromParcel(parcel: Parcel) = Restriction(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readLong(),
            parcel.readLong()
        )

        override fun newArray(size: Int) = arrayOfNulls<Restriction?>(size)
    }
}
