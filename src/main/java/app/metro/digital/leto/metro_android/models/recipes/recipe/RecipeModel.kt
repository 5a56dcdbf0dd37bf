/*
 * Wraps a recipe response: a nullable success flag and a nullable RecipeData, filled from JSON by
 * Gson and flattened into a Parcel. writeToParcel puts an int presence marker before each field,
 * and createFromParcel reads the same markers in the same order to rebuild the nulls.
 */
package app.metro.digital.leto.metro_android.models.recipes.recipe

import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.RecipeData
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

data class RecipeModel(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("data") val data: RecipeData? = null,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // When success is true, this writes 1 then 1; false writes 1 then 0; null writes only
            // 0. On null the reader therefore must not consume a second int for this field.
            if (success == null) writeInt(0)
            else {
                // presence marker followed by the boolean as 0/1
                writeInt(1)
                writeInt(if (success) 1 else 0)
            }
            if (data == null) writeInt(0)
            else {
                writeInt(1)
                data.writeToParcel(this, flags)
            }
        }
    }


    companion object CREATOR : Parcelable.Creator<RecipeModel> {
        override fun createFromParcel(parcel: Parcel): RecipeModel {
            return RecipeModel(
                success = if (parcel.readInt()==0) null else parcel.readInt()!=0,
                data = if (parcel.readInt()!=0)  parcelableCreator<RecipeData>().createFromParcel(parcel) else null,
            )
        }

        override fun newArray(size: Int): Array<RecipeModel?> {
            return arrayOfNulls(size)
        }
    }
}
