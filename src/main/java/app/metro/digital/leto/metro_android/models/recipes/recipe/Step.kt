/*
 * Describes one recipe step: its text, an image path and its position. Gson decodes it, and it
 * travels in a Parcel with the two strings first and then an optional order guarded by a presence
 * int.
 */
package app.metro.digital.leto.metro_android.models.recipes.recipe

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

 data class Step(
    @SerializedName("content") val content: String? = null,
    @SerializedName("image_src") val image: String? = null,
    @SerializedName("order") val order: Int? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
        dest.writeString(image)
        if (order==null) dest.writeInt(0)
        else {
            // presence marker followed by the value
            dest.writeInt(1)
            dest.writeInt(order)
        }
    }

    companion object CREATOR : Parcelable.Creator<Step> {
        override fun createFromParcel(parcel: Parcel): Step {
            return Step(
                content = parcel.readString(),
                image = parcel.readString(),
                order =  if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Step?> {
            return arrayOfNulls(size)
        }
    }
}
