/*
 * Gson-mapped response. Only data can be read from outside; success and errors stay private.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ShopDto(
    @field:SerializedName("success") private val success: Boolean?,
    @field:SerializedName("data") val data: ShopModelDto?,
    @field:SerializedName("errors") private val errors: List<Any>?,
)
