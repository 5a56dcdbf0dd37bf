package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, giving the class a no-argument constructor.
 */
open class ErrorResult2(
    @field:SerializedName("result") var result: String? = null,
    @field:SerializedName("errorMessage") private var errorMessage: String? = null,
    @field:SerializedName("error_description") private var errorDescription: String? = null,
    @field:SerializedName("errorDetails") val errorDetails: ErrorDetails? = null,
)
