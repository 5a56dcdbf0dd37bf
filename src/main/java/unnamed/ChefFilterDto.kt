/*
 * Gson-mapped chef filter that reads the JSON keys id and name into chefId and chefName.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ChefFilterDto(

    @SerializedName("id")
    val chefId: Long = 0,

    @SerializedName("name")
    val chefName: String = ""

) {
    override fun toString(): String = "ChefFilterDto(id=$chefId, name=$chefName)"
}
