/*
 * Gson-mapped step whose image_src key fills image; absent keys leave fields null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class StepDto(
    @field:SerializedName("content")
    val content: String? = null,
    @field:SerializedName("image_src")
    val image: String? = null,
    @field:SerializedName("order")
    val order: Int? = null,
)
