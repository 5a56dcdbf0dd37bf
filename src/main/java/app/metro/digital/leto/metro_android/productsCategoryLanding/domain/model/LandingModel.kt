/*
 * Models the sections of a category landing page as a sealed set of header, single-category and
 * multi-category variants, each fixing its LandingType and parceling its own fields. The type is
 * never written to a parcel. Each variant's constructor supplies it again when its CREATOR
 * rebuilds the object. Single and Plural embed LandingItem fields inline, so reading them goes
 * through LandingItem.CREATOR in the same order.
 */
package app.metro.digital.leto.metro_android.productsCategoryLanding.domain.model

import android.os.Parcel
import android.os.Parcelable

import app.metro.digital.leto.metro_android.productsCategoryLanding.presentation.LandingType

sealed class LandingModel(
    val type: LandingType
) : Parcelable {
    data class Header(
        val image: String?,
        val name: String?
    ) : LandingModel(LandingType.HEADER) {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(image)
            parcel.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Header> = object : Parcelable.Creator<Header> {
                override fun createFromParcel(parcel: Parcel) = Header(
                    parcel.readString(), parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<Header>(size)
            }
        }
    }

    data class Single(
        val name: String?,
        val category: LandingItem
    ) : LandingModel(LandingType.SINGLE) {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            // The item's fields follow the name directly, with no class marker, so only
            // LandingItem.CREATOR can read them back here.
            category.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Single> = object : Parcelable.Creator<Single> {
                override fun createFromParcel(parcel: Parcel) = Single(
                    parcel.readString(),
                    LandingItem.CREATOR.createFromParcel(parcel)
                )

                override fun newArray(size: Int) = arrayOfNulls<Single>(size)
            }
        }
    }

    data class Plural(
        val name: String?,
        val categories: List<LandingItem>
    ) : LandingModel(LandingType.PLURAL) {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            // The count comes first so the reader knows how many items follow. Two items write the
            // name, then 2, then each item's fields in list order.
            parcel.writeInt(categories.size)
            categories.forEach { it.writeToParcel(parcel, flags) }

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Plural> = object : Parcelable.Creator<Plural> {
                override fun createFromParcel(parcel: Parcel): Plural {
                    val name = parcel.readString()
                    val length = parcel.readInt()
                    // Sized to the stored count, which must match the number of items written
                    // after it.
                    val categories = ArrayList<LandingItem>(length)
                    for (i in 0 until length) {
                        categories.add(LandingItem.CREATOR.createFromParcel(parcel))
                    }
                    return Plural(name, categories)
                }


                override fun newArray(size: Int) = arrayOfNulls<Plural>(size)
            }
        }

    }
}
