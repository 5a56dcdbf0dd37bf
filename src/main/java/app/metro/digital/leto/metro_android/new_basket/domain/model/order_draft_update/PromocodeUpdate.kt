/*
 * Bundles a promo code string with optional totals, optional errors and optional discount strings,
 * and carries them through a Parcel. The stream holds the code, then the flagged totals, then the
 * flagged and counted errors, then the string list, and createFromParcel reads them back in that
 * order. equals and hashCode cover all four fields.
 */
package app.metro.digital.leto.metro_android.new_basket.domain.model.order_draft_update

import android.os.Parcel
import android.os.Parcelable

import app.metro.digital.leto.metro_android.new_basket.domain.model.Error
import app.metro.digital.leto.metro_android.new_basket.domain.model.Totals

class PromocodeUpdate(
    val promocode: String,
    val totals: Totals?,
    val errors: List<Error>?,
    val discounts: List<String>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // promocode is non-null here, and the reader's !! throws if this slot ever yields null.
        dest.writeString(promocode)
        if (totals == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            totals.writeToParcel(dest, flags)
        }

        if (errors == null) {
            dest.writeInt(0)
        } else {
            // Presence flag, then the element count, then each element
            dest.writeInt(1)
            dest.writeInt(errors.size)
            for (error in errors) {
                error.writeToParcel(dest, flags)
            }
        }

        // The Parcel string-list helpers encode null themselves as a length of -1, so discounts
        // needs no separate presence flag.
        dest.writeStringList(discounts)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromocodeUpdate) return false

        if (promocode != other.promocode) return false
        if (totals != other.totals) return false
        if (errors != other.errors) return false
        if (discounts != other.discounts) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the code's hash and multiplies by 31 before adding each field, and a null
        // field adds 0.
        var result = promocode.hashCode()
        result = 31 * result + (totals?.hashCode() ?: 0)
        result = 31 * result + (errors?.hashCode() ?: 0)
        result = 31 * result + (discounts?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PromocodeUpdate(promocode=$promocode, totals=$totals, errors=$errors, discounts=$discounts)"
    }

    companion object CREATOR : Parcelable.Creator<PromocodeUpdate> {
        override fun createFromParcel(parcel: Parcel): PromocodeUpdate {
            return PromocodeUpdate(
                promocode = parcel.readString()!!,
                totals = if (parcel.readInt() == 0) null else Totals.CREATOR.createFromParcel(parcel),
                errors = if (parcel.readInt() == 0) null else {
                    // Uses the same flag, count and elements layout as writeToParcel, and a count
                    // of 0 yields an empty ArrayList.
                    val size = parcel.readInt()
                    val list = ArrayList<Error>(size)
                    for (i in 0 until size) {
                        list.add(Error.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                discounts = parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<PromocodeUpdate?> {
            return arrayOfNulls(size)
        }
    }
}
