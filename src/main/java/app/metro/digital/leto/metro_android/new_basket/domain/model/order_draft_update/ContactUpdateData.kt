/*
 * Holds an optional contact and an optional error list and moves them through a Parcel.
 * writeToParcel emits each field behind an int presence flag, and CREATOR.createFromParcel must
 * read that sequence back in the same order.
 */
package app.metro.digital.leto.metro_android.new_basket.domain.model.order_draft_update

import android.os.Parcel
import android.os.Parcelable

import app.metro.digital.leto.metro_android.new_basket.domain.model.Contact
import app.metro.digital.leto.metro_android.new_basket.domain.model.Error

class ContactUpdateData(
    val contact: Contact?,
    val errors: List<Error>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null field is a single int 0. Otherwise int 1 precedes the value's own payload, which is
     * written with no class name, so the reader must use that exact type's CREATOR.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (contact == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            contact.writeToParcel(dest, flags)
        }

        if (errors == null) {
            dest.writeInt(0)
        } else {
            // Presence flag, then the element count, then each element
            dest.writeInt(1)
            // Two errors give 1, 2, then both payloads. An empty list gives 1, 0 and reads back as
            // an empty list, not null.
            dest.writeInt(errors.size)
            for (error in errors) {
                error.writeToParcel(dest, flags)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactUpdateData) return false

        if (contact != other.contact) return false
        if (errors != other.errors) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields count as 0, so an instance with both fields null hashes to 0.
        var result = contact?.hashCode() ?: 0
        result = 31 * result + (errors?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ContactUpdateData(contact=$contact, errors=$errors)"
    }

    companion object CREATOR : Parcelable.Creator<ContactUpdateData> {
        override fun createFromParcel(parcel: Parcel): ContactUpdateData {
            return ContactUpdateData(
                contact = if (parcel.readInt() == 0) null else Contact.CREATOR.createFromParcel(parcel),
                errors = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<Error>(size)
                    for (i in 0 until size) {
                        list.add(Error.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<ContactUpdateData?> {
            return arrayOfNulls(size)
        }
    }
}
