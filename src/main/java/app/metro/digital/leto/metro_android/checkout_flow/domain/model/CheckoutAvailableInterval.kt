/*
 * Serializes one delivery interval into a Parcel and back. Scalars and dates are written directly,
 * and the booleans go out as ints. Each of the three nullable nested objects is preceded by an int
 * marker, 0 for absent and 1 for present. createFromParcel reads exactly this sequence, so the two
 * methods must change together.
 */
package app.metro.digital.leto.metro_android.checkout_flow.domain.model

import java.util.Date

data class CheckoutAvailableInterval(
    val intervalId: String,
    val startInterval: Date,
    val endInterval: Date,
    val inactive: CheckoutIntervalInactive?,
    val providerServicePrices: CheckoutIntervalProviderServicePrices?,
    val productCount: Int,
    val restrictions: CheckoutIntervalRestriction?,
    val nearestDelivery: Boolean,
    val optimalDelivery: Boolean,
    val freeDelivery: Boolean
) : android.os.Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(intervalId)
        // Date is not Parcelable, so both bounds travel as serialized objects and come back
        // through readSerializable casts.
        dest.writeSerializable(startInterval)
        dest.writeSerializable(endInterval)
        // The 0/1 marker tells the reader whether to call the nested CREATOR. For example, a null
        // inactive writes just 0, and the reader moves straight on to providerServicePrices.
        if (inactive == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            inactive.writeToParcel(dest, flags)
        }

        if (providerServicePrices == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            providerServicePrices.writeToParcel(dest, flags)
        }
        dest.writeInt(productCount)
        if (restrictions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            restrictions.writeToParcel(dest, flags)
        }
        // Each flag becomes 1 for true and 0 for false; the reader treats any non-zero int as
        // true.
        dest.writeInt(if (nearestDelivery) 1 else 0)
        dest.writeInt(if (optimalDelivery) 1 else 0)
        dest.writeInt(if (freeDelivery) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<CheckoutAvailableInterval> {
            override fun createFromParcel(parcel: android.os.Parcel): CheckoutAvailableInterval {
                // The !! turns a null string into a NullPointerException, because the constructor
                // requires a non-null intervalId.
                val intervalId = parcel.readString()!!
                val startInterval = parcel.readSerializable() as Date
                val endInterval = parcel.readSerializable() as Date

                val inactive = if (parcel.readInt() != 0) {
                    CheckoutIntervalInactive.CREATOR.createFromParcel(parcel)
                } else null

                val providerServicePrices = if (parcel.readInt() != 0) {
                    CheckoutIntervalProviderServicePrices.CREATOR.createFromParcel(parcel)
                } else null

                val productCount = parcel.readInt()

                // productCount sits between providerServicePrices and this restriction in both
                // writer and reader. Moving it on one side only would misalign every value read
                // after it.
                val restriction = if (parcel.readInt() != 0) {
                    CheckoutIntervalRestriction.CREATOR.createFromParcel(parcel)
                } else null

                val nearestDelivery = parcel.readInt() != 0
                val optimalDelivery = parcel.readInt() != 0
                val freeDelivery = parcel.readInt() != 0

                return CheckoutAvailableInterval(
                    intervalId,
                    startInterval,
                    endInterval,
                    inactive,
                    providerServicePrices,
                    productCount,
                    restriction,
                    nearestDelivery,
                    optimalDelivery,
                    freeDelivery
                )
            }

            override fun newArray(size: Int): kotlin.Array<CheckoutAvailableInterval?> {
                return arrayOfNulls(size)
            }
        }
    }
}
