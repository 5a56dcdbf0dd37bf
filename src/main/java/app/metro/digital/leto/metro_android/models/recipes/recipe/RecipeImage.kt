/*
 * Holds one recipe image source. Gson fills it from the JSON key "src", and Android components
 * pass it to each other as a Parcelable.
 */
package app.metro.digital.leto.metro_android.models.recipes.recipe

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class RecipeImage(

    @SerializedName("src") val src: String? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(src)
    }

    companion object CREATOR : Parcelable.Creator<RecipeImage> {
        override fun createFromParcel(parcel: Parcel): RecipeImage {
            // The single nullable string is read back alone, so a null src comes back as null.
            return RecipeImage(parcel.readString())
        }

        override fun newArray(size: Int): Array<RecipeImage?> {
            return arrayOfNulls(size)
        }
    }

}
