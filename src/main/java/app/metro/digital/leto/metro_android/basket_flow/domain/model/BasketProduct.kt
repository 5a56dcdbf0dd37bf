/*
 * Defines the fields shared by every basket product, and a sealed UnitType that describes how a
 * product's quantity is measured. UnitType has three Parcelable variants. Each variant writes only
 * what it needs and has its own creator. Because AvailableProduct stores a UnitType with
 * writeParcelable, the variant's class is recorded with it, and its own creator is used when
 * reading.
 */
package app.metro.digital.leto.metro_android.basket_flow.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.ProductClass

sealed class BasketProduct {
    abstract val article: Int
    abstract val name: String?
    abstract val quantity: Int
    abstract val unitPrice: Int
    abstract val unitOldPrice: Int?
    abstract val linePrice: Int
    abstract val unitSize: Double
    abstract val unitType: UnitType
    abstract val productClass: ProductClass?
    abstract val limitedSaleQty: Int?
    abstract val brand: String?

    sealed class UnitType : Parcelable {
        abstract val value: String?
        fun isInteger() =
            when (this) {
                is Kilograms -> false
                else -> true
            }

        data class Kilograms(override val value: String) : UnitType() {
            override fun describeContents() = 0

            override fun writeToParcel(
                dest: Parcel,
                flags: Int,
            ) {
                // Only the value string is written. The creator reads it back and asserts it is
                // non-null, which matches the non-null property.
                dest.writeString(value)
            }

            companion object CREATOR : Parcelable.Creator<Kilograms> {
                override fun createFromParcel(parcel: Parcel): Kilograms {
                    return Kilograms(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Kilograms?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class Other(override val value: String) : UnitType() {
            override fun describeContents() = 0

            override fun writeToParcel(
                dest: Parcel,
                flags: Int,
            ) {
                // Same layout as Kilograms; the class recorded by writeParcelable is the only
                // thing that tells the two variants apart.
                dest.writeString(value)
            }

            companion object CREATOR : Parcelable.Creator<Other> {
                override fun createFromParcel(parcel: Parcel): Other {
                    return Other(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Other?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // A single instance whose value is always null. It is restored as the same object rather
        // than as a new copy.
        data object Empty : UnitType() {
            override val value = null
            override fun describeContents() = 0

            override fun writeToParcel(
                dest: Parcel,
                flags: Int,
            ) {
                // A placeholder int is written so that the parcel holds data for this variant. The
                // creator reads that int and discards it, which keeps writing and reading
                // symmetric.
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR =
                object : Parcelable.Creator<Empty> {
                    override fun createFromParcel(parcel: Parcel): Empty =
                        parcel.readInt().let { Empty }

                    override fun newArray(size: Int): Array<Empty?> = arrayOfNulls(size)
                }
        }
    }
}
