/*
 * Describes one marketplace delivery interval, with its provider, store, delivery price,
 * restrictions, and payment and replacement options, and parcels it by hand. writeToParcel and
 * createFromParcel share one fixed field order, so adding, removing or moving a field needs the
 * same change in both. Each nullable field is preceded by a 0/1 presence flag. Each list is
 * written as its size followed by its elements, and each element delegates to its own Parcelable
 * code.
 */
package app.metro.digital.leto.metro_android.basket.domain.entity.marketplace

import android.os.Parcel
import android.os.Parcelable

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.availableinterval.Restriction
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.IntervalErrors

data class MarketplaceIntervals(
    val paymentOptions: List<MarketplacePaymentOptions>?,
    val replacementOptions: List<ReplacementOption>,
    val inactive: IntervalErrors?,
    val providerId: String,
    val providerName: String,
    val productCount: Long,
    val restrictions: Restriction,
    val intervalId: String,
    val deliveryPrice: Long,
    val storeId: String,
    val codExcludeClasses: List<String>,
    val startInterval: String,
    val endInterval: String,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // A 0 flag marks a null list, and a 1 is followed by the size and the elements. An empty
        // but non-null list therefore writes 1 then 0 and reads back as an empty list rather than
        // null.
        if (paymentOptions == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(paymentOptions.size)
            paymentOptions.forEach {
                it.writeToParcel(this, flags)
            }
        }
        writeInt(replacementOptions.size)
        replacementOptions.forEach {
            it.writeToParcel(this, flags)
        }
        // Uses the same presence flag as paymentOptions: 0 means there are no interval errors, and
        // 1 means an IntervalErrors record follows.
        if (inactive == null) {
            writeInt(0)
        } else {
            writeInt(1)
            inactive.writeToParcel(this, flags)
        }

        writeString(providerId)
        writeString(providerName)
        writeLong(productCount)
        // Restriction is not nullable, so it is written directly with no presence flag, and the
        // reader calls its creator unconditionally.
        restrictions.writeToParcel(this, flags)
        writeString(intervalId)
        writeLong(deliveryPrice)
        writeString(storeId)
        // writeStringList writes the count and then each string, which createStringArrayList reads
        // back into a new list at the matching position.
        writeStringList(codExcludeClasses)
        writeString(startInterval)
        writeString(endInterval)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MarketplaceIntervals> {

        override fun createFromParcel(parcel: Parcel): MarketplaceIntervals {
            // Any nonzero value counts as present, although the writer emits only 0 or 1.
            val hasPaymentOptions = parcel.readInt() != 0
            val paymentOptions = if (!hasPaymentOptions) {
                null
            } else {
                val size = parcel.readInt()
                arrayListOf<MarketplacePaymentOptions>().apply {
                    repeat(size) {
                        add(
                            MarketplacePaymentOptions.CREATOR.createFromParcel(parcel),
                        )
                    }
                }
            }
            val sizeReplacementOptions = parcel.readInt()
            val replacementOptions = arrayListOf<ReplacementOption>().apply {
                repeat(sizeReplacementOptions) {
                    add(
                        ReplacementOption.CREATOR.createFromParcel(parcel),
                    )
                }
            }

            // This flag sits after all replacement option elements, so both list reads must
            // consume exactly what the writer produced.
            val hasInactive = parcel.readInt() != 0
            val inactive = if (!hasInactive) {
                null
            } else {
                IntervalErrors.CREATOR.createFromParcel(parcel)
            }

            // readString can return null, but writeToParcel always writes these non-null String
            // properties, so the assertions hold for parcels that came from it.
            val providerId = parcel.readString()!!
            val providerName = parcel.readString()!!
            val productCount = parcel.readLong()
            val restrictions = Restriction.CREATOR.createFromParcel(parcel)
            val intervalId = parcel.readString()!!
            val deliveryPrice = parcel.readLong()
            val storeId = parcel.readString()!!
            val codExcludeClasses = parcel.createStringArrayList()!!
            val startInterval = parcel.readString()!!
            val endInterval = parcel.readString()!!

            return MarketplaceIntervals(
                paymentOptions = paymentOptions,
                replacementOptions = replacementOptions,
                inactive = inactive,
                providerId = providerId,
                providerName = providerName,
                productCount = productCount,
                restrictions = restrictions,
                intervalId = intervalId,
                deliveryPrice = deliveryPrice,
                storeId = storeId,
                codExcludeClasses = codExcludeClasses,
                startInterval = startInterval,
                endInterval = endInterval,
            )
        }

        override fun newArray(size: Int): Array<MarketplaceIntervals?> = arrayOfNulls(size)
    }
}
