/*
 * Carries one marketplace payment option and its list of methods, with hand-written Parcelable
 * support. writeToParcel writes four required strings, the nullable provider id, two boolean flags
 * as ints and then the methods list. Creator reads the same sequence back and hands each list
 * element to MarketplacePaymentMethod.CREATOR.
 */
package app.metro.digital.leto.metro_android.basket.domain.entity.marketplace

import android.os.Parcel
import android.os.Parcelable

data class MarketplacePaymentOptions(
    val id: String,
    val type: String,
    val name: String,
    val description: String,
    val paymentProviderId: String?,
    val methodRequired: Boolean = false,
    val methodOneOff: Boolean = false,
    val methods: List<MarketplacePaymentMethod>? = emptyList(),
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(this@MarketplacePaymentOptions.id)
            writeString(type)
            writeString(name)
            writeString(description)
            // paymentProviderId is the only string here that may be null, and its read in Creator
            // is the only one without !!.
            writeString(paymentProviderId)
            writeInt(if (methodRequired) 1 else 0)
            writeInt(if (methodOneOff) 1 else 0)

            // Presence flag first, then the size and the items
            if (methods == null) {
                writeInt(0)
            } else {
                // For example, two methods write the ints 1 and 2, followed by both methods'
                // fields. A null list writes only 0, while an empty list writes 1 then 0, so
                // Creator restores null and empty as different values.
                writeInt(1)
                writeInt(methods.size)
                methods.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }
    }

    class Creator : Parcelable.Creator<MarketplacePaymentOptions> {
        override fun createFromParcel(source: Parcel): MarketplacePaymentOptions =
            MarketplacePaymentOptions(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readInt() != 0,
                source.readInt() != 0,
                if (source.readInt() == 0) {
                    null
                } else {
                    buildList {
                        // The count is read once, then that many methods are parsed one after
                        // another from the same parcel.
                        repeat(source.readInt()) {
                            add(MarketplacePaymentMethod.CREATOR.createFromParcel(source))
                        }
                    }
                },
            )

        override fun newArray(size: Int): Array<MarketplacePaymentOptions?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketplacePaymentOptions> = Creator()
    }
}
