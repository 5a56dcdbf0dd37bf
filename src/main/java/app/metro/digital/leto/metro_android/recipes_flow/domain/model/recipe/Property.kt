/*
 * Holds a recipe property (id, name, type, value) in private fields, so outside code uses it only
 * through equality, hashing, toString and parceling. Both equals and hashCode cover all four
 * fields, so null matches null and hashes as 0. Parceling puts a 0/1 presence flag before the
 * nullable id and before the type, and the creator reads that same sequence.
 */
package app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

class Property constructor(private val id: Int?, private val name: String?,private val type: Type?, private val value: String?) : Parcelable {

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<Property> = PropertyCreator()

    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Property) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // The fields are combined with multiplier 31. For example, id=1 with all other fields null
        // gives 1, then 31, 961 and 29791.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "Property(id=$id, name=$name, type=$type, value=$value)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeInt cannot carry null, so a flag comes first and the id follows only when it is
        // present.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(name)
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            type.writeToParcel(dest, flags)
        }
        dest.writeString(value)
    }

    class PropertyCreator : Parcelable.Creator<Property> {

        override fun createFromParcel(parcel: Parcel): Property {
            // Arguments evaluate left to right, matching the write order: id flag, id, name, type
            // flag, Type, value.
            return Property(if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(),
                    if (parcel.readInt() != 0) parcelableCreator<Type>().createFromParcel(parcel) else null, parcel.readString())
        }

        override fun newArray(size: Int): Array<Property?> {
            return arrayOfNulls(size)
        }

    }

}
