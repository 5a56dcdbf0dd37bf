/*
 * Gson-mapped response base with a result string and error fields; the two error message fields
 * are private, so outside the class only result and errorDetails can be read.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.SmsBodyDto.ErrorDetailsDto

open class CorezoidResultBaseModel(
    @field:SerializedName("result") var result: String? = null,
    @field:SerializedName("errorMessage") private var errorMessage: String? = null,
    @field:SerializedName("error_description") private var errorDescription: String? = null,
    @field:SerializedName("errorDetails") val errorDetails: ErrorDetailsDto? = null,
)
