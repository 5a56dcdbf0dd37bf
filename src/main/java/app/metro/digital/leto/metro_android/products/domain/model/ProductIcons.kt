/*
 * Lets a product's icon set (an optional badge, a list of image icons and an optional label badge)
 * pass through an Android Parcel. writeToParcel and the companion CREATOR share one layout and
 * must stay in step: a 0/1 presence int comes before each optional icon, and a count int comes
 * before the icon list.
 */
package app.metro.digital.leto.metro_android.products.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ProductIcons(
    val badge: Icon?,
    val imageIcons: List<Icon>,
    val labelBadge: Icon?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For badge = null, two image icons and a labelBadge, the layout is 0, 2, icon, icon, 1, icon.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (badge == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            badge.writeToParcel(dest, flags)
        }
        dest.writeInt(imageIcons.size)
        for (i in imageIcons.indices) {
            imageIcons[i].writeToParcel(dest, flags)
        }
        if (labelBadge == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            labelBadge.writeToParcel(dest, flags)
        }
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to unparcel it.
     */
    companion object CREATOR : Parcelable.Creator<ProductIcons> {
        override fun createFromParcel(parcel: Parcel): ProductIcons {
            val badgeFlag = parcel.readInt()
            val badge: Icon?

            badge = if (badgeFlag == 0) {
                null
            } else {
                Icon.CREATOR.createFromParcel(parcel)
            }

            val imageIcons = mutableListOf<Icon>()
            // The range is built once, so the count int is read a single time before the elements
            // that follow it.
            for (i in 0 until parcel.readInt()) {
                imageIcons.add(Icon.CREATOR.createFromParcel(parcel)!!)
            }

            val labelBadgeFlag = parcel.readInt()
            val labelBadge: Icon?
            labelBadge = if (labelBadgeFlag == 0) {
                null
            } else {
                Icon.CREATOR.createFromParcel(parcel)
            }
            return ProductIcons(badge, imageIcons, labelBadge)
        }

        override fun newArray(size: Int): Array<ProductIcons?> {
            return arrayOfNulls(size)
        }
    }
}
