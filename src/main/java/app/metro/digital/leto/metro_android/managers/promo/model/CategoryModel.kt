/*
 * Carries a category's id, action id and name, which Gson fills from the JSON keys id, action_id
 * and name, and which Parcelize makes parcelable.
 */
package app.metro.digital.leto.metro_android.managers.promo.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryModel(
    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("action_id")
    val actionId: Int? = null,

    @field:SerializedName("name")
    val name: String? = null
) : Parcelable
