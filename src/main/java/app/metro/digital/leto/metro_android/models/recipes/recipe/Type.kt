package app.metro.digital.leto.metro_android.models.recipes.recipe

import android.os.Parcel
import android.os.Parcelable
import xr.c_2

data class Type(
    @c_2("name") val name: String? = null,
    @c_2("display_name") val displayName: String? = null,
    @c_2("unit") val unit: String? = null,
    @c_2("type") val type: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The four strings are positional. The reader passes them straight into the constructor, so
     * reordering properties or writes swaps the values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(displayName)
        dest.writeString(unit)
        dest.writeString(type)

    }


    companion object CREATOR : Parcelable.Creator<Type> {
        override fun createFromParcel(parcel: Parcel): Type {
            return Type(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Type?> {
            return arrayOfNulls(size)
        }
    }

}
