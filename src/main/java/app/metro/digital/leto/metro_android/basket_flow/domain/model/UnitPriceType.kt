/*
 * Models a unit price type as either the singleton Promo or an Unknown carrying a raw string, each
 * with its own Parcelable support. With writeParcelable, Parcel records the concrete class, and
 * readParcelable uses that class to pick the matching CREATOR. Promo writes only a marker int, and
 * Unknown writes its string.
 */
package app.metro.digital.leto.metro_android.basket_flow.domain.model

import android.os.Parcel
import android.os.Parcelable

sealed class UnitPriceType: Parcelable {
    /**
     * As a data object, Promo gets its equals, hashCode and toString generated, so all Promo
     * references compare equal.
     */
    data object Promo : UnitPriceType() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The marker carries no data, but the reader must consume it to keep the parcel
            // position aligned.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object: Parcelable.Creator<Promo> {
            override fun createFromParcel(parcel: Parcel): Promo? {
                // Reads and drops the marker, then returns the singleton rather than building a
                // new instance.
                parcel.readInt()
                return Promo
            }

            override fun newArray(size: Int): Array<Promo?> = arrayOfNulls(size)
        }
    }

    /**
     * Keeps an unrecognized type string as is; equality and hash depend only on value.
     */
    class Unknown(val value: String): UnitPriceType() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR = object: Parcelable.Creator<Unknown> {
                override fun createFromParcel(parcel: Parcel): Unknown {
                    // The !! matches the non-null value; a null string in the parcel throws
                    // NullPointerException here.
                    return Unknown(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Unknown?> = arrayOfNulls(size)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Unknown) return false

            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            // Returns value's own hash, which keeps it consistent with equals comparing only
            // value.
            return value.hashCode()
        }
    override fun toString(): String {
            return "Unknown(value=$value)"
        }
    }
}
