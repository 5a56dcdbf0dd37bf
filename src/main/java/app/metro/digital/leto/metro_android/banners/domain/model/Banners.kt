/*
 * Holds four optional banner lists and moves them through an Android Parcel by hand. writeToParcel
 * writes the lists in a fixed order (metroToday, metroOffer, inviteFriend, metroBonus), and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so both sides
 * must change together. Each Banner is written by its own writeToParcel and read back through the
 * creator that parcelableCreator finds for Banner.
 */
package app.metro.digital.leto.metro_android.banners.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Banners(
    val metroToday: List<Banner>?,
    val metroOffer: List<Banner>?,
    val inviteFriend: List<Banner>?,
    val metroBonus: List<Banner>?
) : Parcelable {

    // Each list is a presence flag, then its size and items
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<Banner>().createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<Banner>().createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<Banner>().createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<Banner>().createFromParcel(parcel) }
    )

    /**
     * A null list writes only 0, while a list writes 1, its size, then each banner, so an empty
     * list gives 1, 0 and comes back empty, not null. With two banners in metroToday and the rest
     * null, the parcel holds 1, 2, banner, banner, 0, 0, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (metroToday == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(metroToday.size)
            for (banner in metroToday) banner.writeToParcel(parcel, flags)
        }
        if (metroOffer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(metroOffer.size)
            for (banner in metroOffer) banner.writeToParcel(parcel, flags)
        }
        if (inviteFriend == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(inviteFriend.size)
            for (banner in inviteFriend) banner.writeToParcel(parcel, flags)
        }
        if (metroBonus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(metroBonus.size)
            for (banner in metroBonus) banner.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object through the CREATOR name to rebuild Banners, and newArray gives
     * arrays of nulls for typed array reads.
     */
    companion object CREATOR : Parcelable.Creator<Banners> {
        override fun createFromParcel(parcel: Parcel): Banners {
            return Banners(parcel)
        }

        override fun newArray(size: Int): Array<Banners?> {
            return arrayOfNulls(size)
        }
    }
}
