/*
 * Holds one marketplace payment method and implements Parcelable by hand. writeToParcel writes id,
 * name, the card, type and the selection flag in that order, and Creator reads them back in the
 * same order.
 */
package app.metro.digital.leto.metro_android.basket.domain.entity.marketplace

import android.os.Parcel
import android.os.Parcelable

data class MarketplacePaymentMethod(
    val id: String = "",
    val name: String = "",
    val card: MarketplacePaymentCard = MarketplacePaymentCard(),
    val type: String = "",
    val isSelected: Boolean = false,
) : Parcelable {

    companion object {
        const val EXTENDED_ADD_CARD_TOOL_FOR_DESIGN = "EXTENDED_ADD_CARD_TOOL_FOR_DESIGN"

        @JvmField
        val CREATOR: Parcelable.Creator<MarketplacePaymentMethod> = Creator()

        /**
         * Builds a placeholder entry whose only non-default field is type, set to
         * EXTENDED_ADD_CARD_TOOL_FOR_DESIGN; id, name and card keep their defaults.
         */
        fun createAddCardItem(): MarketplacePaymentMethod {
            return MarketplacePaymentMethod(
                type = EXTENDED_ADD_CARD_TOOL_FOR_DESIGN,
            )
        }
    }

    class Creator : Parcelable.Creator<MarketplacePaymentMethod> {
        /**
         * These reads must mirror writeToParcel exactly. The card reads its own fields from the
         * same parcel between name and type, so reordering either side shifts every later value.
         * Any nonzero int comes back as true.
         */
        override fun createFromParcel(source: Parcel): MarketplacePaymentMethod =
            MarketplacePaymentMethod(
                source.readString()!!,
                source.readString()!!,
                MarketplacePaymentCard.CREATOR.createFromParcel(source),
                source.readString()!!,
                source.readInt() != 0
            )

        override fun newArray(size: Int): Array<MarketplacePaymentMethod?> =
            arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(name)
            card.writeToParcel(dest, flags)
            writeString(type)
            writeInt(if (isSelected) 1 else 0)
        }
    }
}
