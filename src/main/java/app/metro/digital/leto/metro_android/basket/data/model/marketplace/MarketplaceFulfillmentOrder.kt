/*
 * Holds a marketplace order's packages and optional totals, read from JSON through Gson field
 * names and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must use the same order: the package count, each package, then a
 * presence flag and the totals.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MarketplaceFulfillmentOrder(
    @SerializedName("packages")
    val packages: List<@JvmSuppressWildcards MarketplaceOrderPackage>,

    @SerializedName("totals")
    val totals: MarketplaceOrderTotals?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(packages.size)
        for (item in packages) {
            item.writeToParcel(dest, flags)
        }
        // A 0/1 flag goes before the totals so the reader knows whether totals follow.
        // createFromParcel checks this flag before reading the totals.
        if (totals == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            totals.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MarketplaceFulfillmentOrder> {
        override fun createFromParcel(parcel: Parcel): MarketplaceFulfillmentOrder {
            val size = parcel.readInt()
            val packages = ArrayList<MarketplaceOrderPackage>(size)
            var index = 0
            // Reads exactly the count written earlier. For example, a size of 2 reads two packages
            // and then reaches the totals flag.
            while (index != size) {
                packages.add(MarketplaceOrderPackage.CREATOR.createFromParcel(parcel))
                index++
            }
            return MarketplaceFulfillmentOrder(
                packages = packages,
                totals = if (parcel.readInt() == 0) null else MarketplaceOrderTotals.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MarketplaceFulfillmentOrder?> = arrayOfNulls(size)
    }
}
