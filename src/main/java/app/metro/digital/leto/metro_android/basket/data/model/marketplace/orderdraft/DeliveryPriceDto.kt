/*
 * Holds the delivery price of a marketplace order draft, read from JSON through the Gson key
 * names, and flattens it into a Parcel so it can be passed between Android components. A Parcel
 * carries no field names, so writeToParcel and CREATOR.createFromParcel must visit the fields in
 * the same order with the same flag layout. The fee list hands each element to AdditionalFeesDto's
 * own parcel code.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeliveryPriceDto(
    @SerializedName("base_fee")
    val baseFee: Int?,
    @SerializedName("base_fee_without_surge")
    val baseFeeWithoutSurge: Int?,
    @SerializedName("surge_amount")
    val surgeAmount: Int?,
    @SerializedName("additional_fees")
    val additionalFees: List<AdditionalFeesDto>?,
    @SerializedName("total")
    val total: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Every nullable value is preceded by a presence flag: 0 = null, 1 = present.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (baseFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(baseFee)
        }
        if (baseFeeWithoutSurge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(baseFeeWithoutSurge)
        }
        if (surgeAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(surgeAmount)
        }
        if (additionalFees == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count follows the flag so the reader knows how many AdditionalFeesDto records
            // come next. An empty list writes flag 1 and count 0, and reads back as an empty list,
            // not null.
            parcel.writeInt(additionalFees.size)
            for (fee in additionalFees) {
                fee.writeToParcel(parcel, flags)
            }
        }
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryPriceDto> {
            override fun createFromParcel(parcel: Parcel): DeliveryPriceDto {
                // Each argument's first readInt consumes the presence flag, and a second readInt
                // consumes the value only when the flag is non-zero. Kotlin evaluates named
                // arguments in source order, which matches the write order. For example, baseFee =
                // 150 is written as 1, 150 and read back as 150, while a null baseFee is written
                // as 0 alone.
                return DeliveryPriceDto(
                    baseFee = if (parcel.readInt() == 0) null else parcel.readInt(),
                    baseFeeWithoutSurge = if (parcel.readInt() == 0) null else parcel.readInt(),
                    surgeAmount = if (parcel.readInt() == 0) null else parcel.readInt(),
                    additionalFees = parcel.run {
                        if (readInt() == 0)
                            null
                        else {
                            val size = readInt()
                            val list = ArrayList<AdditionalFeesDto>(size)
                            repeat(size) { list.add(AdditionalFeesDto.CREATOR.createFromParcel(this)) }
                            list
                        }
                    },
                    total = if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<DeliveryPriceDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
