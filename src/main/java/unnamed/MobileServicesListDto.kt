/*
 * Gson DTO that maps the JSON "services" array to a list of MobileServiceDto.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class MobileServicesListDto(
    @field:SerializedName("services")
    val services: List<MobileServiceDto>,
)
