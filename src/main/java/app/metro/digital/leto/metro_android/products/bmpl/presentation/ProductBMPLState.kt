/*
 * Bundles the display state for a tiered price offer: the badge text, up to two price levels,
 * which level is highlighted, a progress value and the hint texts. writeToParcel and
 * createFromParcel must keep the same field order. Each optional PriceLevel is preceded by an int
 * flag, 1 when present and 0 when null, and the level itself is written and read by PriceLevel's
 * own methods.
 */
package app.metro.digital.leto.metro_android.products.bmpl.presentation

import android.os.Parcel
import android.os.Parcelable

data class ProductBMPLState(
    val discountBadgeText: String,
    val firstLevelPrice: PriceLevel?,
    val secondLevelPrice: PriceLevel?,
    val highlightedPriceState: PriceLevelsState,
    val progress: Double,
    val nextDiscount: String?,
    val shortProgressHint: String,
    val detailedProgressHint: String
) : Parcelable {

    /**
     * Rebuilt on each access; it always has two entries in first-then-second order, and either
     * entry may be null.
     */
    val levels: List<PriceLevel?>
        get() = listOf(firstLevelPrice, secondLevelPrice)

    companion object CREATOR : Parcelable.Creator<ProductBMPLState> {

        override fun createFromParcel(parcel: Parcel): ProductBMPLState =
            ProductBMPLState(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else PriceLevel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PriceLevel.CREATOR.createFromParcel(parcel),
                PriceLevelsState.valueOf(parcel.readString()!!),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<ProductBMPLState?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(discountBadgeText)

        firstLevelPrice?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }

        secondLevelPrice?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }

        // The enum is written by name rather than by value, and its reader relies on that.
        dest.writeString(highlightedPriceState.name)
        dest.writeDouble(progress)
        dest.writeString(nextDiscount)
        dest.writeString(shortProgressHint)
        dest.writeString(detailedProgressHint)
    }
}
