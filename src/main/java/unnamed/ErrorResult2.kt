package unnamed

/**
 * Every parameter defaults to null, giving the class a no-argument constructor.
 */
open class ErrorResult2(
    @field:rr9("result") var result: String? = null,
    @field:rr9("errorMessage") private var errorMessage: String? = null,
    @field:rr9("error_description") private var errorDescription: String? = null,
    @field:rr9("errorDetails") val errorDetails: ErrorDetails? = null,
)
